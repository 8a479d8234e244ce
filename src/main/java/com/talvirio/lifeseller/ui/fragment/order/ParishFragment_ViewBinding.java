/*
 * Looks up ParishFragment's refresh layout and RecyclerView by id in the inflated view, failing if
 * either is missing or of another type, and nulls both fields again on unbind.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.lifeseller.R;

public class ParishFragment_ViewBinding implements Unbinder {
  private ParishFragment target;

  public ParishFragment_ViewBinding(ParishFragment target, View source) {
    this.target = target;

    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ParishFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRefresh = null;
    target.recyclerView = null;
  }
}
