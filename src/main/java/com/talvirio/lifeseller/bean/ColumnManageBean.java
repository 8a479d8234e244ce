/*
 * Response holder for goods groups: obj holds a list of CategoryBean, and each group holds its
 * list of ShopDishesListBean. CategoryBean implements IGoodsGroup, so code written against that
 * interface shows a group through getGroupName and getGoodsCountStr without knowing this bean. All
 * nested types are static and Serializable, so the whole tree serializes from the outer object.
 */
package com.talvirio.lifeseller.bean;

import com.jaldalia.commodityManagement.bean.IGoodsGroup;

import java.io.Serializable;
import java.util.List;

/**
 * Take-out goods groups with their dishes.
 */
public class ColumnManageBean implements Serializable {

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

        private List<CategoryBean> category;

        /**
         * Returns the stored list itself; reordering or editing it changes this bean.
         */
        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        /**
         * Static nested, so a group can be created and serialized on its own.
         */
        public static class CategoryBean implements Serializable, IGoodsGroup {

            private String id;
            private String categoryName;
            private List<ShopDishesListBean> shopDishesList;

            @Override
            public String getGroupName() {
                // Never returns null, so a view that sets it as text gets "" for a missing name.
                return categoryName == null ? "" : categoryName;
            }

            @Override
            public String getGoodsCountStr() {
                // Counts the dishes currently in the list: 3 dishes give "共3件", and a null list
                // gives "共0件" instead of throwing.
                return "共" + (shopDishesList == null ? 0 : shopDishesList.size()) + "件";
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public List<ShopDishesListBean> getShopDishesList() {
                return shopDishesList;
            }

            public void setShopDishesList(List<ShopDishesListBean> shopDishesList) {
                this.shopDishesList = shopDishesList;
            }

            /**
             * Static nested, so a dish holds no reference to its group; the group reaches it only
             * through shopDishesList.
             */
            public static class ShopDishesListBean implements Serializable {

                private String dishName;
                private String dishImgUrl;
                /**
                 * The price is kept as the text received; no parsing or rounding happens here.
                 */
                private String dishSellPrice;
                private String dishCategory;
                private int number;
                /**
                 * number and salesCount are separate counts, both 0 when never set.
                 */
                private int salesCount;
                /**
                 * A view-state flag kept with the dish data; it is false until set and is
                 * serialized with the dish because it is not transient.
                 */
                private boolean showDragIcon;

                public String getDishName() {
                    return dishName;
                }

                public void setDishName(String dishName) {
                    this.dishName = dishName;
                }

                public String getDishImgUrl() {
                    return dishImgUrl;
                }

                public void setDishImgUrl(String dishImgUrl) {
                    this.dishImgUrl = dishImgUrl;
                }

                public String getDishSellPrice() {
                    return dishSellPrice;
                }

                public void setDishSellPrice(String dishSellPrice) {
                    this.dishSellPrice = dishSellPrice;
                }

                public String getDishCategory() {
                    return dishCategory;
                }

                public void setDishCategory(String dishCategory) {
                    this.dishCategory = dishCategory;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }

                public int getSalesCount() {
                    return salesCount;
                }

                public void setSalesCount(int salesCount) {
                    this.salesCount = salesCount;
                }

                public boolean isShowDragIcon() {
                    return showDragIcon;
                }

                public void setShowDragIcon(boolean showDragIcon) {
                    this.showDragIcon = showDragIcon;
                }
            }
        }
    }
}
