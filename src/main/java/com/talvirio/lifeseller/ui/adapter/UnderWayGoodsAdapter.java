/*
 * Shows an order's goods as a mixed list of two row kinds: a labelled group with its own nested
 * list of dishes, and a single dish line. The item type of each CommodityClassificationBean picks
 * both the layout registered in the constructor and the branch taken in convert. That branch casts
 * the object from getT to the matching bean. Group rows build a fresh nested
 * TodayOrderGoodsAdapter every time they are bound.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wxy.frame.utils.ResourcesUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.CommodityClassificationBean;
import com.talvirio.lifeseller.bean.DishInfo;
import com.talvirio.lifeseller.bean.DishLabelBean;
import com.talvirio.lifeseller.util.PublicUtil;

import java.util.List;

public class UnderWayGoodsAdapter extends BaseMultiItemQuickAdapter<CommodityClassificationBean, BaseViewHolder> {
    /**
     * Type 101 uses the group layout and type 102 the dish layout; an item of any other type has
     * no registered layout.
     */
    public UnderWayGoodsAdapter(List<CommodityClassificationBean> data) {
        super(data);
        addItemType(101, R.layout.adapter_today_order_goods);
        addItemType(102, R.layout.item_shop_information);

    }

    @Override
    protected void convert(BaseViewHolder holder, CommodityClassificationBean item) {

        switch (item.getItemType()) {
            case 101:
                // For type 101, the wrapped object must be a DishLabelBean, or the cast throws
                // ClassCastException.
                DishLabelBean dishLabelBean = (DishLabelBean) item.getT();
                holder.setText(R.id.order_item_product_name, dishLabelBean.getSeckillActivityName());
                holder.setText(R.id.tv_price, "" + dishLabelBean.getSeckillDishesPrice());

                TextView tvSeckill=holder.getView(R.id.tv_seckill);
                RecyclerView recycleView = holder.getView(R.id.recycler_comboDishList);
                // A group whose name contains the phrase for other dishes hides the seckill tag;
                // every other group shows it.
                if (dishLabelBean.getSeckillActivityName().contains("其他菜品")){
                    tvSeckill.setVisibility(View.GONE);
                }else{
                    tvSeckill.setVisibility(View.VISIBLE);
                }
                // The layout manager and adapter are replaced on each bind, so the nested list
                // always shows this group's dishes.
                recycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                recycleView.setAdapter(new TodayOrderGoodsAdapter(dishLabelBean.getShopDishes(), mContext));

                break;
            case 102:
                // For type 102, the wrapped object must be a DishInfo.
                DishInfo dishInfo = (DishInfo) item.getT();
                TextView orderItemProductPrice = holder.getView(R.id.order_item_product_price);
                TextView orderItemProductName = holder.getView(R.id.order_item_product_name);
                TextView orderItemProductNumber = holder.getView(R.id.order_item_product_number);
                TextView orderItemProductNorms = holder.getView(R.id.order_item_product_norms);
                // getRed returns a Boolean: true paints the price red, false paints it the dark
                // default, and null leaves whatever color the recycled view already had.
                if (dishInfo.getRed() !=null){
                    if (dishInfo.getRed()){
                        orderItemProductPrice.setTextColor(Color.RED);
                    }else{
                        orderItemProductPrice.setTextColor(mContext.getResources().getColor(R.color.js1F1F1F));
                    }
                }
                // PublicUtil turns the conditions into a suffix, which is appended directly to the
                // dish name.
                if (dishInfo.getConditions()!=null){
                    String conditions= PublicUtil.appendCondition(dishInfo.getConditions());
                    orderItemProductName.setText(dishInfo.getDishName()+conditions);
                }else {
                    orderItemProductName.setText(dishInfo.getDishName());
                }
                // A quantity of 1 uses one color and larger quantities a highlight color; for
                // example, 3 shows as 3 highlighted, while 0 or less shows nothing.
                if (dishInfo.getNumber() > 0) {
                    if (dishInfo.getNumber() == 1){
                        orderItemProductNumber.setTextColor(ResourcesUtils.getColor(R.color.wc444655));
                    }else {
                        orderItemProductNumber.setTextColor(ResourcesUtils.getColor(R.color.wcffbb00));
                    }
                    orderItemProductNumber.setText(dishInfo.getNumber() + "");
                }else {
                    orderItemProductNumber.setText("");
                }
                orderItemProductNorms.setText(dishInfo.getFlag());

                orderItemProductPrice.setText(dishInfo.getUnitPrice() + "");
                break;
        }
    }
}
