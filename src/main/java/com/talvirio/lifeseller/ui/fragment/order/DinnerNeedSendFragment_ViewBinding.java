/*
 * Connects DinnerNeedSendFragment's srlRefresh and recyclerView fields to the views with ids
 * srl_refresh and recyclerview under the given root. unbind sets both back to null, which the
 * fragment's callbacks check for.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.lifeseller.R;

public class DinnerNeedSendFragment_ViewBinding implements Unbinder {
  private DinnerNeedSendFragment target;

  public DinnerNeedSendFragment_ViewBinding(DinnerNeedSendFragment target, View source) {
    this.target = target;

    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DinnerNeedSendFragment target = this.target;
    // Calling unbind a second time throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRefresh = null;
    target.recyclerView = null;
  }
}
