/*
 * Shows goods rows on the home screen with name, spec, sell price and a struck-through original
 * price. Each row also shows either an add-to-cart icon or a count stepper. convert fills one row
 * and forwards the stepper's add, sub and ejectWindow events, with the row's bean, to the callback
 * set through setOnAddClick. add also passes the row's current layout position. While no callback
 * is set, stepper events do nothing.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;
import com.talvirio.lifeseller.callback.OnButtonClickListener;
import com.talvirio.lifeseller.callback.OnVegetableShopCartButtonClickCallback;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.SpannableUtils;
import com.talvirio.lifeseller.widget.AddSubWidget2;

import java.util.List;

public class VegetableHomeCartAdapter extends BaseQuickAdapter<GoodsBeanX, BaseViewHolder> {
    /**
     * One callback receives stepper events from all rows. It may stay null; each listener checks
     * it with EmptyUtils.isEmpty before calling.
     */
    private OnVegetableShopCartButtonClickCallback onButtonClickCallback;

    public VegetableHomeCartAdapter(List<GoodsBeanX> data) {
        super(R.layout.item_vegetable_shop_cart2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsBeanX item) {
        TextView tv_goods_name = helper.getView(R.id.tv_goods_name);
        tv_goods_name.setText(item.getGoodsName());
        TextView tv_specification_goods = helper.getView(R.id.tv_specification_goods);
        String specification = item.getConditionInfo();
        // An empty spec hides the line rather than showing blank text.
        if (!EmptyUtils.isEmpty(specification)) {
            tv_specification_goods.setVisibility(View.VISIBLE);
            tv_specification_goods.setText(specification );
        } else {
            tv_specification_goods.setVisibility(View.GONE);
        }

        TextView tv_unit_price = helper.getView(R.id.tv_unit_price);
        String price = BigDecimalUtils.showNoZeroTwoFloorStr(item.getWholesaleSellPrice());
        tv_unit_price.setText(SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), price)));
        TextView tv_original_price = helper.getView(R.id.tv_original_price);
        // setFlags replaces all paint flags with strike-through alone, so any other flags on this
        // text's paint are cleared.
        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The original price shows only when the market price differs from the sell price. It uses
        // the same shop_price_format string as the sell price, without the span styling.
        if (item.getWholesaleMarketPrice() == item.getWholesaleSellPrice()) {
            tv_original_price.setVisibility(View.GONE);
        } else {
            String originPrice = BigDecimalUtils.showNoZeroTwoFloorStr(item.getWholesaleMarketPrice());
            tv_original_price.setText(String.format(mContext.getString(R.string.shop_price_format), originPrice));
            tv_original_price.setVisibility(View.VISIBLE);
        }

        final AddSubWidget2 asw_add_sub = helper.getView(R.id.asw_add_sub);
        final ImageView iv_add_cart = helper.getView(R.id.iv_add_cart);
        // A count of 0 shows the plain add icon; any other count shows the stepper instead, so
        // exactly one of the two is visible.
        if (item.getGoodsCount() == 0) {
            iv_add_cart.setVisibility(View.VISIBLE);
            asw_add_sub.setVisibility(View.GONE);
        }else {
            asw_add_sub.setVisibility(View.VISIBLE);
            iv_add_cart.setVisibility(View.GONE);
        }
        // The stepper gets the bean's count even while hidden, so it is current when it appears.
        asw_add_sub.setCount(item.getGoodsCount());
        asw_add_sub.setOnButtonClickListener(new OnButtonClickListener() {
            @Override
            public void add(AddSubWidget2 addSubWidget) {
                if (!EmptyUtils.isEmpty(onButtonClickCallback)) {
                    // getLayoutPosition is read at tap time, not at bind time, so it gives the
                    // row's current place even after the list has shifted.
                    onButtonClickCallback.add(addSubWidget, item, helper.getLayoutPosition());
                }
            }

            @Override
            public void sub(AddSubWidget2 addSubWidget) {
                if (!EmptyUtils.isEmpty(onButtonClickCallback)) {
                    // sub and ejectWindow pass only the widget and the bean, without a position.
                    onButtonClickCallback.sub(addSubWidget, item);
                }
            }

            @Override
            public void ejectWindow(AddSubWidget2 addSubWidget) {
                if (!EmptyUtils.isEmpty(onButtonClickCallback)) {
                    onButtonClickCallback.ejectWindow(addSubWidget, item);
                }
            }
        });
    }

    /**
     * 设置加号点击事件
     */
    public void setOnAddClick(OnVegetableShopCartButtonClickCallback onButtonClickCallback) {
        this.onButtonClickCallback = onButtonClickCallback;
    }
}
