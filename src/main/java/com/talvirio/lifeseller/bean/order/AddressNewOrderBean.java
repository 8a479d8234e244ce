/*
 * Serializable order record holding identifiers, payment and status fields, a current send address
 * with its latitude and longitude, and an older send address with its own coordinates and send
 * price. Each getter returns its field as stored and each setter overwrites it, with no checks or
 * conversions. Any validation or price calculation therefore happens in the code that fills or
 * reads this object.
 */
package com.talvirio.lifeseller.bean.order;

import java.io.Serializable;

public class AddressNewOrderBean implements Serializable {

    private int id;
    private String orderNo;
    private String shopOrderId;
    private int sellInfoId;
    private int regionId;
    /**
     * Declared as Object, so its runtime type depends on whatever filled it, and callers must
     * check that type before casting.
     */
    private Object tradeNo;
    private String payType;
    private long payTime;
    private String orderStatus;
    private String sendAddress;
    /**
     * Coordinates are kept as strings, so they must be parsed before any distance arithmetic, and
     * parsing fails if either one is null or empty.
     */
    private String ordlat;
    private String ordlng;
    /**
     * Both new-to-old values are typed Object, unlike oldSendPrice, which is a primitive double
     * and reads as 0.0 when never set.
     */
    private Object newToOldDistance;
    private Object newToOldSendPrice;
    private String oldSendAddress;
    /**
     * The old coordinates mirror ordlat and ordlng as strings, so the two pairs can only be
     * compared after both have been parsed.
     */
    private String oldOrdlat;
    private String oldOrdlng;
    private double oldSendPrice;
    /**
     * Timestamps are primitive longs that default to 0 when unset, so 0 cannot be told apart from
     * a missing value.
     */
    private long createTime;
    private long updateTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getShopOrderId() {
        return shopOrderId;
    }

    public void setShopOrderId(String shopOrderId) {
        this.shopOrderId = shopOrderId;
    }

    public int getSellInfoId() {
        return sellInfoId;
    }

    public void setSellInfoId(int sellInfoId) {
        this.sellInfoId = sellInfoId;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public Object getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(Object tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public String getOrdlat() {
        return ordlat;
    }

    public void setOrdlat(String ordlat) {
        this.ordlat = ordlat;
    }

    public String getOrdlng() {
        return ordlng;
    }

    public void setOrdlng(String ordlng) {
        this.ordlng = ordlng;
    }

    public Object getNewToOldDistance() {
        return newToOldDistance;
    }

    public void setNewToOldDistance(Object newToOldDistance) {
        this.newToOldDistance = newToOldDistance;
    }

    public Object getNewToOldSendPrice() {
        return newToOldSendPrice;
    }

    public void setNewToOldSendPrice(Object newToOldSendPrice) {
        this.newToOldSendPrice = newToOldSendPrice;
    }

    public String getOldSendAddress() {
        return oldSendAddress;
    }

    public void setOldSendAddress(String oldSendAddress) {
        this.oldSendAddress = oldSendAddress;
    }

    public String getOldOrdlat() {
        return oldOrdlat;
    }

    public void setOldOrdlat(String oldOrdlat) {
        this.oldOrdlat = oldOrdlat;
    }

    public String getOldOrdlng() {
        return oldOrdlng;
    }

    public void setOldOrdlng(String oldOrdlng) {
        this.oldOrdlng = oldOrdlng;
    }

    public double getOldSendPrice() {
        return oldSendPrice;
    }

    public void setOldSendPrice(double oldSendPrice) {
        this.oldSendPrice = oldSendPrice;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
