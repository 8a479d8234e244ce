/*
 * Binds each ListSavingResp into a row showing the order number, the sell price and the creation
 * time. The row also shows the market price when it is positive, and a savings line when the
 * market price minus the sell price is positive. BigDecimalUtils does the arithmetic and the
 * number formatting, and DateUtils formats the time.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.vegetable.ListSavingResp;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.DateUtils;
import com.talvirio.lifeseller.util.TextViewUtils;

import java.util.List;

public class AmountMoneyAdapter extends BaseQuickAdapter<ListSavingResp, BaseViewHolder> {
    public AmountMoneyAdapter(@Nullable List<ListSavingResp> data) {
        super(R.layout.item_amount_money_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListSavingResp item) {
        double marketPrice = item.getWholesaleMarketPrice();
        double sellPrice = item.getWholesaleSellPrice();
        // The savings amount is the market price minus the sell price. For example, a market price
        // of 10 and a sell price of 7.5 give 2.5.
        double amountMoney = BigDecimalUtils.sub(marketPrice, sellPrice);
        TextView tv_market_price = helper.getView(R.id.tv_market_price);
        TextView tv_amount_price = helper.getView(R.id.tv_amount_price);
        helper.setText(R.id.tv_order_id, "订单号：" + item.getOrderNo())
                .setText(R.id.tv_price, BigDecimalUtils.showNoZeroTwoFloorStr(sellPrice))
                .setText(R.id.tv_time, DateUtils.getDateToYY(item.getCreateTime()));
        // A market price of zero or below hides tv_market_price.
        if (marketPrice > 0) {
            tv_market_price.setVisibility(View.VISIBLE);
            tv_market_price.setText(BigDecimalUtils.showNoZeroTwoFloorStr(marketPrice));
            // The market price text goes through TextViewUtils.addAbadonLine only when it is
            // visible.
            TextViewUtils.addAbadonLine(tv_market_price);
        } else {
            tv_market_price.setVisibility(View.GONE);
        }
        // The savings line reads 本单已为您节省 ("this order saved you") followed by the amount and 元. It
        // is hidden when the sell price is at or above the market price. For example, a market
        // price of 0 and a sell price of 5 give -5, so the line is hidden.
        if (amountMoney > 0) {
            tv_amount_price.setVisibility(View.VISIBLE);
            tv_amount_price.setText("本单已为您节省" + BigDecimalUtils.showNoZeroTwoFloorStr(amountMoney) + "元");
        } else {
            tv_amount_price.setVisibility(View.GONE);
        }
    }
}
