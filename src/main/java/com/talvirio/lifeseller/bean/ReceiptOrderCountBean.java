/*
 * Returns the canReceiptCount and refundCount figures inside an ObjBean under the info/msg
 * envelope.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class ReceiptOrderCountBean implements Serializable {

    private int info;
    private String msg;
    /**
     * Null until set; check it before reading either count.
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
         * Both counts are ints, so a field missing from the reply reads 0, the same as a real
         * count of zero; nothing here tells the two cases apart.
         */
        private int canReceiptCount;
        private int refundCount;

        public int getCanReceiptCount() {
            return canReceiptCount;
        }

        public void setCanReceiptCount(int canReceiptCount) {
            this.canReceiptCount = canReceiptCount;
        }

        public int getRefundCount() {
            return refundCount;
        }

        public void setRefundCount(int refundCount) {
            this.refundCount = refundCount;
        }
    }
}
