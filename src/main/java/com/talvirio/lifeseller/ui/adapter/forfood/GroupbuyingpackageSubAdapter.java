/*
 * Binds one category's chosen dishes. Each row shows the name, optional spec text, the price times
 * quantity, and an add/subtract widget. Binding can rewrite the bean: a name containing a space is
 * split into a name and a spec. Add and subtract taps pass the bound bean to the callback from
 * setOnButtonClickListener, and that callback makes the actual count change.
 */
package com.talvirio.lifeseller.ui.adapter.forfood;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.DishInfoBean;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.widget.cart.AddSubWidget;
import com.talvirio.lifeseller.widget.cart.OnButtonClickCallback;
import com.talvirio.lifeseller.widget.cart.OnButtonClickListener;

import java.util.List;

/**
 * 团购套餐子适配器
 */

public class GroupbuyingpackageSubAdapter extends BaseQuickAdapter<DishInfoBean, BaseViewHolder> {
    private OnButtonClickCallback onButtonClickCallback;

    public GroupbuyingpackageSubAdapter(List<DishInfoBean> data) {
        super(R.layout.item_groupbuyingpackagesub, data);
    }

    public void setOnButtonClickListener(OnButtonClickCallback onButtonClickCallback) {
        this.onButtonClickCallback = onButtonClickCallback;
    }

    @Override
    protected void convert(BaseViewHolder helper, DishInfoBean item) {
        String goodName = EmptyUtils.checkStringNull(item.getDishName());
        // Splits at the first space and saves both parts back into the bean. Example: "Noodles
        // Large,Spicy" gives name "Noodles", conditionInfo "Large,Spicy" and specIds "". Because
        // the stored name loses its space, later binds take the else branch and keep the saved
        // spec.
        if (goodName.contains(" ")) {
            String dishName = goodName.substring(0, goodName.indexOf(" "));
            helper.setText(R.id.tv_goods_name, dishName);
            item.setDishName(dishName);
            String spec = goodName.substring(goodName.indexOf(" ") + 1, goodName.length()).trim();
            item.setConditionInfo(spec);
            item.setSpecIds("");
        } else {
            helper.setText(R.id.tv_goods_name, goodName);
        }
        TextView tvGoodSpec = helper.itemView.findViewById(R.id.tv_good_spec);
        // Spec text needs a non-null specIds and a non-empty conditionInfo. Commas become slashes,
        // so "Large,Spicy" shows "(Large/Spicy)".
        if (item.getSpecIds() != null) {
            if (!TextUtils.isEmpty(item.getConditionInfo())) {
                tvGoodSpec.setVisibility(View.VISIBLE);
                if (item.getConditionInfo().contains(",")) {
                    tvGoodSpec.setText("(" + item.getConditionInfo().replace(",", "/") + ")");
                } else {
                    tvGoodSpec.setText("(" + item.getConditionInfo() + ")");
                }
            } else {
                tvGoodSpec.setVisibility(View.GONE);
            }
        } else {
            tvGoodSpec.setVisibility(View.GONE);
        }
        // The line price is the unit price times the dish number, for example 12.5 × 2 = 25,
        // before showNoZeroTwoFloorStr formats it into the price string.
        String goodPrice = BigDecimalUtils.showNoZeroTwoFloorStr(BigDecimalUtils.mul(item.getPrice(), item.getDishNumber()));
        helper.setText(R.id.tv_goods_price, String.format(mContext.getString(R.string.shop_price_format), goodPrice));
        AddSubWidget addSubWidget =  helper.getView(R.id.asw_add_sub);
        addSubWidget.setCount(item.getDishNumber());
        addSubWidget.setOnButtonClickListener(new OnButtonClickListener() {
            @Override
            public void add(AddSubWidget view) {
                if (!EmptyUtils.isEmpty(onButtonClickCallback)) {
                    // Passes a null widget and position -1, so the receiver has to find the dish
                    // by the bean itself.
                    onButtonClickCallback.add(null, item, -1);
                }
            }

            @Override
            public void sub(AddSubWidget view) {
                if (!EmptyUtils.isEmpty(onButtonClickCallback)) {
                    onButtonClickCallback.sub(null, item);
                }
            }
        });
    }
}
