/*
 * Fills one row of the points-exchange order list from an IntegrationItemBean in the fixed
 * item_integral_order_layout, setting all seven texts in a single chained pass.
 */
package com.talvirio.lifeseller.ui.adapter.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wxy.frame.utils.DateUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.order.IntegrationItemBean;

import java.util.List;

public class IntegralOrderListAdapter extends BaseQuickAdapter<IntegrationItemBean, BaseViewHolder>{

    public IntegralOrderListAdapter(List<IntegrationItemBean> datas) {
        super(R.layout.item_integral_order_layout,datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegrationItemBean item) {
        // The points value is joined with an empty string so setText gets a CharSequence and not
        // an int, which would be read as a string resource id. Status 1 shows 待核销 and any other
        // value shows 已核销.
        helper.setText(R.id.tv_title, item.getGoodName())
            .setText(R.id.tv_start_date, "兑换日期：" + DateUtils.getDateTo(item.getExchangeTime()))
            .setText(R.id.tv_end_date, "截止日期：" + DateUtils.getDateTo(item.getValidEndTime()))
            .setText(R.id.tv_integral_number, item.getExchangeIntegral() + "")
            .setText(R.id.tv_number, "数量：" + item.getGoodCount())
            .setText(R.id.tv_name_phone, item.getUserName() + "：" + item.getUserPhone())
            .setText(R.id.tv_status, item.getOrderStatus() == 1 ? "待核销" : "已核销");
    }
}
