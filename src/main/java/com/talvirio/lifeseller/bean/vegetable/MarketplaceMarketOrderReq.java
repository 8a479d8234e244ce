/*
 * Request body for placing a wholesale order, built either through the 12-argument constructor or
 * through the empty one plus setters. It ties together the user ids, the sell ids, the chosen
 * address id, the price, remark, freight, delivery time and the goods list. sellVoucherId is the
 * one field the full constructor leaves out, so a voucher must be added with setSellVoucherId
 * after construction.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;
import java.util.List;

/**
 * Places a wholesale market order.
 */
public class MarketplaceMarketOrderReq implements Serializable {

    /**
     * A String here while VegetableAddressResp.regionId is an int, so moving a value across needs
     * String.valueOf or Integer.parseInt.
     */
    private String regionId;
    private int userId;
    private int userType;
    private int sellId;
    private String shopSellId;
    private int userAddressId;
    private double actualPrice;
    private String remark;
    /**
     * Text, unlike actualPrice, which is a double; a caller holding a numeric freight must format
     * it first, e.g. String.valueOf(5.0) gives "5.0".
     */
    private String freight;
    private long expectedDeliveryTime;
    private List<VegetableShopCartBean> goodsList;
    private int privacyProtected;
    /**
     * Boxed Integer so it can stay null when never set, unlike the int fields, which default to 0;
     * unboxing it into an int while it is null throws NullPointerException.
     */
    private Integer sellVoucherId;

    /**
     * Leaves every field at its default: 0, 0.0 and 0L for the primitives, null for regionId,
     * shopSellId, remark, freight, goodsList and sellVoucherId.
     */
    public MarketplaceMarketOrderReq() {
    }

    /**
     * userId, userType and sellId are three adjacent ints, so swapping two of them still compiles;
     * check the argument order against the parameter names. goodsList is stored as passed, not
     * copied, so later changes to the caller's list show in this request.
     */
    public MarketplaceMarketOrderReq(String regionId, int userId, int userType, int sellId,
            String shopSellId, int userAddressId, double actualPrice, String remark, String freight,
            long expectedDeliveryTime, List<VegetableShopCartBean> goodsList, int privacyProtected) {
        this.regionId = regionId;
        this.userId = userId;
        this.userType = userType;
        this.sellId = sellId;
        this.shopSellId = shopSellId;
        this.userAddressId = userAddressId;
        this.actualPrice = actualPrice;
        this.remark = remark;
        this.freight = freight;
        this.expectedDeliveryTime = expectedDeliveryTime;
        this.goodsList = goodsList;
        this.privacyProtected = privacyProtected;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getSellId() {
        return sellId;
    }

    public void setSellId(int sellId) {
        this.sellId = sellId;
    }

    public String getShopSellId() {
        return shopSellId;
    }

    public void setShopSellId(String shopSellId) {
        this.shopSellId = shopSellId;
    }

    public int getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(int userAddressId) {
        this.userAddressId = userAddressId;
    }

    public double getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public long getExpectedDeliveryTime() {
        return expectedDeliveryTime;
    }

    public void setExpectedDeliveryTime(long expectedDeliveryTime) {
        this.expectedDeliveryTime = expectedDeliveryTime;
    }

    public List<VegetableShopCartBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<VegetableShopCartBean> goodsList) {
        this.goodsList = goodsList;
    }

    public int getPrivacyProtected() {
        return privacyProtected;
    }

    public void setPrivacyProtected(int privacyProtected) {
        this.privacyProtected = privacyProtected;
    }

    public Integer getSellVoucherId() {
        return sellVoucherId;
    }

    public void setSellVoucherId(Integer sellVoucherId) {
        this.sellVoucherId = sellVoucherId;
    }
}
