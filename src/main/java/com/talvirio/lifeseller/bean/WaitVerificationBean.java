/*
 * Holds the response for orders awaiting verification: status info, text msg, and obj with a count
 * and the list of orders.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

public class WaitVerificationBean implements Serializable {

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
         * Sent as its own field, not computed from orderList.size(), so the two can differ.
         */
        private int orderCount;
        /**
         * Null when never set.
         */
        private List<WaitVerificationListBean> orderList;

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public List<WaitVerificationListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<WaitVerificationListBean> orderList) {
            this.orderList = orderList;
        }
    }
}
