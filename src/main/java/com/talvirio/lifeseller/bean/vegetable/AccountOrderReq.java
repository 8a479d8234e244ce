/*
 * Holds the seller, user and delivery address ids together with a list of GoodsBeanX items for a
 * pricing request, with plain accessors.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;
import java.util.List;

/**
 * Request to price the cart before an order is placed.
 */
public class AccountOrderReq implements Serializable {

    /**
     * All three ids are ints, so an unset one reads 0 rather than null.
     */
    private int sellId;
    private int userId;
    private int userAddressId;
    /**
     * Null until set; the getter returns the same list.
     */
    private List<GoodsBeanX> goodsList;

    public int getSellId() {
        return sellId;
    }

    public void setSellId(int sellId) {
        this.sellId = sellId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(int userAddressId) {
        this.userAddressId = userAddressId;
    }

    public List<GoodsBeanX> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsBeanX> goodsList) {
        this.goodsList = goodsList;
    }
}
