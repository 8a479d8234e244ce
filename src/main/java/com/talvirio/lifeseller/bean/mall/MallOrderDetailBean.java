/*
 * Wraps info, msg and an ObjBean describing one mall order. The order holds its id and state, how
 * it is delivered, several price figures, the send-to contact, express and rider details, and the
 * goods as MallGoodsListBean items. Every accessor only stores or returns its field. Nothing here
 * derives one price from another or checks that the fields fit the chosen delivery method.
 */
package com.talvirio.lifeseller.bean.mall;

import com.talvirio.lifeseller.bean.MallGoodsListBean;

import java.io.Serializable;
import java.util.List;

/**
 * One mall order. deliveryMethod: 0 express, 1 local delivery, 2 pick-up.
 */
public class MallOrderDetailBean implements Serializable {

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

    public static class ObjBean implements Serializable {

        /**
         * The order id is a String, while plateNumber beside it is an int.
         */
        private String orderId;
        private int plateNumber;
        /**
         * orderState is free text, unlike deliveryMethod and riderStatus, which are ints.
         */
        private String orderState;
        /**
         * Per the class comment, 0, 1 and 2 are express, local delivery and pick-up. Any other int
         * is stored just the same, and an unset field reads 0, which is the express value.
         */
        private int deliveryMethod;
        /**
         * An int flag. Nothing here sets postage to 0 when this flag is on, so the two are read
         * separately.
         */
        private int freeDelivery;
        /**
         * postage, orderPrice, actualPrice, sellPrice and commission are kept side by side as
         * doubles, and none is computed from the others here. A screen that shows, say,
         * actualPrice minus commission must do that arithmetic itself.
         */
        private double postage;
        private double orderPrice;
        private double actualPrice;
        private double sellPrice;
        private double commission;
        /**
         * A long that reads 0 when missing; turning it into a date is left to the caller.
         */
        private long createTime;
        private String sellName;
        /**
         * sendUserName, sendPhone and sendAddress form the send-to contact block. They are Strings
         * and stay null when absent.
         */
        private String sendUserName;
        private String sendPhone;
        private String sendAddress;
        private String remark;
        /**
         * expressNumber and expressCompany sit beside riderName and riderPhone. Nothing here
         * checks which pair is filled against deliveryMethod.
         */
        private String expressNumber;
        private String expressCompany;
        private String riderName;
        private String riderPhone;
        /**
         * An int status kept apart from orderState; it reads 0 when missing.
         */
        private int riderStatus;
        /**
         * Null until set. The getter returns the same list, so adding to it changes this order.
         */
        private List<MallGoodsListBean> goodsList;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(int plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public int getDeliveryMethod() {
            return deliveryMethod;
        }

        public void setDeliveryMethod(int deliveryMethod) {
            this.deliveryMethod = deliveryMethod;
        }

        public int getFreeDelivery() {
            return freeDelivery;
        }

        public void setFreeDelivery(int freeDelivery) {
            this.freeDelivery = freeDelivery;
        }

        public double getPostage() {
            return postage;
        }

        public void setPostage(double postage) {
            this.postage = postage;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public double getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(double actualPrice) {
            this.actualPrice = actualPrice;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(double sellPrice) {
            this.sellPrice = sellPrice;
        }

        public double getCommission() {
            return commission;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getSellName() {
            return sellName;
        }

        public void setSellName(String sellName) {
            this.sellName = sellName;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getExpressNumber() {
            return expressNumber;
        }

        public void setExpressNumber(String expressNumber) {
            this.expressNumber = expressNumber;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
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

        public List<MallGoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<MallGoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }
    }
}
