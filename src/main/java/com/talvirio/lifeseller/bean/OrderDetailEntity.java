/*
 * Wraps one order for the detail screen: the outer class is the info/msg envelope, ObjBean holds
 * the order header with state, seller, payment and delivery codes, money fields, timestamps,
 * contact, rider and refund text, and GoodListBean gives one line per item in goodList. All values
 * are taken as given; no method derives one field from another.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A take-out or wholesale order with its goods. orderState is a status code as text.
 */
public class OrderDetailEntity implements Serializable {

    private int info;
    private String msg;
    /**
     * Null until set, so every read of order fields needs a check on getObj first.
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

    public static class ObjBean implements Serializable {

        /**
         * A String, so identifiers with leading zeros or letters keep their exact form; compare
         * with equals.
         */
        private String orderNo;
        /**
         * Compare with equals and put the literal first, so a null state yields false rather than
         * a NullPointerException; == would compare references.
         */
        private String orderState;
        /**
         * sellId is an int, so an absent seller reads as 0, while sellName then stays null.
         */
        private int sellId;
        private String sellName;
        private int plateNumber;
        /**
         * payType, deliveryMethod, isHide and privacyProtected are int codes whose missing values
         * read 0, so an absent field can't be told apart from a code of 0.
         */
        private int payType;
        private int deliveryMethod;
        private int isHide;
        private int privacyProtected;
        /**
         * The five money fields are separate doubles set one by one; none is computed from the
         * others, so changing one leaves the rest as they were.
         */
        private double orderPrice;
        private double postage;
        private double actualPrice;
        private double voucherPrice;
        private double sellPrice;
        /**
         * The four times are longs that read 0 when missing; currentTime arrives with
         * payExpireTime, so a remaining time such as payExpireTime - currentTime uses only values
         * from this reply, e.g. 1,000,900 - 1,000,000 = 900.
         */
        private long createTime;
        private long expectedDeliveryTime;
        private long payExpireTime;
        private long currentTime;
        /**
         * Contact, rider and remark fields are nullable Strings, null whenever the reply left them
         * out.
         */
        private String sendAddress;
        private String sendPhone;
        private String riderName;
        private String riderPhone;
        private String remark;
        /**
         * refundReason, refundVoucher and refuseReason are plain text here; no parsing of
         * refundVoucher happens in this class.
         */
        private String refundReason;
        private String refundVoucher;
        private String refuseReason;
        /**
         * One GoodListBean per ordered item; null if never set.
         */
        private List<GoodListBean> goodList;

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

        public int getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(int plateNumber) {
            this.plateNumber = plateNumber;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getDeliveryMethod() {
            return deliveryMethod;
        }

        public void setDeliveryMethod(int deliveryMethod) {
            this.deliveryMethod = deliveryMethod;
        }

        public int getIsHide() {
            return isHide;
        }

        public void setIsHide(int isHide) {
            this.isHide = isHide;
        }

        public int getPrivacyProtected() {
            return privacyProtected;
        }

        public void setPrivacyProtected(int privacyProtected) {
            this.privacyProtected = privacyProtected;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public double getPostage() {
            return postage;
        }

        public void setPostage(double postage) {
            this.postage = postage;
        }

        public double getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(double actualPrice) {
            this.actualPrice = actualPrice;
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

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getExpectedDeliveryTime() {
            return expectedDeliveryTime;
        }

        public void setExpectedDeliveryTime(long expectedDeliveryTime) {
            this.expectedDeliveryTime = expectedDeliveryTime;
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

        public String getSendAddress() {
            return sendAddress;
        }

        public void setSendAddress(String sendAddress) {
            this.sendAddress = sendAddress;
        }

        public String getSendPhone() {
            return sendPhone;
        }

        public void setSendPhone(String sendPhone) {
            this.sendPhone = sendPhone;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }

        public String getRefundVoucher() {
            return refundVoucher;
        }

        public void setRefundVoucher(String refundVoucher) {
            this.refundVoucher = refundVoucher;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing items through
         * it changes this order.
         */
        public List<GoodListBean> getGoodList() {
            return goodList;
        }

        public void setGoodList(List<GoodListBean> goodList) {
            this.goodList = goodList;
        }

        /**
         * Static nested and Serializable so it can be built without an order instance and
         * serialized as part of goodList.
         */
        public static class GoodListBean implements Serializable {

            /**
             * goodsId and goodsNumber read 0 when missing.
             */
            private int goodsId;
            private String goodsName;
            private String goodImgUrl;
            /**
             * Free text kept as one String; this class neither splits nor checks it.
             */
            private String conditions;
            private double unitPrice;
            private int goodsNumber;
            /**
             * Stored, not computed: with unitPrice 12.5 and goodsNumber 2 the line total 25.0
             * appears here only if it was set, since nothing multiplies the two.
             */
            private double goodTotalPrice;

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodImgUrl() {
                return goodImgUrl;
            }

            public void setGoodImgUrl(String goodImgUrl) {
                this.goodImgUrl = goodImgUrl;
            }

            public String getConditions() {
                return conditions;
            }

            public void setConditions(String conditions) {
                this.conditions = conditions;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }

            public int getGoodsNumber() {
                return goodsNumber;
            }

            public void setGoodsNumber(int goodsNumber) {
                this.goodsNumber = goodsNumber;
            }

            public double getGoodTotalPrice() {
                return goodTotalPrice;
            }

            public void setGoodTotalPrice(double goodTotalPrice) {
                this.goodTotalPrice = goodTotalPrice;
            }
        }
    }
}
