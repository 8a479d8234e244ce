/*
 * Looks up the four TextViews of a data-analysis row by id and assigns them to
 * DataAnalysisAdapter's fields, which is what ButterKnife.bind runs for that adapter;
 * findRequiredViewAsType fails with an exception when a view is missing or of another type.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class DataAnalysisAdapter_ViewBinding implements Unbinder {
  private DataAnalysisAdapter target;

  public DataAnalysisAdapter_ViewBinding(DataAnalysisAdapter target, View source) {
    this.target = target;

    target.orderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderName'", TextView.class);
    target.orderFlag = Utils.findRequiredViewAsType(source, R.id.order_flag, "field 'orderFlag'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    DataAnalysisAdapter target = this.target;
    // unbind may run only once: it nulls the target first, so a second call throws, and then
    // clears each bound field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderName = null;
    target.orderFlag = null;
    target.orderNumber = null;
    target.orderPrice = null;
  }
}
