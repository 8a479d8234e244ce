/*
 * Connects two views of a TimeIntervalAdapter to its fields and clears them again. The constructor
 * looks up the delivery-time text and the check image by id inside the given view. unbind nulls
 * both fields, and it works once per binding: a second call finds no target and throws
 * IllegalStateException.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class TimeIntervalAdapter_ViewBinding implements Unbinder {
  private TimeIntervalAdapter target;

  public TimeIntervalAdapter_ViewBinding(TimeIntervalAdapter target, View source) {
    this.target = target;

    target.tvEstimatedDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_estimated_delivery_time, "field 'tvEstimatedDeliveryTime'", TextView.class);
    target.ivCheckOrderSubmit = Utils.findRequiredViewAsType(source, R.id.iv_check_order_submit, "field 'ivCheckOrderSubmit'", ImageView.class);
  }

  @Override
  public void unbind() {
    TimeIntervalAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEstimatedDeliveryTime = null;
    target.ivCheckOrderSubmit = null;
  }
}
