/*
 * Holds one order number with two prices and a creation time, all set and read through plain
 * accessors with no checks or derived values.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;

/**
 * One wholesale order with its market and selling price (the saving).
 */
public class ListSavingResp implements Serializable {

    private String orderNo;
    /**
     * No difference between the two prices is stored or computed here; a caller wanting it
     * subtracts, so a market price of 12.5 and a sell price of 10.0 give 2.5.
     */
    private double wholesaleMarketPrice;
    private double wholesaleSellPrice;
    /**
     * A primitive long, so it reads 0 when never set, which can't be told apart from a real value
     * of 0.
     */
    private long createTime;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getWholesaleMarketPrice() {
        return wholesaleMarketPrice;
    }

    public void setWholesaleMarketPrice(double wholesaleMarketPrice) {
        this.wholesaleMarketPrice = wholesaleMarketPrice;
    }

    public double getWholesaleSellPrice() {
        return wholesaleSellPrice;
    }

    public void setWholesaleSellPrice(double wholesaleSellPrice) {
        this.wholesaleSellPrice = wholesaleSellPrice;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
