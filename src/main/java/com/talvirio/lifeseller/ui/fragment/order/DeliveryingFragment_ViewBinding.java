/*
 * Connects DeliveryingFragment to its layout. The constructor looks up the refresh layout and the
 * list by id, requires both, and stores them in the fragment's fields. unbind clears those fields
 * and may run only once; a second call throws IllegalStateException.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.lifeseller.R;

public class DeliveryingFragment_ViewBinding implements Unbinder {
  private DeliveryingFragment target;

  public DeliveryingFragment_ViewBinding(DeliveryingFragment target, View source) {
    this.target = target;

    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeliveryingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRefresh = null;
    target.recyclerView = null;
  }
}
