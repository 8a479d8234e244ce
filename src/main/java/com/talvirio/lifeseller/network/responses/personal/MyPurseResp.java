/*
 * Serializable response wrapper holding an int info code, a msg string and a nested ObjBean with
 * five monetary amounts as doubles. Callers check info and msg first and then read the figures
 * through getObj. Every accessor stores or returns its field directly, with no validation or
 * conversion.
 */
package com.talvirio.lifeseller.network.responses.personal;

import java.io.Serializable;

public class MyPurseResp implements Serializable {

    private int info;
    private String msg;
    /**
     * Null until setObj is called, so code that reads getObj must handle a missing payload.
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
     * Static nested class, so it can be built without an enclosing MyPurseResp; any amount that is
     * never set reads as 0.0.
     */
    public static class ObjBean {

        private double waitVerificationMoney;
        private double salesAmount;
        private double transferMoney;
        private double merchantBalance;
        private double mallMoney;

        public double getWaitVerificationMoney() {
            return waitVerificationMoney;
        }

        public void setWaitVerificationMoney(double waitVerificationMoney) {
            this.waitVerificationMoney = waitVerificationMoney;
        }

        public double getSalesAmount() {
            return salesAmount;
        }

        public void setSalesAmount(double salesAmount) {
            this.salesAmount = salesAmount;
        }

        public double getTransferMoney() {
            return transferMoney;
        }

        public void setTransferMoney(double transferMoney) {
            this.transferMoney = transferMoney;
        }

        public double getMerchantBalance() {
            return merchantBalance;
        }

        public void setMerchantBalance(double merchantBalance) {
            this.merchantBalance = merchantBalance;
        }

        public double getMallMoney() {
            return mallMoney;
        }

        public void setMallMoney(double mallMoney) {
            this.mallMoney = mallMoney;
        }
    }
}
