/*
 * Binds wallet history entries into list rows through BaseQuickAdapter, one row per
 * HistoryListBean. Each row shows the business name, the event time formatted by DateUtils, a
 * signed amount ending in 元, and a secondary line. The secondary line holds an order number, a
 * remark, a withdrawal status text or nothing. Which one appears depends first on the income type
 * and then on the type code or the status code.
 */
package com.talvirio.lifeseller.ui.adapter.personal;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.network.responses.personal.HistoryListBean;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.DateUtils;

import java.util.List;

public class PersonalWalletAdapter extends BaseQuickAdapter<HistoryListBean, BaseViewHolder> {
    public PersonalWalletAdapter(@Nullable List<HistoryListBean> data) {
        super(R.layout.item_personal_wallet_layout, data);
    }

    /**
     * If incomeType is null, only the time and the business name are set on the row, and the
     * amount and the secondary line are left as they are.
     */
    @Override
    protected void convert(BaseViewHolder helper, HistoryListBean item) {
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_amount = helper.getView(R.id.tv_amount);
        TextView tv_eventTime = helper.getView(R.id.tv_eventTime);
        tv_eventTime.setText(DateUtils.getDateToYY(item.getEventTime()));
        TextView tv_order_no_or_remark = helper.getView(R.id.tv_order_no_or_remark);
        tv_type.setText(item.getBusinessName());
        if (item.getIncomeType() != null) {
            // An incomeType of 1 is income and gets a "+" prefix. Any other non-null value is
            // treated as outgoing and gets "-". The digits come from
            // BigDecimalUtils.showNoZeroTwoFloorStr.
            if (item.getIncomeType() == 1) {
                tv_amount.setText("+" + BigDecimalUtils.showNoZeroTwoFloorStr(item.getAmount()) + "元");
                if (item.getType() != null) {
                    // For income, type 10 shows the remark in red, and types 12 and 13 clear the
                    // line. Any other type, or a null type, shows the order number in grey.
                    if (item.getType() == 10) {
                        tv_order_no_or_remark.setText(item.getRemark());
                        tv_order_no_or_remark.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3838));
                    } else if (item.getType() == 12 || item.getType() == 13) {
                        tv_order_no_or_remark.setText("");
                    } else {
                        tv_order_no_or_remark.setText(item.getOrderNo());
                        tv_order_no_or_remark.setTextColor(ContextCompat.getColor(mContext, R.color.wc666666));
                    }
                } else {
                    tv_order_no_or_remark.setText(item.getOrderNo());
                    tv_order_no_or_remark.setTextColor(ContextCompat.getColor(mContext, R.color.wc666666));
                }
            } else {
                tv_amount.setText("-" + BigDecimalUtils.showNoZeroTwoFloorStr(item.getAmount()) + "元");
                // For outgoing entries with a status, 1 shows "withdrawal application in progress"
                // in blue, 2 shows "withdrawal succeeded" in grey, and 3 shows the remark in red.
                // Any other status value sets nothing on the secondary line.
                if (item.getStatus() != null) {
                    if (item.getStatus() == 1) {
                        tv_order_no_or_remark.setText("提现申请中");
                        tv_order_no_or_remark.setTextColor(ContextCompat.getColor(mContext, R.color.color_1789fa));
                    } else if (item.getStatus() == 2) {
                        tv_order_no_or_remark.setText("提现成功");
                        tv_order_no_or_remark.setTextColor(ContextCompat.getColor(mContext, R.color.wc666666));
                    } else if (item.getStatus() == 3) {
                        tv_order_no_or_remark.setText(item.getRemark());
                        tv_order_no_or_remark.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3838));
                    }
                } else {
                    // Outgoing entries without a status fall back to the type code. Type 11 clears
                    // the line, and every other type, or a null type, shows the order number in
                    // grey.
                    if (item.getType() != null) {
                        if (item.getType() == 11) {
                            tv_order_no_or_remark.setText("");
                        } else {
                            tv_order_no_or_remark.setText(item.getOrderNo());
                            tv_order_no_or_remark.setTextColor(ContextCompat.getColor(mContext, R.color.wc666666));
                        }
                    } else {
                        tv_order_no_or_remark.setText(item.getOrderNo());
                        tv_order_no_or_remark.setTextColor(ContextCompat.getColor(mContext, R.color.wc666666));
                    }
                }

            }
        }
    }
}
