/*
 * Binds order list rows showing an order number, a price in 元 and the creation time, and takes
 * from each order which id and which price to show.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.OrderManageBean;
import com.talvirio.lifeseller.util.BigDecimalUtils;

import java.util.List;

public class OrderManageAdapter extends BaseQuickAdapter<OrderManageBean.ObjBean.OrderListBean, BaseViewHolder> {
    public OrderManageAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public OrderManageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderManageBean.ObjBean.OrderListBean item) {
        // A null or empty orderId makes the row show orderNo with the total price. Any other
        // orderId is shown with the sell price.
        if (TextUtils.isEmpty(item.getOrderId())) {
            helper.setText(R.id.tv_order_id, "订单编号：" + item.getOrderNo());
            helper.setText(R.id.tv_price, BigDecimalUtils.showNoZeroTwoFloorStr(item.getTotalPrice()) + "元");
        } else {
            helper.setText(R.id.tv_order_id, "订单编号：" + item.getOrderId());
            helper.setText(R.id.tv_price, BigDecimalUtils.showNoZeroTwoFloorStr(item.getSellPrice()) + "元");
        }
        // The iv id is declared as a TextView here, so the order icon is set as its background,
        // not as an image.
        TextView iv = helper.getView(R.id.iv);
        iv.setBackgroundResource(R.mipmap.icon_order_item);
        helper.setText(R.id.tv_updatetime, "下单时间:" + StringUtils.getDateToHH(item.getCreateTime()));
    }
}
