/*
 * Keeps one process-wide list of chosen dishes, created on the first getInstance call. update
 * inserts a dish, changes its count or drops it; sycShoppingCart replaces the list and
 * clearTrolley empties it.
 */
package com.talvirio.lifeseller.bean.vegetable.manager;

import com.talvirio.lifeseller.bean.DishInfoBean;
import com.talvirio.lifeseller.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class VegetableCartManager {
    public List<DishInfoBean> chooseFoods = new ArrayList<>();

    private VegetableCartManager() {
    }


    private static VegetableCartManager instance;

    public static VegetableCartManager getInstance() {
        if (instance == null) {
            instance = new VegetableCartManager();
        }
        return instance;
    }


    public void update(DishInfoBean good) {
        if (!EmptyUtils.isEmpty(chooseFoods)) {
            boolean isExist = false;
            for (DishInfoBean dish : chooseFoods) {
                // A dish matches only when both dish id and spec ids agree, each spec value first
                // passed through EmptyUtils.checkStringNull, so one dish with different specs
                // forms separate entries.
                if (dish.getDishId() == good.getDishId()
                        && (EmptyUtils.checkStringNull(dish.getSpecIds()).equals(EmptyUtils.checkStringNull(good.getSpecIds())))) {
                    dish.setDishNumber(good.getDishNumber());
                    isExist = true;
                    if (dish.getDishNumber() <= 0) {
                        // The break that follows right away means the iterator is never advanced
                        // after this removal.
                        chooseFoods.remove(dish);
                    }
                    break;
                }
            }
            if (!isExist) {
                // A dish that is not yet present is appended as given, even when its number is
                // zero or below.
                chooseFoods.add(good);
            }
        } else {
            chooseFoods.add(good);
        }
    }

    /**
     * 刷新购物车数据
     */
    public void sycShoppingCart(List<DishInfoBean> list) {
        if (EmptyUtils.isEmpty(list)) {
            chooseFoods = new ArrayList<>();
        } else {
            // Stores the caller's list object itself, so later edits here also change that list.
            chooseFoods = list;
        }
    }

    /**
     * 清空购物车数据
     */
    public void clearTrolley() {
        chooseFoods.clear();
    }


}
