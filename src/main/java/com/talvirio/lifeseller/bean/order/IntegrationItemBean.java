/*
 * Holds one points-exchange order with plain accessors. It records the good and how many, the
 * points spent, the exchange and expiry times, the user's name and phone, and a status.
 */
package com.talvirio.lifeseller.bean.order;

import java.io.Serializable;

/**
 * One points-exchange order: orderStatus 1 is waiting to be written off.
 */
public class IntegrationItemBean implements Serializable {

    private String goodName;
    private int goodCount;
    /**
     * Stored as given; nothing here divides it by goodCount or relates the two values.
     */
    private int exchangeIntegral;
    /**
     * exchangeTime and validEndTime are longs that default to 0. Nothing here checks that the end
     * time falls after the exchange time.
     */
    private long exchangeTime;
    private long validEndTime;
    private String userName;
    private String userPhone;
    /**
     * Only status 1 is named by the class comment; other values pass through unchecked.
     */
    private int orderStatus;

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }

    public int getExchangeIntegral() {
        return exchangeIntegral;
    }

    public void setExchangeIntegral(int exchangeIntegral) {
        this.exchangeIntegral = exchangeIntegral;
    }

    public long getExchangeTime() {
        return exchangeTime;
    }

    public void setExchangeTime(long exchangeTime) {
        this.exchangeTime = exchangeTime;
    }

    public long getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(long validEndTime) {
        this.validEndTime = validEndTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
