/*
 * Lists deduction records, showing for each the amount followed by 元, the creation time formatted
 * by DateUtils.getDateTo, and the deduction reason. The layout id is supplied by the caller and
 * must contain the three text views used here.
 */
package com.talvirio.lifeseller.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wxy.frame.utils.DateUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.DeductionInfoListBean;

import java.util.List;

public class AmountDetailsAdapter extends BaseQuickAdapter<DeductionInfoListBean, BaseViewHolder> {
    public AmountDetailsAdapter(int layoutResId, List<DeductionInfoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeductionInfoListBean item) {
        helper.getView(R.id.tv_amount);
        // setText returns the helper, so the three fields are filled in one chain.
        helper.setText(R.id.tv_amount, item.getDeductionMoney() + "元")//扣款金额
                .setText(R.id.tv_time, DateUtils.getDateTo(item.getCreateTime()))//扣款时间
                .setText(R.id.tv_reasons, item.getDeductionReason());              //扣款原因
    }
}
