/*
 * Wraps info, msg and an ObjBean that reports whether plus coins suffice, along with an
 * account-balance figure, a plus invest code and a second msg. All accessors are plain field reads
 * and writes.
 */
package com.talvirio.lifeseller.bean.active;

import java.io.Serializable;

/**
 * Publishing a group-buy may need plus coins or balance; msg then explains what is missing.
 */
public class publishGroupbuyResp implements Serializable {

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
         * An int flag rather than a boolean; nothing here limits it to 0 or 1.
         */
        private int plusCoinIsEnough;
        /**
         * Integer, not int, so it can be null. Caller code that unboxes it to int without a null
         * check throws NullPointerException.
         */
        private Integer notEnoughAccountBalance;
        private String plusInvestCode;
        /**
         * Separate from the outer msg field. The two can hold different text, and neither is
         * copied into the other.
         */
        private String msg;

        public int getPlusCoinIsEnough() {
            return plusCoinIsEnough;
        }

        public void setPlusCoinIsEnough(int plusCoinIsEnough) {
            this.plusCoinIsEnough = plusCoinIsEnough;
        }

        public Integer getNotEnoughAccountBalance() {
            return notEnoughAccountBalance;
        }

        public void setNotEnoughAccountBalance(Integer notEnoughAccountBalance) {
            this.notEnoughAccountBalance = notEnoughAccountBalance;
        }

        public String getPlusInvestCode() {
            return plusInvestCode;
        }

        public void setPlusInvestCode(String plusInvestCode) {
            this.plusInvestCode = plusInvestCode;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
