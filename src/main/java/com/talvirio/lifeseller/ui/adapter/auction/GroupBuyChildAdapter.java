/*
 * Renders a flat list of set-meal entries where each entry is either a header row (type 101)
 * showing a header name or a dish row (type 102) showing the dish name, portion count and line
 * total. The type-to-layout pairs registered in the constructor must use the same numbers the
 * entities report, because convert switches on those values to decide which views to fill.
 */
package com.talvirio.lifeseller.ui.adapter.auction;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.SellSetDishesBean;
import com.talvirio.lifeseller.bean.active.SellSetDishesEntity;
import com.talvirio.lifeseller.util.BigDecimalUtils;

import java.util.List;

public class GroupBuyChildAdapter extends BaseMultiItemQuickAdapter<SellSetDishesEntity, BaseViewHolder> {

    public GroupBuyChildAdapter(List<SellSetDishesEntity> data) {
        super(data);
        addItemType(101,R.layout.dining_list_header_coupon_dishes);
        addItemType(102,R.layout.dining_list_item_coupon_dishes);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellSetDishesEntity item) {
        int itemType = item.getItemType();
        switch (itemType){
            case 101:
                helper.setText(R.id.tv_head,item.getHeaderName());
                break;
            case 102:
                SellSetDishesBean dishesBean = item.getDishesBean();
                if(dishesBean != null){
                    int dishNumber = dishesBean.getDishNumber();
                    // The line total is portion count times unit price, formatted by
                    // showNoZeroTwoFloorStr; for example 3 portions at 12.5 give a product of 37.5
                    // before formatting.
                    String dishTotalPrice = BigDecimalUtils.showNoZeroTwoFloorStr
                            (BigDecimalUtils.mul(
                                    dishNumber,
                                    dishesBean.getDishPrice()));
                    helper.setText(R.id.tv_food_name,"·  " + dishesBean.getDishName() + "（" + dishNumber + "份）")
                            .setText(R.id.tv_food_price,"¥ "  + dishTotalPrice);
                }
                break;
            default:
                break;
        }
    }
}
