/*
 * Connects a DispatchingAndDeliveryingAdapter's view fields to the views inside a given root view,
 * and later disconnects them. The constructor looks up each of twenty-one child views by resource
 * id, checks its type and stores it in the matching adapter field. unbind then clears those same
 * fields. The two calls run in that order, once each: binding keeps a reference to the adapter,
 * and unbinding drops it, so a second unbind fails.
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

public class DispatchingAndDeliveryingAdapter_ViewBinding implements Unbinder {
  /**
   * Adapter whose fields are filled; it becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private DispatchingAndDeliveryingAdapter target;

  /**
   * Every lookup is required. If source lacks one of these ids, or the view found has another
   * class, Utils throws and names the field from the quoted description. The layout must therefore
   * contain all these ids with these exact widget types.
   */
  public DispatchingAndDeliveryingAdapter_ViewBinding(
      DispatchingAndDeliveryingAdapter target, View source) {
    this.target = target;

    target.plateNumberText = Utils.findRequiredViewAsType(source, R.id.plateNumber_text, "field 'plateNumberText'", TextView.class);
    target.plateNumber = Utils.findRequiredViewAsType(source, R.id.plateNumber, "field 'plateNumber'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.todayOrderStartTime = Utils.findRequiredViewAsType(source, R.id.today_order_start_time, "field 'todayOrderStartTime'", TextView.class);
    target.orderUserKm = Utils.findRequiredViewAsType(source, R.id.order_user_km, "field 'orderUserKm'", TextView.class);
    target.orderEndTimeLeft = Utils.findRequiredViewAsType(source, R.id.order_end_time_left, "field 'orderEndTimeLeft'", TextView.class);
    target.orderEndTime = Utils.findRequiredViewAsType(source, R.id.order_end_time, "field 'orderEndTime'", TextView.class);
    target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.llMark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'llMark'", LinearLayout.class);
    // goods_rv must be a RecyclerView, or a subclass of it, in the layout, otherwise the type
    // check fails.
    target.goodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'goodsRv'", RecyclerView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.layoutOrderStatus = Utils.findRequiredViewAsType(source, R.id.layout_order_status, "field 'layoutOrderStatus'", RelativeLayout.class);
    target.rlTablewareNum = Utils.findRequiredViewAsType(source, R.id.rl_tableware_num, "field 'rlTablewareNum'", RelativeLayout.class);
    target.tablewareNum = Utils.findRequiredViewAsType(source, R.id.tableware_num, "field 'tablewareNum'", TextView.class);
    target.orderDetailTv = Utils.findRequiredViewAsType(source, R.id.order_detail_tv, "field 'orderDetailTv'", TextView.class);
    target.orderEndTimePre = Utils.findRequiredViewAsType(source, R.id.order_end_time_pre, "field 'orderEndTimePre'", TextView.class);
    target.orderEndTimeRight = Utils.findRequiredViewAsType(source, R.id.order_end_time_right, "field 'orderEndTimeRight'", TextView.class);
    target.tvGiveaway = Utils.findRequiredViewAsType(source, R.id.tv_giveaway, "field 'tvGiveaway'", TextView.class);
    target.llGiveaway = Utils.findRequiredViewAsType(source, R.id.ll_giveaway, "field 'llGiveaway'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still reaches
    // the adapter.
    DispatchingAndDeliveryingAdapter target = this.target;
    // Guards against a second unbind, since after the first one this.target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the adapter's references to the bound views. Any adapter code that
    // reads these fields after unbind sees null.
    target.plateNumberText = null;
    target.plateNumber = null;
    target.tvOrderState = null;
    target.todayOrderStartTime = null;
    target.orderUserKm = null;
    target.orderEndTimeLeft = null;
    target.orderEndTime = null;
    target.llEndTime = null;
    target.remark = null;
    target.llMark = null;
    target.goodsRv = null;
    target.orderPrice = null;
    target.orderStatus = null;
    target.layoutOrderStatus = null;
    target.rlTablewareNum = null;
    target.tablewareNum = null;
    target.orderDetailTv = null;
    target.orderEndTimePre = null;
    target.orderEndTimeRight = null;
    target.tvGiveaway = null;
    target.llGiveaway = null;
  }
}
