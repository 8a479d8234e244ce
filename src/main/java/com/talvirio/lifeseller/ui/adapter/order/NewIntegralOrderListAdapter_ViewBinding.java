/*
 * Copies each of the seven TextViews out of a row view into the matching fields of
 * NewIntegralOrderListAdapter when that adapter calls ButterKnife.bind, and nulls them again in
 * unbind. findRequiredViewAsType throws an exception naming the field when an id is absent or the
 * view has a different type.
 */
package com.talvirio.lifeseller.ui.adapter.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class NewIntegralOrderListAdapter_ViewBinding implements Unbinder {
  private NewIntegralOrderListAdapter target;

  public NewIntegralOrderListAdapter_ViewBinding(NewIntegralOrderListAdapter target,
      View source) {
    this.target = target;

    // The string argument only serves to name the field in the failure message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvIntegralNumber = Utils.findRequiredViewAsType(source, R.id.tv_integral_number, "field 'tvIntegralNumber'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    NewIntegralOrderListAdapter target = this.target;
    // Because target is cleared next, a second unbind call fails here and does not pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvIntegralNumber = null;
    target.tvNumber = null;
    target.tvNamePhone = null;
    target.tvStatus = null;
  }
}
