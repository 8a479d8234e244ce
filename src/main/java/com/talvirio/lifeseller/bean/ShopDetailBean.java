/*
 * Holds the shop menu response: status info, text msg, and obj with a list of categories, each
 * holding its dishes. The category type also implements IGoodsGroup. This lets a generic
 * goods-group view show it through getGroupName and getGoodsCountStr, without knowing the bean.
 */
package com.talvirio.lifeseller.bean;

import com.jaldalia.commodityManagement.bean.IGoodsGroup;

import java.io.Serializable;
import java.util.List;

/**
 * The shop menu by category.
 */
public class ShopDetailBean implements Serializable {

    private int info;
    private String msg;
    private ObjBean obj;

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

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean implements Serializable {

        private List<CategoryListBean> categoryList;

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<CategoryListBean> categoryList) {
            this.categoryList = categoryList;
        }

        /**
         * Adapts a menu category to IGoodsGroup; both overrides guard against null fields so the
         * view never receives null.
         */
        public static class CategoryListBean implements Serializable, IGoodsGroup {

            private String categoryName;
            private List<ShopDishesMapBean> shopDishesMap;

            @Override
            public String getGroupName() {
                // A missing category name shows as an empty string rather than null.
                return categoryName == null ? "" : categoryName;
            }

            @Override
            public String getGoodsCountStr() {
                // Counts the dishes in the list; for 3 dishes this gives "共3件", and a null list
                // gives "共0件" instead of throwing.
                return "共" + (shopDishesMap == null ? 0 : shopDishesMap.size()) + "件";
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public List<ShopDishesMapBean> getShopDishesMap() {
                return shopDishesMap;
            }

            public void setShopDishesMap(List<ShopDishesMapBean> shopDishesMap) {
                this.shopDishesMap = shopDishesMap;
            }
        }
    }
}
