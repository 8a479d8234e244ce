/*
 * Binds merchant mall order cards: a delivery type badge and fee, a plate number, a status label,
 * the paid amount, and a nested list of the order's goods. Delivery method 0, 1 or 2 decides which
 * shipping views show and what they say. Order state strings pick the status label, and for method
 * 1 rider data can then replace that label. Each bind creates a fresh layout manager and
 * OrderDishDetailAdapter for the inner list. Taps on any inner row or its children open the detail
 * page for that order id.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wxy.frame.utils.ResourcesUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.MallOrderBean;
import com.talvirio.lifeseller.ui.activity.merchantMall.MerchantMallOrderDetailActivity;
import com.talvirio.lifeseller.ui.adapter.merchant.OrderDishDetailAdapter;
import com.talvirio.lifeseller.util.BigDecimalUtils;

import java.util.List;

public class MallOrderAdapter extends BaseQuickAdapter<MallOrderBean, BaseViewHolder> {
    public MallOrderAdapter(int layoutResId, List<MallOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MallOrderBean item) {
        TextView shopname = holder.getView(R.id.tv_shopname);
        TextView orderType = holder.getView(R.id.tv_type);
        // The view named for the shop shows the order id, with the mall order icon on its left.
        shopname.setText(item.getOrderId());
        shopname.setCompoundDrawablesWithIntrinsicBounds(ResourcesUtils.getDrawable(R.mipmap.icon_mall_order), null, null, null);
        // Method 0 shows the express badge, the fee label and the ship-now button text. Visibility
        // is set explicitly in each branch because a recycled row may still carry another order's
        // state.
        if (item.getDeliveryMethod() == 0) {
            orderType.setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_express_text).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_express).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_send_goods).setVisibility(View.VISIBLE);
            orderType.setText("快递寄送");
            orderType.setBackgroundResource(R.mipmap.bg_express_mail);
            holder.setText(R.id.tv_express_text, "快递费:");
            holder.setText(R.id.tv_send_goods, "立即发货");
            // Postage greater than zero shows a yuan amount formatted by BigDecimalUtils; zero or
            // less shows the free-shipping text.
            if (item.getPostage() > 0) {
                holder.setText(R.id.tv_express, "¥" + BigDecimalUtils.showNoZeroTwoFloorStr(item.getPostage()));
            } else {
                holder.setText(R.id.tv_express, "包邮");
            }
        } else if (item.getDeliveryMethod() == 1) {
            orderType.setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_express_text).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_express).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_send_goods).setVisibility(View.VISIBLE);
            orderType.setText("同城配送");
            orderType.setBackgroundResource(R.mipmap.bg_intra_city_delivery);
            holder.setText(R.id.tv_express_text, "同城配送费:");
            holder.setText(R.id.tv_send_goods, "打包完成");
            holder.setText(R.id.tv_express, "¥" + BigDecimalUtils.showNoZeroTwoFloorStr(item.getPostage()));
        } else if (item.getDeliveryMethod() == 2) {
            // Method 2 hides the badge, the fee label, the fee and the button.
            orderType.setVisibility(View.GONE);
            holder.getView(R.id.tv_express_text).setVisibility(View.GONE);
            holder.getView(R.id.tv_express).setVisibility(View.GONE);
            holder.getView(R.id.tv_send_goods).setVisibility(View.GONE);
        }

        TextView menuNumber = holder.getView(R.id.tv_menu_number);
        // Only a positive plate number is shown, prefixed with '#'.
        if (item.getPlateNumber() > 0) {
            menuNumber.setVisibility(View.VISIBLE);
            menuNumber.setText("#" + item.getPlateNumber());
        } else {
            menuNumber.setVisibility(View.GONE);
        }

        RecyclerView rv_orderdetail = holder.getView(R.id.rv_orderdetail);
        TextView tv_order_state = holder.getView(R.id.tv_order_state);
        TextView tv_send_goods = holder.getView(R.id.tv_send_goods);
        // Hides the button again, whatever the delivery branch set. Only state "1" with a method
        // other than 2 shows it again below, so the button appears only for paid orders awaiting
        // shipment.
        tv_send_goods.setVisibility(View.GONE);
        // The default colour is reset on every bind; state "1" switches the label to blue.
        tv_order_state.setTextColor(ResourcesUtils.getColor(R.color.wc444655));
        // Each state code maps to a fixed label, and any unlisted code clears the label. State "2"
        // has no entry in this chain, so it shows empty text unless the method 1 check below
        // supplies one.
        if ("0".equals(item.getOrderState())) {
            tv_order_state.setText("待付款");
        } else if ("1".equals(item.getOrderState())) {
            // For method 2, states "1" and "4" show awaiting-verification and verified labels
            // instead of the shipping labels.
            if (item.getDeliveryMethod() == 2) {
                tv_order_state.setTextColor(ResourcesUtils.getColor(R.color.wc1789fa));
                tv_order_state.setText("待核销");
            } else {
                tv_order_state.setTextColor(ResourcesUtils.getColor(R.color.wc1789fa));
                tv_order_state.setText("已支付,待发货");
                tv_send_goods.setVisibility(View.VISIBLE);
            }
        } else if ("3".equals(item.getOrderState())) {
            tv_order_state.setText("已发货,待收货");
        } else if ("4".equals(item.getOrderState())) {
            if (item.getDeliveryMethod() == 2) {
                tv_order_state.setText("已核销");
            } else {
                tv_order_state.setText("确认收货,待评价");
            }
        } else if ("5".equals(item.getOrderState())) {
            tv_order_state.setText("已评价,待回复");
        } else if ("6".equals(item.getOrderState())) {
            tv_order_state.setText("评价已回复");
        } else if ("9".equals(item.getOrderState())) {
            tv_order_state.setText("用户取消订单");
        } else if ("10".equals(item.getOrderState())) {
            tv_order_state.setText("商家已拒绝");
        } else if ("11".equals(item.getOrderState())) {
            tv_order_state.setText("退款中");
        } else if ("12".equals(item.getOrderState())) {
            tv_order_state.setText("已退款");
        } else if ("13".equals(item.getOrderState())) {
            tv_order_state.setText("商家拒绝退款");
        } else if ("14".equals(item.getOrderState())) {
            tv_order_state.setText("商家取消订单");
        } else {
            tv_order_state.setText("");
        }
        // For method 1, rider data overrides the label. State "2" with no rider phone shows
        // dispatching. State "2" or "3" with a phone uses riderStatus 0, 1 or 2, and any other
        // rider status keeps the label set above.
        if (item.getDeliveryMethod() == 1) {
            if ("2".equals(item.getOrderState()) && TextUtils.isEmpty(item.getRiderPhone())) {
                tv_order_state.setText("派单中");
            } else if (("2".equals(item.getOrderState()) || "3".equals(item.getOrderState())) && !TextUtils.isEmpty(item.getRiderPhone())) {
                switch (item.getRiderStatus()) {
                    case 0:
                        tv_order_state.setText("待取件");
                        break;
                    case 1:
                        tv_order_state.setText("已取件,配送中");
                        break;
                    case 2:
                        tv_order_state.setText("骑手已送达");
                        tv_order_state.setTextColor(ResourcesUtils.getColor(R.color.wc444655));
                        break;
                }
            }
        }
        // The actual price is formatted by BigDecimalUtils. Registering child clicks here sends
        // taps on both the button and the inner list to the outer adapter's listener.
        holder.setText(R.id.tv_actualpaid, "" + BigDecimalUtils.showNoZeroTwoFloorStr(item.getActualPrice())).addOnClickListener(R.id.tv_send_goods).addOnClickListener(R.id.rv_orderdetail);
        rv_orderdetail.setLayoutManager(new LinearLayoutManager(mContext));
        // A new inner adapter is built on every bind, holding this order's goods list.
        OrderDishDetailAdapter deliveryOrderDishDetailAdapter = new OrderDishDetailAdapter(R.layout.item_merchantmall_dish, item.getGoodsList());
        rv_orderdetail.setAdapter(deliveryOrderDishDetailAdapter);
        // Both listeners capture this bind's item, so either tap opens the detail page for the
        // order the row currently shows.
        deliveryOrderDishDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MerchantMallOrderDetailActivity.goToPage(mContext, item.getOrderId());
            }
        });
        deliveryOrderDishDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MerchantMallOrderDetailActivity.goToPage(mContext, item.getOrderId());
            }
        });
    }
}
