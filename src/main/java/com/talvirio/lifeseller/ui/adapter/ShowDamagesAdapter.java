/*
 * Binds each deposit-list entry into a row showing the activity name, the compensation time
 * formatted as yyyy/MM/dd HH:mm by DateUtils, and the merchant compensation amount suffixed with
 * 元.
 */
package com.talvirio.lifeseller.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wxy.frame.utils.DateUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.active.DepositBean;

import java.util.List;

public class ShowDamagesAdapter extends BaseQuickAdapter<DepositBean.ObjBean.DepositListBean, BaseViewHolder> {
    /**
     * The raw List is passed straight to BaseQuickAdapter, so its elements must be DepositListBean
     * or convert fails with a cast error.
     */
    public ShowDamagesAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepositBean.ObjBean.DepositListBean item) {
        helper.setText(R.id.tv_order_name, item.getActivityName())
                .setText(R.id.tv_createTime, DateUtils.getDateToYouWant(item.getCompensationTime(), "yyyy/MM/dd HH:mm"))
                .setText(R.id.tv_damages, item.getMerchantCompensation() + "元")
        ;
    }


}
