/*
 * Carries a reply with a result code, a message and an ObjBean of counters and money totals.
 * Callers read the counters only after checking info and confirming that obj is not null.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * Today's order counts and takings.
 */
public class FindOrderCountBean implements Serializable {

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
     * Counters are ints and totals are doubles, all defaulting to 0 when a key is absent, so a
     * missing field shows as zero rather than failing.
     */
    public static class ObjBean implements Serializable {

        /**
         * orderCount, underOrderCount and tableOrderCount are separate values from the reply.
         * Nothing here makes one the sum of the others.
         */
        private int orderCount;
        private int underOrderCount;
        private int tableOrderCount;
        private double totalPrice;
        /**
         * plusBalance is stored apart from totalPrice; the two are independent fields with no
         * computed link.
         */
        private double plusBalance;

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public int getUnderOrderCount() {
            return underOrderCount;
        }

        public void setUnderOrderCount(int underOrderCount) {
            this.underOrderCount = underOrderCount;
        }

        public int getTableOrderCount() {
            return tableOrderCount;
        }

        public void setTableOrderCount(int tableOrderCount) {
            this.tableOrderCount = tableOrderCount;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public double getPlusBalance() {
            return plusBalance;
        }

        public void setPlusBalance(double plusBalance) {
            this.plusBalance = plusBalance;
        }
    }
}
