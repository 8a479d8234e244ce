/*
 * Carries a reply listing the shop's dish categories, each wrapped in a DishCategoryBean holding a
 * single name string.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The dish categories of the shop.
 */
public class DishesTrialBean implements Serializable {

    private int info;
    private String msg;
    /**
     * Null, not empty, when the reply has no dishCategory key; check before iterating.
     */
    private List<DishCategoryBean> dishCategory;

    public int getInfo() {
        return info;
    }

    public void setInfo(int info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DishCategoryBean> getDishCategory() {
        return dishCategory;
    }

    public void setDishCategory(List<DishCategoryBean> dishCategory) {
        this.dishCategory = dishCategory;
    }

    public static class DishCategoryBean implements Serializable {

        /**
         * Shares the name dishCategory with the outer list field but is a single category name,
         * not the list of beans.
         */
        private String dishCategory;

        public String getDishCategory() {
            return dishCategory;
        }

        public void setDishCategory(String dishCategory) {
            this.dishCategory = dishCategory;
        }
    }
}
