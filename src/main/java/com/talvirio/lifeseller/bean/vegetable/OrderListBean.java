/*
 * Holds one order row: number and state, the sell id, name and phone, a rider phone, goods images
 * and count, the amounts and three times. It is the element type of
 * VegetableOrderStatusBean.ObjBean.orderList, which carries its own currentTime beside the rows.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;
import java.util.List;

/**
 * One wholesale order in the order list. currentTime is the server time set by the list.
 */
public class OrderListBean implements Serializable {

    private String orderNo;
    /**
     * The state is free text and nothing here restricts it to a fixed set, so compare it with
     * String.equals, not ==.
     */
    private String orderState;
    private int sellId;
    private String sellName;
    private String sellPhone;
    private String riderPhone;
    /**
     * goodsImgUrl is a list while goodsNum is a separate int; nothing ties goodsNum to the list
     * size, so the two can differ.
     */
    private List<String> goodsImgUrl;
    private int goodsNum;
    private double actualPrice;
    private double postage;
    private long createTime;
    private long payExpireTime;
    /**
     * Measuring payExpireTime against currentTime keeps both values on the server clock, e.g.
     * payExpireTime 5000 and currentTime 4200 leave 800 in their shared unit, and 0 or less means
     * the window has passed.
     */
    private long currentTime;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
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

    public String getSellPhone() {
        return sellPhone;
    }

    public void setSellPhone(String sellPhone) {
        this.sellPhone = sellPhone;
    }

    public String getRiderPhone() {
        return riderPhone;
    }

    public void setRiderPhone(String riderPhone) {
        this.riderPhone = riderPhone;
    }

    public List<String> getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public void setGoodsImgUrl(List<String> goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public double getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public double getPostage() {
        return postage;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getPayExpireTime() {
        return payExpireTime;
    }

    public void setPayExpireTime(long payExpireTime) {
        this.payExpireTime = payExpireTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }
}
