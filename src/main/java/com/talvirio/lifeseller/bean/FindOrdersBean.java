/*
 * Carries a reply whose ObjBean gives two counts and a list of order summaries, each with a
 * status, set name, order number and total. The counts and the list arrive separately, so
 * soldCount need not equal the list's size.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Today's dine-in orders with the sold and written-off counts.
 */
public class FindOrdersBean implements Serializable {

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
         * soldCount and endCount are ints from the reply and default to 0 when absent.
         */
        private int soldCount;
        private int endCount;
        /**
         * Null, not empty, if the reply omits the list. The getter hands back this same list
         * object, so edits made through it change the bean.
         */
        private List<UnderLineOrdersBean> underLineOrders;

        public int getSoldCount() {
            return soldCount;
        }

        public void setSoldCount(int soldCount) {
            this.soldCount = soldCount;
        }

        public int getEndCount() {
            return endCount;
        }

        public void setEndCount(int endCount) {
            this.endCount = endCount;
        }

        public List<UnderLineOrdersBean> getUnderLineOrders() {
            return underLineOrders;
        }

        public void setUnderLineOrders(List<UnderLineOrdersBean> underLineOrders) {
            this.underLineOrders = underLineOrders;
        }

        /**
         * One row per order. It is a static class nested two levels deep, so outside code refers
         * to it as FindOrdersBean.ObjBean.UnderLineOrdersBean.
         */
        public static class UnderLineOrdersBean implements Serializable {

            /**
             * Integer status code passed through unchanged; no range is enforced here.
             */
            private int orderStatus;
            private String sellSetName;
            private String orderNo;
            private double totalPrice;

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getSellSetName() {
                return sellSetName;
            }

            public void setSellSetName(String sellSetName) {
                this.sellSetName = sellSetName;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }
        }
    }
}
