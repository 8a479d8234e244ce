/*
 * Holds one reply about a single order: a result code and message at the top level, and in ObjBean
 * the order's identifiers, status codes, timestamps, prices, contact details and line items.
 * Callers check info first and only then walk into getObj(), because obj is null whenever the
 * reply carries no order. Every class here implements Serializable without declaring a
 * serialVersionUID, so the runtime derives one from the class shape. Adding or removing a field
 * therefore makes previously serialized copies unreadable.
 */
package com.talvirio.lifeseller.bean;

import com.talvirio.lifeseller.bean.order.GroupbuyOrderResults;

import java.io.Serializable;
import java.util.List;

/**
 * A dine-in or group-buy order with its timeline.
 */
public class DinnerInShopDetailBean implements Serializable {

    /**
     * Result code of the reply. An int field defaults to 0 when the key is absent, so 0 can mean
     * either a real code or a missing one.
     */
    private int info;
    private String msg;
    /**
     * Order payload. It stays null if the reply has no obj, so getObj() may return null.
     */
    private ObjBean obj;

    public int getInfo() {
        return info;
    }

    public void setInfo(int info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * The order itself. Serializing an ObjBean also serializes groupbuyOrderResults and each
     * element of underLineOrderDetails, so those types must be serializable too or writing the
     * object throws NotSerializableException.
     */
    public static class ObjBean implements Serializable {

        private String orderNo;
        /**
         * orderType, orderStatus, shopStatus and groupbuyOrderStatus are plain integer codes
         * copied as they arrive. Nothing here checks their range or how they relate to each other.
         */
        private int orderType;
        private int orderStatus;
        private int shopStatus;
        private int groupbuyOrderStatus;
        /**
         * deliveryMethod and deliveryTimeType arrive as text rather than numbers, so compare them
         * with equals, not ==, and expect null when absent.
         */
        private String deliveryMethod;
        private String deliveryTimeType;
        /**
         * Timestamps along the order's life, from creation through payment, the rider steps and
         * delivery to confirmation, finish and last update. Each is a long that stays 0 when the
         * key is missing, so test for 0 before formatting one as a time.
         */
        private long createTime;
        private long payTime;
        private long groupbuyOrderTime;
        private long riderTakeOrderTime;
        private long riderShopTime;
        private long riderPickTime;
        private long deliveryTime;
        private long userSureTime;
        private long finishTime;
        private long updateTime;
        /**
         * sendPrice is text while the other prices are double. Parse it before doing arithmetic
         * with them, and expect null when absent.
         */
        private String sendPrice;
        /**
         * Money amounts held as double. An absent key leaves 0.0, which cannot be told apart from
         * a real zero amount.
         */
        private double payPrice;
        private double totalPrice;
        private double voucherPrice;
        private double sellPrice;
        /**
         * The sellSet fields are the set's price, market price and discount. Each is an
         * independent double defaulting to 0.0, and no value here is computed from the others.
         */
        private double sellSetPrice;
        private double sellSetMarketPrice;
        private double sellSetDiscount;
        private String userName;
        private String userPhone;
        private String sendUserName;
        private String sendPhone;
        private String sendAddress;
        private String weight;
        private String remark;
        /**
         * Object field that is null unless the reply supplies it; check it before reading any of
         * its members.
         */
        private GroupbuyOrderResults groupbuyOrderResults;
        /**
         * Line items of the order. This is null rather than empty when the reply omits them, so
         * guard before iterating.
         */
        private List<UnderLineOrderDetailsBean> underLineOrderDetails;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getShopStatus() {
            return shopStatus;
        }

        public void setShopStatus(int shopStatus) {
            this.shopStatus = shopStatus;
        }

        public int getGroupbuyOrderStatus() {
            return groupbuyOrderStatus;
        }

        public void setGroupbuyOrderStatus(int groupbuyOrderStatus) {
            this.groupbuyOrderStatus = groupbuyOrderStatus;
        }

        public String getDeliveryMethod() {
            return deliveryMethod;
        }

        public void setDeliveryMethod(String deliveryMethod) {
            this.deliveryMethod = deliveryMethod;
        }

        public String getDeliveryTimeType() {
            return deliveryTimeType;
        }

        public void setDeliveryTimeType(String deliveryTimeType) {
            this.deliveryTimeType = deliveryTimeType;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public long getGroupbuyOrderTime() {
            return groupbuyOrderTime;
        }

        public void setGroupbuyOrderTime(long groupbuyOrderTime) {
            this.groupbuyOrderTime = groupbuyOrderTime;
        }

        public long getRiderTakeOrderTime() {
            return riderTakeOrderTime;
        }

        public void setRiderTakeOrderTime(long riderTakeOrderTime) {
            this.riderTakeOrderTime = riderTakeOrderTime;
        }

        public long getRiderShopTime() {
            return riderShopTime;
        }

        public void setRiderShopTime(long riderShopTime) {
            this.riderShopTime = riderShopTime;
        }

        public long getRiderPickTime() {
            return riderPickTime;
        }

        public void setRiderPickTime(long riderPickTime) {
            this.riderPickTime = riderPickTime;
        }

        public long getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(long deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public long getUserSureTime() {
            return userSureTime;
        }

        public void setUserSureTime(long userSureTime) {
            this.userSureTime = userSureTime;
        }

        public long getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(long finishTime) {
            this.finishTime = finishTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getSendPrice() {
            return sendPrice;
        }

        public void setSendPrice(String sendPrice) {
            this.sendPrice = sendPrice;
        }

        public double getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(double payPrice) {
            this.payPrice = payPrice;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public double getVoucherPrice() {
            return voucherPrice;
        }

        public void setVoucherPrice(double voucherPrice) {
            this.voucherPrice = voucherPrice;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(double sellPrice) {
            this.sellPrice = sellPrice;
        }

        public double getSellSetPrice() {
            return sellSetPrice;
        }

        public void setSellSetPrice(double sellSetPrice) {
            this.sellSetPrice = sellSetPrice;
        }

        public double getSellSetMarketPrice() {
            return sellSetMarketPrice;
        }

        public void setSellSetMarketPrice(double sellSetMarketPrice) {
            this.sellSetMarketPrice = sellSetMarketPrice;
        }

        public double getSellSetDiscount() {
            return sellSetDiscount;
        }

        public void setSellSetDiscount(double sellSetDiscount) {
            this.sellSetDiscount = sellSetDiscount;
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

        public String getSendUserName() {
            return sendUserName;
        }

        public void setSendUserName(String sendUserName) {
            this.sendUserName = sendUserName;
        }

        public String getSendPhone() {
            return sendPhone;
        }

        public void setSendPhone(String sendPhone) {
            this.sendPhone = sendPhone;
        }

        public String getSendAddress() {
            return sendAddress;
        }

        public void setSendAddress(String sendAddress) {
            this.sendAddress = sendAddress;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public GroupbuyOrderResults getGroupbuyOrderResults() {
            return groupbuyOrderResults;
        }

        public void setGroupbuyOrderResults(GroupbuyOrderResults groupbuyOrderResults) {
            this.groupbuyOrderResults = groupbuyOrderResults;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through it
         * changes this bean.
         */
        public List<UnderLineOrderDetailsBean> getUnderLineOrderDetails() {
            return underLineOrderDetails;
        }

        public void setUnderLineOrderDetails(List<UnderLineOrderDetailsBean> underLineOrderDetails) {
            this.underLineOrderDetails = underLineOrderDetails;
        }
    }
}
