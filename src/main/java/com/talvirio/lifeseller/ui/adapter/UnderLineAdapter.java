/*
 * Renders offline order rows through BaseQuickAdapter: the set name with a leading dot, a status
 * word, the order number and the total price prefixed with "¥ ".
 */
package com.talvirio.lifeseller.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.FindOrdersBean;

import java.util.List;

public class UnderLineAdapter extends BaseQuickAdapter<FindOrdersBean.ObjBean.UnderLineOrdersBean, BaseViewHolder> {

    public UnderLineAdapter(int layoutResId, List<FindOrdersBean.ObjBean.UnderLineOrdersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindOrdersBean.ObjBean.UnderLineOrdersBean item) {

        int orderStatus = item.getOrderStatus();
        String state = "";
        // Status 2 shows the completed text and 3 the refunded text; any other value leaves the
        // status empty.
        if (orderStatus == 2) {
            state = "已完成";
        } else if (orderStatus == 3) {
            state = "已退款";
        }
        helper.setText(R.id.tv_group_bug_package_name, "·" + item.getSellSetName())
                .setText(R.id.tv_state, state)
                .setText(R.id.tv_order_id, item.getOrderNo())
                .setText(R.id.tv_price, "¥ " + item.getTotalPrice());
    }
}
