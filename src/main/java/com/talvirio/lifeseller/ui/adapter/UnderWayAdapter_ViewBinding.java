/*
 * Looks up the 23 views that a row of UnderWayAdapter needs inside a given item view and stores
 * them straight into that adapter's fields, then clears the same fields again on unbind. All
 * lookups run at once in the constructor, so a layout that lacks a listed id, or has a view of the
 * wrong type, fails when it is bound rather than later when the view is used. The adapter's fields
 * stay filled until unbind runs, and unbind may run only once for each binding.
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

public class UnderWayAdapter_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a null here marks the binding as already
   * cleared.
   */
  private UnderWayAdapter target;

  /**
   * The fields belong to the adapter, not to a holder, so binding a second item view overwrites
   * every field with that view's children.
   */
  public UnderWayAdapter_ViewBinding(UnderWayAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted text names the field in that message.
    target.plateNumberText = Utils.findRequiredViewAsType(source, R.id.plateNumber_text, "field 'plateNumberText'", TextView.class);
    target.plateNumber = Utils.findRequiredViewAsType(source, R.id.plateNumber, "field 'plateNumber'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.todayOrderStartTime = Utils.findRequiredViewAsType(source, R.id.today_order_start_time, "field 'todayOrderStartTime'", TextView.class);
    target.orderUserKm = Utils.findRequiredViewAsType(source, R.id.order_user_km, "field 'orderUserKm'", TextView.class);
    target.orderEndTimeLeft = Utils.findRequiredViewAsType(source, R.id.order_end_time_left, "field 'orderEndTimeLeft'", TextView.class);
    target.orderEndTime = Utils.findRequiredViewAsType(source, R.id.order_end_time, "field 'orderEndTime'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.llMark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'llMark'", LinearLayout.class);
    target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    // The nested goods list is bound like the text views, but this class sets no layout manager or
    // adapter on it.
    target.goodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'goodsRv'", RecyclerView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.layoutOrderStatus = Utils.findRequiredViewAsType(source, R.id.layout_order_status, "field 'layoutOrderStatus'", RelativeLayout.class);
    target.rlTablewareNum = Utils.findRequiredViewAsType(source, R.id.rl_tableware_num, "field 'rlTablewareNum'", RelativeLayout.class);
    target.tablewareNum = Utils.findRequiredViewAsType(source, R.id.tableware_num, "field 'tablewareNum'", TextView.class);
    target.cancelOrderTv = Utils.findRequiredViewAsType(source, R.id.cancel_order_tv, "field 'cancelOrderTv'", TextView.class);
    target.orderDetailTv = Utils.findRequiredViewAsType(source, R.id.order_detail_tv, "field 'orderDetailTv'", TextView.class);
    target.sureDiningOutTv = Utils.findRequiredViewAsType(source, R.id.sure_dining_out_tv, "field 'sureDiningOutTv'", TextView.class);
    target.orderEndTimePre = Utils.findRequiredViewAsType(source, R.id.order_end_time_pre, "field 'orderEndTimePre'", TextView.class);
    target.orderEndTimeRight = Utils.findRequiredViewAsType(source, R.id.order_end_time_right, "field 'orderEndTimeRight'", TextView.class);
    target.tvGiveaway = Utils.findRequiredViewAsType(source, R.id.tv_giveaway, "field 'tvGiveaway'", TextView.class);
    target.llGiveaway = Utils.findRequiredViewAsType(source, R.id.ll_giveaway, "field 'llGiveaway'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local first, so it can be nulled before the adapter's fields are
    // cleared.
    UnderWayAdapter target = this.target;
    // A second unbind call on the same binding lands here and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views, so the adapter's view fields cannot be used after
    // unbind until they are bound again.
    target.plateNumberText = null;
    target.plateNumber = null;
    target.tvOrderState = null;
    target.todayOrderStartTime = null;
    target.orderUserKm = null;
    target.orderEndTimeLeft = null;
    target.orderEndTime = null;
    target.remark = null;
    target.llMark = null;
    target.llEndTime = null;
    target.goodsRv = null;
    target.orderPrice = null;
    target.orderStatus = null;
    target.layoutOrderStatus = null;
    target.rlTablewareNum = null;
    target.tablewareNum = null;
    target.cancelOrderTv = null;
    target.orderDetailTv = null;
    target.sureDiningOutTv = null;
    target.orderEndTimePre = null;
    target.orderEndTimeRight = null;
    target.tvGiveaway = null;
    target.llGiveaway = null;
  }
}
