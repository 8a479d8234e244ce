/*
 * Request body for adding dishes to an existing table order, built from cart entries and shaped
 * like the sample in the field comment below. The list constructor turns each cart entry into a
 * ShoppingCartBean carrying the dish id, name, count and the ids of its selected specs. It also
 * sums the entries into currentPrice and originalPrice, and copies the current total into
 * actualPrice. The setters let the caller overwrite any of these after construction.
 */
package com.jaldalia.tableOrder.net.reqs;

import com.jaldalia.tableOrder.bean.Specs;
import com.jaldalia.tableOrder.cart.CartDishInfo;
import com.jaldalia.tableOrder.utils.BigDecimalUtils;
import com.belvivia.basis.AppStateDummy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 增加桌台订单 加菜的请求数据 需要计算当前订单实际价格
 */
public class AddDishToOrderReq {

    /**
     * currentPrice : 100
     * orderId : aaa
     * originalPrice : 111
     * sellId : 2
     * shoppingCart : [{"dishId":"xxx","dishName":"西兰花","dishSpecList":[{"specId":"xx"}],"num":2}]
     * tableId : 2
     */

    private String currentPrice;
    private String orderId;
    private String originalPrice;
    private String sellId;
    private int tableId;
    /**
     * Starts equal to currentPrice. It stays null when the cart list is null or empty.
     */
    private String actualPrice;
    private List<ShoppingCartBean> shoppingCart;



    /**
     * Leaves every field unset, including a null shoppingCart.
     */
    public AddDishToOrderReq() {
    }

    public AddDishToOrderReq(int tableId, String orderId,
                             List<CartDishInfo> cartDishInfoList) {
        // sellId is taken from the app-wide AppStateDummy state at construction time, not from the
        // caller.
        this.sellId = AppStateDummy.INSTANCE.getSellId();
        this.tableId = tableId;
        this.orderId = orderId;
        // The cart list is always non-null after this constructor, even when no entries are given.
        shoppingCart = new ArrayList<>();
        // With a null or empty input, the cart stays empty and currentPrice, originalPrice and
        // actualPrice all stay null rather than becoming a zero price.
        if (cartDishInfoList != null && !cartDishInfoList.isEmpty()) {
            double current = 0;
            double origin = 0;
            List<Specs> spec;
            for (CartDishInfo cartDishInfo : cartDishInfoList) {
                // A fresh list for each entry, so specs from one dish never carry over to the
                // next.
                spec = new ArrayList<>();
                // Flattens the selected specs of every spec type into one list, in the map's key
                // order. Types mapped to a null or empty list add nothing.
                if (cartDishInfo.getSelectedSpecs() != null) {
                    Set<String> typeSet = cartDishInfo.getSelectedSpecs().keySet();
                    for (String type : typeSet) {
                        ArrayList<Specs> specs =
                                cartDishInfo.getSelectedSpecs().get(type);
                        if (specs != null && !specs.isEmpty()) {
                            spec.addAll(specs);
                        }
                    }
                }

                // Spec dishes add getSpecDishPrice() times the count to the current total only, so
                // originalPrice leaves them out. Example: a spec dish at 12.5 x2 plus a plain dish
                // selling at 10 with market price 15 x1 gives current 35 and origin 15.
                if (cartDishInfo.getDish().isSpecType()) {
                    // The product is taken in double before it is passed to BigDecimalUtils.add
                    // with the running total.
                    current = BigDecimalUtils.add(current, cartDishInfo.getSpecDishPrice()
                            * cartDishInfo.getSelectedCount());
                } else {
                    current = BigDecimalUtils
                            .add(current, cartDishInfo.getDish().getSellPriceDouble()
                                    * cartDishInfo.getSelectedCount());
                    origin = BigDecimalUtils
                            .add(origin, cartDishInfo.getDish().getMarketPriceDouble()
                                    * cartDishInfo.getSelectedCount());
                }

                ShoppingCartBean shoppingCartBean = new AddDishToOrderReq
                        .ShoppingCartBean(cartDishInfo.getDish().getDishId(),
                                cartDishInfo.getDish().getDishName(),
                                cartDishInfo.getSelectedCount(),
                                spec);
                shoppingCart.add(shoppingCartBean);
            }
            //所有的都按当前售价
            this.currentPrice = BigDecimalUtils.showNoZeroTwoFloorStr(current);
            this.originalPrice = BigDecimalUtils.showNoZeroTwoFloorStr(origin);
            this.actualPrice = this.currentPrice;
        }
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getSellId() {
        return sellId;
    }

    public void setSellId(String sellId) {
        this.sellId = sellId;
    }

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public List<ShoppingCartBean> getShoppingCart() {
        return shoppingCart;
    }

    public void setShoppingCart(
            List<ShoppingCartBean> shoppingCart) {
        this.shoppingCart = shoppingCart;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * One cart line. Each Specs object is reduced to its id.
     */
    public static class ShoppingCartBean {
        /**
         * dishId : xxx
         * dishName : 西兰花
         * dishSpecList : [{"specId":"xx"}]
         * num : 2
         */
        private String dishId;
        private String dishName;
        private int num;
        private List<DishSpecListBean> dishSpecList;

        public ShoppingCartBean(String dishId, String dishName, int num,
                                List<Specs> dishSpecList) {
            this.dishId = dishId;
            this.dishName = dishName;
            this.num = num;
            // dishSpecList is never null. A null input yields an empty list, and each Specs
            // becomes a DishSpecListBean holding only getId().
            this.dishSpecList = new ArrayList<>();
            if (dishSpecList != null) {
                for (Specs specs : dishSpecList) {
                    DishSpecListBean dishSpecListBean =
                            new DishSpecListBean(specs.getId());
                    this.dishSpecList.add(dishSpecListBean);
                }
            }

        }

        public String getDishId() {
            return dishId;
        }

        public void setDishId(String dishId) {
            this.dishId = dishId;
        }

        public String getDishName() {
            return dishName;
        }

        public void setDishName(String dishName) {
            this.dishName = dishName;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public List<DishSpecListBean> getDishSpecList() {
            return dishSpecList;
        }

        public void setDishSpecList(
                List<DishSpecListBean> dishSpecList) {
            this.dishSpecList = dishSpecList;
        }

        public static class DishSpecListBean {
            /**
             * specId : xx
             */

            private int specId;

            public DishSpecListBean(int specId) {
                this.specId = specId;
            }

            public int getSpecId() {
                return specId;
            }

            public void setSpecId(int specId) {
                this.specId = specId;
            }
        }
    }
}
