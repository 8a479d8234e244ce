/*
 * Connects TodayOrderAdapter's @BindView fields to the views of one row, following ButterKnife's
 * TargetClass_ViewBinding convention, which ButterKnife.bind uses to find it. The constructor
 * looks up each of the twenty fields by id and type in the given source view. unbind nulls all
 * twenty fields once and refuses a second call.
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

public class TodayOrderAdapter_ViewBinding implements Unbinder {
    /**
     * Holds the adapter until unbind; a null value marks the bindings as already cleared.
     */
    private TodayOrderAdapter target;

    /**
     * findRequiredViewAsType throws if an id is missing from the source view or has a different
     * view type. The description string names the field in that error, so a layout change without
     * a matching field change fails on the first bind.
     */
    public TodayOrderAdapter_ViewBinding(TodayOrderAdapter target, View source) {
        this.target = target;

        target.tvDishtype = Utils.findRequiredViewAsType(source, R.id.tv_dishtype, "field 'tvDishtype'", TextView.class);
        target.todayOrderStartTime = Utils.findRequiredViewAsType(source, R.id.today_order_start_time, "field 'todayOrderStartTime'", TextView.class);
        target.orderUserKm = Utils.findRequiredViewAsType(source, R.id.order_user_km, "field 'orderUserKm'", TextView.class);
        target.todayOrderEndTimeLeft = Utils.findRequiredViewAsType(source, R.id.today_order_end_time_left, "field 'todayOrderEndTimeLeft'", TextView.class);
        target.todayOrderEndTime = Utils.findRequiredViewAsType(source, R.id.today_order_end_time, "field 'todayOrderEndTime'", TextView.class);
        target.goodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'goodsRv'", RecyclerView.class);
        target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
        target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
        // layoutOrderStatus is bound here even though covert never reads it.
        target.layoutOrderStatus = Utils.findRequiredViewAsType(source, R.id.layout_order_status, "field 'layoutOrderStatus'", RelativeLayout.class);

        target.rlTablewareNum = Utils.findRequiredViewAsType(source, R.id.rl_tableware_num, "field 'rlTablewareNum'", RelativeLayout.class);
        target.tablewareNum = Utils.findRequiredViewAsType(source, R.id.tableware_num, "field 'tablewareNum'", TextView.class);
        target.refuseReceiveOrderTv = Utils.findRequiredViewAsType(source, R.id.refuse_receive_order_tv, "field 'refuseReceiveOrderTv'", TextView.class);
        target.orderDetailTv = Utils.findRequiredViewAsType(source, R.id.order_detail_tv, "field 'orderDetailTv'", TextView.class);
        target.sureReceiveOrderTv = Utils.findRequiredViewAsType(source, R.id.sure_receive_order_tv, "field 'sureReceiveOrderTv'", TextView.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);

        target.tvDeliveryOver = Utils.findRequiredViewAsType(source, R.id.tv_delivery_over, "field 'tvDeliveryOver'", TextView.class);
        target.llMark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'llMark'", LinearLayout.class);
        target.orderEndTimePre = Utils.findRequiredViewAsType(source, R.id.order_end_time_pre, "field 'orderEndTimePre'", TextView.class);
        target.tvGiveaway = Utils.findRequiredViewAsType(source, R.id.tv_giveaway, "field 'tvGiveaway'", TextView.class);
        target.llGiveaway = Utils.findRequiredViewAsType(source, R.id.ll_giveaway, "field 'llGiveaway'", LinearLayout.class);
    }

    /**
     * Clears the stored target before nulling its fields. A second call therefore finds null and
     * throws instead of silently succeeding.
     */
    @Override
    public void unbind() {
        TodayOrderAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDishtype = null;
        target.todayOrderStartTime = null;
        target.orderUserKm = null;
        target.todayOrderEndTimeLeft = null;
        target.todayOrderEndTime = null;
        target.goodsRv = null;
        target.orderPrice = null;
        target.orderStatus = null;
        target.layoutOrderStatus = null;

        target.rlTablewareNum = null;
        target.tablewareNum = null;
        target.refuseReceiveOrderTv = null;
        target.orderDetailTv = null;
        target.sureReceiveOrderTv = null;
        target.remark = null;

        target.tvDeliveryOver = null;
        target.llMark = null;
        target.orderEndTimePre = null;
        target.tvGiveaway = null;
        target.llGiveaway = null;
    }
}
