/*
 * Holds one mall order as a plain serializable data object: its id, postage and actual price,
 * order state, delivery method, the selling shop, the ordered goods and the rider details. Each
 * field is private and is reached only through a matching getter and setter. Setters store values
 * unchanged and getters return them unchanged, with no validation, rounding or derived values.
 * Fields that are never set keep Java defaults: 0 for the numbers and null for the strings and the
 * goods list.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

public class MallOrderBean implements Serializable {
    private String orderId;
    private double postage;
    private double actualPrice;
    private String orderState;
    private int deliveryMethod;
    private int sellId;
    private String sellName;
    /**
     * The goods list is kept by reference. setGoodsList stores the caller's list and getGoodsList
     * returns that same list, so changes made through either side show up in this order. It stays
     * null until it is set.
     */
    private List<MallGoodsListBean> goodsList;

    /**
     * The four rider fields below are never initialized here, so plateNumber and riderStatus read
     * 0 and riderName and riderPhone read null until their setters run.
     */
    private int plateNumber;//车牌号
    private String riderName;//骑手姓名
    private String riderPhone;//骑手电话
    private int riderStatus;//骑手状态

    /**
     * Held as an int rather than a boolean, so any meaning of particular values lives in the code
     * that reads it; it defaults to 0.
     */
    private int freeDelivery;

    public int getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(int plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getRiderName() {
        return riderName;
    }

    public void setRiderName(String riderName) {
        this.riderName = riderName;
    }

    public String getRiderPhone() {
        return riderPhone;
    }

    public void setRiderPhone(String riderPhone) {
        this.riderPhone = riderPhone;
    }

    public int getRiderStatus() {
        return riderStatus;
    }

    public void setRiderStatus(int riderStatus) {
        this.riderStatus = riderStatus;
    }

    public int getFreeDelivery() {
        return freeDelivery;
    }

    public void setFreeDelivery(int freeDelivery) {
        this.freeDelivery = freeDelivery;
    }

    public int getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(int deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public int getSellId() {
        return sellId;
    }

    public void setSellId(int sellId) {
        this.sellId = sellId;
    }

    public String getSellName() {
        return sellName;
    }

    public void setSellName(String sellName) {
        this.sellName = sellName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * postage and actualPrice are independent doubles: setting one does not recompute the other,
     * and neither is rounded.
     */
    public double getPostage() {
        return postage;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public double getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public List<MallGoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<MallGoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }
}
