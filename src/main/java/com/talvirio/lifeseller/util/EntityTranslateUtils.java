/*
 * Copies fields from goods and shop-dish beans into fresh DishInfoBean objects, one per source
 * bean; the list overload maps each goods item through the single-item form. DishInfoBean keeps
 * several values under two names, and each such pair is filled with the same value so readers of
 * either name agree.
 */
package com.talvirio.lifeseller.util;

import com.talvirio.lifeseller.bean.DishInfoBean;
import com.talvirio.lifeseller.bean.ShopDishesMapBean;
import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns goods and dishes into the DishInfoBean rows that the carts keep.
 */
public class EntityTranslateUtils {

    /**
     * Market goods as a cart row: the goods count is the row's number, prices are the wholesale
     * ones.
     */
    public static DishInfoBean transFoodDetail(GoodsBeanX goods) {
        DishInfoBean dish = new DishInfoBean();
        // Id, name, count, price and condition info each go to both setters of a pair; changing
        // one side without the other leaves the two names disagreeing.
        dish.setDishId(goods.getGoodsId());
        dish.setDishesId(goods.getGoodsId());
        dish.setDishName(goods.getGoodsName());
        dish.setDishesName(goods.getGoodsName());
        dish.setDishNumber(goods.getGoodsCount());
        dish.setQuantity(goods.getGoodsCount());
        dish.setPrice(goods.getWholesaleSellPrice());
        dish.setUnitPrice(goods.getWholesaleSellPrice());
        dish.setDishMarketPrice(goods.getWholesaleMarketPrice());
        dish.setDishImgUrl(goods.getGoodsImgUrlOne());
        // The category is stored as text through String.valueOf.
        dish.setDishCategory(String.valueOf(goods.getGoodsCategory()));
        dish.setSpecIds(goods.getSpecIds());
        dish.setConditionInfo(goods.getConditionInfo());
        dish.setConditions(goods.getConditionInfo());
        dish.setStatus(goods.getStatus());
        return dish;
    }

    /**
     * A null list gives an empty list, not null; a null element would throw inside
     * transFoodDetail(GoodsBeanX).
     */
    public static List<DishInfoBean> transFoodDetail(List<GoodsBeanX> goodsList) {
        List<DishInfoBean> dishes = new ArrayList<>();
        if (goodsList != null) {
            for (GoodsBeanX goods : goodsList) {
                dishes.add(transFoodDetail(goods));
            }
        }
        return dishes;
    }

    /**
     * A shop dish as a cart row; the caller sets the number and spec afterwards.
     */
    public static DishInfoBean transFoodDetail(ShopDishesMapBean bean) {
        // Unlike the goods form, this sets no count, quantity, spec, conditions or status, but
        // does copy the limit and delete flag.
        DishInfoBean dish = new DishInfoBean();
        dish.setDishId(bean.getId());
        dish.setDishesId(bean.getId());
        dish.setDishName(bean.getDishName());
        dish.setDishesName(bean.getDishName());
        dish.setPrice(bean.getDishSellPrice());
        dish.setUnitPrice(bean.getDishSellPrice());
        dish.setDishMarketPrice(bean.getDishMarketPrice());
        dish.setDishImgUrl(bean.getDishImgUrl());
        dish.setDishCategory(bean.getDishCategory());
        dish.setDishLimit(bean.getDishLimit());
        dish.setIsDelete(bean.getIsDelete());
        return dish;
    }
}
