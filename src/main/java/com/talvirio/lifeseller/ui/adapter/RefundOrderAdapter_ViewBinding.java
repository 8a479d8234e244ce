/*
 * Connects the view fields of a RefundOrderAdapter to the views of one row and later releases
 * them. The constructor looks up each field by id inside source, and unbind clears the same 18
 * fields, so both lists must stay in step with the adapter's @BindView fields. It can assign them
 * directly because those fields are package-private and this class is in the same package.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class RefundOrderAdapter_ViewBinding implements Unbinder {
  /**
   * Held only so unbind knows which adapter to clear; set to null by the first unbind.
   */
  private RefundOrderAdapter target;

  public RefundOrderAdapter_ViewBinding(RefundOrderAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.plateNumberText = Utils.findRequiredViewAsType(source, R.id.plateNumber_text, "field 'plateNumberText'", TextView.class);
    target.plateNumber = Utils.findRequiredViewAsType(source, R.id.plateNumber, "field 'plateNumber'", TextView.class);
    target.tvDishtype = Utils.findRequiredViewAsType(source, R.id.tv_dishtype, "field 'tvDishtype'", TextView.class);
    target.todayOrderStartTime = Utils.findRequiredViewAsType(source, R.id.today_order_start_time, "field 'todayOrderStartTime'", TextView.class);
    target.orderUserKm = Utils.findRequiredViewAsType(source, R.id.order_user_km, "field 'orderUserKm'", TextView.class);
    target.todayOrderEndTimeLeft = Utils.findRequiredViewAsType(source, R.id.today_order_end_time_left, "field 'todayOrderEndTimeLeft'", TextView.class);
    target.todayOrderEndTime = Utils.findRequiredViewAsType(source, R.id.today_order_end_time, "field 'todayOrderEndTime'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.llMark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'llMark'", LinearLayout.class);
    target.goodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'goodsRv'", RecyclerView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.layoutOrderStatus = Utils.findRequiredViewAsType(source, R.id.layout_order_status, "field 'layoutOrderStatus'", RelativeLayout.class);
    target.rlTablewareNum = Utils.findRequiredViewAsType(source, R.id.rl_tableware_num, "field 'rlTablewareNum'", RelativeLayout.class);
    target.tablewareNum = Utils.findRequiredViewAsType(source, R.id.tableware_num, "field 'tablewareNum'", TextView.class);
    target.refuseReceiveOrderTv = Utils.findRequiredViewAsType(source, R.id.refuse_receive_order_tv, "field 'refuseReceiveOrderTv'", TextView.class);
    target.orderDetailTv = Utils.findRequiredViewAsType(source, R.id.order_detail_tv, "field 'orderDetailTv'", TextView.class);
    target.sureReceiveOrderTv = Utils.findRequiredViewAsType(source, R.id.sure_receive_order_tv, "field 'sureReceiveOrderTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundOrderAdapter target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // adapter.
    this.target = null;

    // Nulling each field lets the row's views be released while the adapter lives on.
    target.plateNumberText = null;
    target.plateNumber = null;
    target.tvDishtype = null;
    target.todayOrderStartTime = null;
    target.orderUserKm = null;
    target.todayOrderEndTimeLeft = null;
    target.todayOrderEndTime = null;
    target.remark = null;
    target.llMark = null;
    target.goodsRv = null;
    target.orderPrice = null;
    target.orderStatus = null;
    target.layoutOrderStatus = null;
    target.rlTablewareNum = null;
    target.tablewareNum = null;
    target.refuseReceiveOrderTv = null;
    target.orderDetailTv = null;
    target.sureReceiveOrderTv = null;
  }
}
