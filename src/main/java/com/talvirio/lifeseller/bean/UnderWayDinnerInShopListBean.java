/*
 * Holds one dine-in or group-buy order as shown in a list: its number, status, time, the set sold
 * with its price and discount, the paid price, and the buyer. It also holds a remark, the ordered
 * dishes, and a fold flag kept only for the view. Server data and view state share this one
 * object. Because fold is not transient, it is serialized along with the order.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A dine-in or group-buy order in the list. fold is a view state: the goods list is collapsed.
 */
public class UnderWayDinnerInShopListBean implements Serializable {

    private String orderNo;
    /**
     * A plain number; the status values are not named here.
     */
    private int orderStatus;
    /**
     * A long count of time; formatting is left to the caller.
     */
    private long createTime;
    private String sellSetName;
    /**
     * Set price, discount and paid price are separate doubles. None is computed from the others
     * here, so they can disagree if the server sends them so.
     */
    private double sellSetPrice;
    private double sellSetDiscount;
    private double sellPrice;
    /**
     * Buyer name and phone are plain strings and may be null.
     */
    private String userName;
    private String userPhone;
    private String remark;
    /**
     * The dishes of the order; null when never set, so check it before counting lines.
     */
    private List<UnderLineOrderDetailsBean> underLineOrderDetails;
    /**
     * Defaults to false, so every order starts with its goods list open until setFold(true) is
     * called.
     */
    private boolean fold;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getSellSetName() {
        return sellSetName;
    }

    public void setSellSetName(String sellSetName) {
        this.sellSetName = sellSetName;
    }

    public double getSellSetPrice() {
        return sellSetPrice;
    }

    public void setSellSetPrice(double sellSetPrice) {
        this.sellSetPrice = sellSetPrice;
    }

    public double getSellSetDiscount() {
        return sellSetDiscount;
    }

    public void setSellSetDiscount(double sellSetDiscount) {
        this.sellSetDiscount = sellSetDiscount;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<UnderLineOrderDetailsBean> getUnderLineOrderDetails() {
        return underLineOrderDetails;
    }

    public void setUnderLineOrderDetails(List<UnderLineOrderDetailsBean> underLineOrderDetails) {
        this.underLineOrderDetails = underLineOrderDetails;
    }

    public boolean isFold() {
        return fold;
    }

    public void setFold(boolean fold) {
        this.fold = fold;
    }
}
