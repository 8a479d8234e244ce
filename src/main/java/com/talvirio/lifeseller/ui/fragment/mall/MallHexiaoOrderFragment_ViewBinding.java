/*
 * Connects MallHexiaoOrderFragment's recyclerView and srl fields to views looked up by id in the
 * given root view, and fails if either view is missing or has the wrong type. unbind clears both
 * fields and the stored target, so a second call throws IllegalStateException.
 */
package com.talvirio.lifeseller.ui.fragment.mall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class MallHexiaoOrderFragment_ViewBinding implements Unbinder {
  private MallHexiaoOrderFragment target;

  public MallHexiaoOrderFragment_ViewBinding(MallHexiaoOrderFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MallHexiaoOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.srl = null;
  }
}
