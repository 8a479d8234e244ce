/*
 * Shows the same order row as OrderManageAdapter, but through the project's BaseAdapter, with
 * ButterKnife injecting the views into fields of the adapter itself. Because all rows share this
 * one set of fields, covert first points the fields at the current holder's view and then fills
 * them. replaceData replaces the whole list and addAllData appends to it, and both refresh the
 * list afterwards.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.BaseAdapter;
import com.talvirio.lifeseller.BaseHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.OrderManageBean;
import com.talvirio.lifeseller.util.BigDecimalUtils;

import java.util.List;

public class OrdinaryOrSeckillAdapter extends BaseAdapter<OrderManageBean.ObjBean.OrderListBean> {
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_updatetime)
    TextView tvUpdateTime;
    @BindView(R.id.iv)
    TextView iv;

    public OrdinaryOrSeckillAdapter(List<OrderManageBean.ObjBean.OrderListBean> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    protected void covert(BaseHolder holder, OrderManageBean.ObjBean.OrderListBean data, int position) {
        // Binding on every call points the shared fields at this row's views. Without it, the text
        // would go to whichever row was bound last.
        ButterKnife.bind(this, holder.getView());
        // A null or empty orderId selects orderNo and the total price, while any other orderId
        // selects the sell price.
        if (TextUtils.isEmpty(data.getOrderId())) {
            tvOrderId.setText("订单编号：" + data.getOrderNo());
            tvPrice.setText(BigDecimalUtils.showNoZeroTwoFloorStr(data.getTotalPrice()) + "元");
        } else {
            tvOrderId.setText("订单编号：" + data.getOrderId());
            tvPrice.setText(BigDecimalUtils.showNoZeroTwoFloorStr(data.getSellPrice()) + "元");
        }
        iv.setBackgroundResource(R.mipmap.icon_order_item);
        tvUpdateTime.setText("下单时间:" + StringUtils.getDateToHH(data.getCreateTime()));
    }


    @Override
    protected int getContentView(int position) {
        // Every position uses the same row layout.
        return R.layout.item_group_order_manage;
    }

    /**
     * Clears mList before copying in the new items, so afterwards the adapter holds exactly the
     * passed list's contents.
     */
    public void replaceData(List<OrderManageBean.ObjBean.OrderListBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Keeps the current items and adds the new ones after them before refreshing.
     */
    public void addAllData(List<OrderManageBean.ObjBean.OrderListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }
}
