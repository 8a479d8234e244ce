/*
 * Wraps info, msg and an ObjBean holding a merchant balance and a list of PaymentMethodBean
 * entries. Each entry carries its own name, type, content text, a flag for showing that content,
 * its own merchantBalance, whether the balance is available, and a check flag. All accessors only
 * store and return fields.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;
import java.util.List;

/**
 * The payment methods the merchant may use, with the balance.
 */
public class ListEffectivePaymentBean implements Serializable {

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
         * This balance and the one in each PaymentMethodBean are separate fields. Nothing here
         * copies one into the other, so they can differ.
         */
        private double merchantBalance;
        /**
         * Null until set. The getter returns the same list, so setting check on one of its entries
         * changes this bean.
         */
        private List<PaymentMethodBean> paymentMethod;

        public double getMerchantBalance() {
            return merchantBalance;
        }

        public void setMerchantBalance(double merchantBalance) {
            this.merchantBalance = merchantBalance;
        }

        public List<PaymentMethodBean> getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(List<PaymentMethodBean> paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public static class PaymentMethodBean implements Serializable {

            private String paymentName;
            /**
             * A String, not an int, so callers compare it as text.
             */
            private String paymentType;
            private String content;
            /**
             * An int flag that reads 0 when unset. Nothing here limits it to 0 or 1 or hides
             * content when it is 0.
             */
            private int showContentFlag;
            private double merchantBalance;
            /**
             * A boolean that is false when missing; nothing here compares it with merchantBalance.
             */
            private boolean balanceAvailable;
            /**
             * check has plain accessors, and nothing here keeps it true on only one entry of the
             * list. A single-choice picker must clear the other entries itself.
             */
            private boolean check;

            public String getPaymentName() {
                return paymentName;
            }

            public void setPaymentName(String paymentName) {
                this.paymentName = paymentName;
            }

            public String getPaymentType() {
                return paymentType;
            }

            public void setPaymentType(String paymentType) {
                this.paymentType = paymentType;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getShowContentFlag() {
                return showContentFlag;
            }

            public void setShowContentFlag(int showContentFlag) {
                this.showContentFlag = showContentFlag;
            }

            public double getMerchantBalance() {
                return merchantBalance;
            }

            public void setMerchantBalance(double merchantBalance) {
                this.merchantBalance = merchantBalance;
            }

            public boolean isBalanceAvailable() {
                return balanceAvailable;
            }

            public void setBalanceAvailable(boolean balanceAvailable) {
                this.balanceAvailable = balanceAvailable;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
