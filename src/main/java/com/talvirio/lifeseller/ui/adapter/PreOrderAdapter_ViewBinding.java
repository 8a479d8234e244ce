/*
 * Connects PreOrderAdapter's annotated view fields to the views of one row. The constructor looks
 * up each id under source and writes the result into the matching field, and unbind clears them
 * again. Every lookup is required and typed, so the row layout must contain all nineteen ids with
 * the listed view classes. unbind may run once per binding, because a cleared target makes a
 * second call fail.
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

public class PreOrderAdapter_ViewBinding implements Unbinder {
  /**
   * The adapter whose fields were filled; it becomes null once unbind has run.
   */
  private PreOrderAdapter target;

  /**
   * Each quoted field name is used only in the error message when a view is missing or has the
   * wrong type.
   */
  public PreOrderAdapter_ViewBinding(PreOrderAdapter target, View source) {
    this.target = target;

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
    // goodsRv is looked up as a RecyclerView because covert installs the nested goods adapter and
    // layout manager on it.
    target.goodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'goodsRv'", RecyclerView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.layoutOrderStatus = Utils.findRequiredViewAsType(source, R.id.layout_order_status, "field 'layoutOrderStatus'", RelativeLayout.class);
    target.rlTablewareNum = Utils.findRequiredViewAsType(source, R.id.rl_tableware_num, "field 'rlTablewareNum'", RelativeLayout.class);
    target.tablewareNum = Utils.findRequiredViewAsType(source, R.id.tableware_num, "field 'tablewareNum'", TextView.class);
    target.cancelOrderTv = Utils.findRequiredViewAsType(source, R.id.cancel_order_tv, "field 'cancelOrderTv'", TextView.class);
    target.orderDetailTv = Utils.findRequiredViewAsType(source, R.id.order_detail_tv, "field 'orderDetailTv'", TextView.class);
    target.sureDiningOutTv = Utils.findRequiredViewAsType(source, R.id.sure_dining_out_tv, "field 'sureDiningOutTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is read and cleared first, so a repeated call reaches the IllegalStateException
    // instead of nulling the fields twice.
    PreOrderAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the adapter's references to this row's views.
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
  }
}
