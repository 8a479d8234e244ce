/*
 * Fills each row of orders waiting for verification with its order number, a yen-prefixed sell
 * price and the time the order was created.
 */
package com.talvirio.lifeseller.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.WaitVerificationListBean;
import com.talvirio.lifeseller.util.BigDecimalUtils;

import java.util.List;

public class WaitVerificationAdapter extends BaseQuickAdapter<WaitVerificationListBean, BaseViewHolder> {
    /**
     * The caller supplies the row layout, which must contain tv_order_id, tv_price and
     * tv_updatetime.
     */
    public WaitVerificationAdapter(int layoutResId, List<WaitVerificationListBean> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder holper,WaitVerificationListBean data) {
        // setText returns the holder, so the three writes chain; BigDecimalUtils formats the price
        // text and StringUtils formats the time.
        holper.setText(R.id.tv_order_id, data.getOrderNo())
              .setText(R.id.tv_price,  "¥" + BigDecimalUtils.showNoZeroTwoFloorStr(data.getSellPrice()))
                .setText(R.id.tv_updatetime, "下单时间："+StringUtils.getTimeLongYY(data.getCreateTime()));
    }
}
