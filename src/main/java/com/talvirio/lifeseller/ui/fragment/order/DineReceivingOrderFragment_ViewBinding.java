/*
 * Finds a fragment's refresh layout and list inside a root view and stores them in the fragment's
 * fields; unbind later clears those fields and succeeds only once.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.lifeseller.R;

public class DineReceivingOrderFragment_ViewBinding implements Unbinder {
  private DineReceivingOrderFragment target;

  public DineReceivingOrderFragment_ViewBinding(DineReceivingOrderFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view has another type.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DineReceivingOrderFragment target = this.target;
    // A repeat unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRefresh = null;
    target.recyclerView = null;
  }
}
