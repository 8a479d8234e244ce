/*
 * One payment method as the server lists it, plus a local check flag; every field has a plain
 * getter and setter.
 */
package com.talvirio.lifeseller.pay.resp;

import java.io.Serializable;

/**
 * A payment method row: paymentType is aliPay, wechatPay or balancePay.
 */
public class PayListResp implements Serializable {

    private String paymentType;
    private String content;
    private int showContentFlag;
    /**
     * check starts false and changes only through setCheck, so a list that allows one choice has
     * to clear the other rows itself.
     */
    private boolean check;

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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
