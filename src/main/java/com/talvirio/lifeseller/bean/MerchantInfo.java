/*
 * Wraps one merchant record in the info/msg/obj reply envelope: the outer class carries the result
 * code and message, and the nested ObjBean carries the merchant's identity, contact fields, order
 * figures and delivery-date setting. Both classes are plain mutable holders with no checks, so
 * every value is whatever was last set or the field default.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * The mall merchant profile with its order totals.
 */
public class MerchantInfo implements Serializable {

    private int info;
    private String msg;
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
     * Implements Serializable as well, since serializing a MerchantInfo with a non-null obj would
     * otherwise throw NotSerializableException; neither class declares serialVersionUID, so adding
     * or removing a field changes the computed one.
     */
    public static class ObjBean implements Serializable {

        private int merchantId;
        private String merchantName;
        private String merchantPhone;
        private String merchantHeadUrl;
        private String servicePhone;
        /**
         * orderPrice and orderNum are stored as received and never derived here; when absent they
         * read 0.0 and 0.
         */
        private double orderPrice;
        private int orderNum;
        /**
         * Boxed Integer so a missing value stays null instead of 0; unboxing it into an int
         * without a null check throws NullPointerException.
         */
        private Integer deliveryDateType;

        public int getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(int merchantId) {
            this.merchantId = merchantId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMerchantPhone() {
            return merchantPhone;
        }

        public void setMerchantPhone(String merchantPhone) {
            this.merchantPhone = merchantPhone;
        }

        public String getMerchantHeadUrl() {
            return merchantHeadUrl;
        }

        public void setMerchantHeadUrl(String merchantHeadUrl) {
            this.merchantHeadUrl = merchantHeadUrl;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public void setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public Integer getDeliveryDateType() {
            return deliveryDateType;
        }

        public void setDeliveryDateType(Integer deliveryDateType) {
            this.deliveryDateType = deliveryDateType;
        }
    }
}
