/*
 * Holds one order awaiting verification: its number, the price paid and when it was created.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class WaitVerificationListBean implements Serializable {

    private String orderNo;
    /**
     * A double, so the amount is subject to binary rounding.
     */
    private double sellPrice;
    /**
     * A long count of time; formatting is left to the caller.
     */
    private long createTime;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
