/*
 * Connects DinnerInShopFragment's srlRefresh and recyclerView fields to the views with ids
 * srl_refresh and recyclerview under the given root, and unbind sets them back to null.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.lifeseller.R;

public class DinnerInShopFragment_ViewBinding implements Unbinder {
  private DinnerInShopFragment target;

  public DinnerInShopFragment_ViewBinding(DinnerInShopFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if either view is missing or has another type.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DinnerInShopFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRefresh = null;
    target.recyclerView = null;
  }
}
