/*
 * Supplies the item_food_dine_auction layout for each string in the list; convert binds nothing,
 * so every row shows the layout's static content.
 */
package com.talvirio.lifeseller.ui.adapter.auction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;

import java.util.List;

public class FoodDineAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public  FoodDineAdapter(List<String> dishInfoBeanList) {
        super(R.layout.item_food_dine_auction, dishInfoBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String itemData) {

    }
}
