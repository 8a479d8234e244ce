/*
 * Response for placing an order: info and msg carry the status, and the nested ObjBean carries the
 * created order's id, the zeroPay flag, the total and two times. ObjBean implements Serializable
 * too, because serializing the outer object writes obj, and a non-serializable nested type would
 * make that fail with NotSerializableException.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;

/**
 * The order created for a wholesale purchase; zeroPay 1 means nothing is left to pay.
 */
public class MarketplaceMarketOrderEntity implements Serializable {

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

        private String orderId;
        /**
         * An int rather than a boolean, so values other than 0 and 1 pass through unchanged;
         * comparing with 1 and testing for non-zero give different answers for such values.
         */
        private int zeroPay;
        private double totalPrice;
        private long createTime;
        /**
         * createTime and payExpireTime are longs read in the same unit, so the payment window is
         * their difference, e.g. 1900 - 1000 = 900 in whatever unit both use.
         */
        private long payExpireTime;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getZeroPay() {
            return zeroPay;
        }

        public void setZeroPay(int zeroPay) {
            this.zeroPay = zeroPay;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getPayExpireTime() {
            return payExpireTime;
        }

        public void setPayExpireTime(long payExpireTime) {
            this.payExpireTime = payExpireTime;
        }
    }
}
