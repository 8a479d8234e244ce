/*
 * Holds one shop order as a flat, serializable record: identifiers, prices and fees, payment and
 * order state, buyer, consignee and rider contact details, timestamps and three size price flags.
 * Every field is private and reached only through a plain get/set pair that stores or returns the
 * value unchanged. Nothing validates a value or derives one value from another. Unset fields keep
 * Java defaults, so numbers read as 0 or 0.0 and strings as null. The consignee name is the one
 * property whose accessor name differs from its field: getConsigneeName and setConsigneeName work
 * on sendUserName.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes that value, and instances serialized before the change then fail to
 * deserialize.
 */
public class ShopOrderAllInfo implements Serializable {

    /**
     * Identifiers in this class are doubles. Whole numbers are exact only up to 2^53, and
     * String.valueOf on an id of 42 gives "42.0", not "42".
     */
    private double id;
    private String orderId;
    private double userAccountId;
    private double riderId;
    private double dishesId;
    private double sellInfoId;
    private String isAdvance;
    private double orderPrice;
    private double sendPrice;
    private double riderSendPrice;
    private double costOfPackage;
    private double commission;

    public double getRiderSendPrice() {
        return riderSendPrice;
    }

    public void setRiderSendPrice(double riderSendPrice) {
        this.riderSendPrice = riderSendPrice;
    }

    /**
     * Stored independently of orderPrice, sendPrice, costOfPackage and commission. No method here
     * recomputes it, so whoever sets these amounts must keep them consistent.
     */
    private double settlePrice;

    private String payType;
    /**
     * A String here, while the order state in ShopOrderInfo is an int, so moving a value between
     * the two needs an explicit conversion.
     */
    private String orderState;
    private String userName;
    private String sendPhone;
    /**
     * Has no getter or setter of its own name; it is read and written only through
     * getConsigneeName and setConsigneeName.
     */
    private String sendUserName;
    private String msg;
    /**
     * Time values are longs with no unset marker, so a field that was never set reads 0, the same
     * as an explicit 0.
     */
    private long deliveryTime;
    private long expectedDeliveryTime;
    private String dishType;
    private long createTime;
    private String riderName;
    private String riderPhone;
    private double sellPrice;
    /**
     * The three size flags are free-form strings. Nothing here limits them to particular values or
     * checks that they agree with each other.
     */
    private String mediumPriceFlag;
    private String bigPriceFlag;
    private String smallPriceFlag;
    /**
     * Both discount amounts are text, not numbers, so any arithmetic on them needs parsing first.
     * A null means the value was never set.
     */
    private String moneyOff;
    private String voucherPrice;

    public String getVoucherPrice() {
        return voucherPrice;
    }

    public void setVoucherPrice(String voucherPrice) {
        this.voucherPrice = voucherPrice;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns sendUserName, so a value set through setConsigneeName comes back here unchanged.
     */
    public String getConsigneeName() {
        return sendUserName;
    }

    public void setConsigneeName(String consigneeName) {
        this.sendUserName = consigneeName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSendPhone(String sendPhone) {
        this.sendPhone = sendPhone;
    }

    public String getUserName() {
        return userName;
    }

    public String getSendPhone() {
        return sendPhone;
    }

    public void setRiderName(String riderName) {
        this.riderName = riderName;
    }

    public void setRiderPhone(String riderPhone) {
        this.riderPhone = riderPhone;
    }

    public String getRiderName() {
        return riderName;
    }

    public String getRiderPhone() {
        return riderPhone;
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
    public String getIsAdvance() {
        return isAdvance;
    }

    public void setIsAdvance(String isAdvance) {
        this.isAdvance = isAdvance;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public double getRiderId() {
        return riderId;
    }

    public void setRiderId(double riderId) {
        this.riderId = riderId;
    }

    public String getMediumPriceFlag() {
        return mediumPriceFlag;
    }

    public void setMediumPriceFlag(String mediumPriceFlag) {
        this.mediumPriceFlag = mediumPriceFlag;
    }

    public String getBigPriceFlag() {
        return bigPriceFlag;
    }

    public void setBigPriceFlag(String bigPriceFlag) {
        this.bigPriceFlag = bigPriceFlag;
    }

    public double getCostOfPackage() {
        return costOfPackage;
    }

    public void setCostOfPackage(double costOfPackage) {
        this.costOfPackage = costOfPackage;
    }

    public double getSendPrice() {
        return sendPrice;
    }

    public void setSendPrice(double sendPrice) {
        this.sendPrice = sendPrice;
    }

    public double getSellInfoId() {
        return sellInfoId;
    }

    public void setSellInfoId(double sellInfoId) {
        this.sellInfoId = sellInfoId;
    }

    public long getExpectedDeliveryTime() {
        return expectedDeliveryTime;
    }

    public void setExpectedDeliveryTime(long expectedDeliveryTime) {
        this.expectedDeliveryTime = expectedDeliveryTime;
    }

    public String getDishType() {
        return dishType;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }

    public double getId() {
        return id;
    }

    public void setId(double id) {
        this.id = id;
    }

    public double getDishesId() {
        return dishesId;
    }

    public void setDishesId(double dishesId) {
        this.dishesId = dishesId;
    }

    public double getSettlePrice() {
        return settlePrice;
    }

    public void setSettlePrice(double settlePrice) {
        this.settlePrice = settlePrice;
    }

    public long getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getSmallPriceFlag() {
        return smallPriceFlag;
    }

    public void setSmallPriceFlag(String smallPriceFlag) {
        this.smallPriceFlag = smallPriceFlag;
    }

    public double getUserAccountId() {
        return userAccountId;
    }

    public void setUserAccountId(double userAccountId) {
        this.userAccountId = userAccountId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMoneyOff() {
        return moneyOff;
    }

    public void setMoneyOff(String moneyOff) {
        this.moneyOff = moneyOff;
    }
}
