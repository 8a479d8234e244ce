/*
 * Looks up IntegralFragment's recycler and empty-state layout by id in the inflated view, and
 * fails if either is missing or has the wrong type. unbind sets both fields back to null, and
 * IntegralFragment's response handler checks for that null.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talvirio.lifeseller.R;

public class IntegralFragment_ViewBinding implements Unbinder {
  private IntegralFragment target;

  public IntegralFragment_ViewBinding(IntegralFragment target, View source) {
    this.target = target;

    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.mXRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntegralFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecyclerView = null;
    target.llNoData = null;
  }
}
