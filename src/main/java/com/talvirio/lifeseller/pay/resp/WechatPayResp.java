/*
 * Response envelope with an int info, a msg text and a PayBean in obj; Serializable, so it can be
 * passed between components.
 */
package com.talvirio.lifeseller.pay.resp;

import java.io.Serializable;

/**
 * Payment parameters for WeChat (the PayBean fields) or Alipay (orderInfo).
 */
public class WechatPayResp implements Serializable {

    private int info;
    private String msg;
    /**
     * obj stays null until set, so check it before reading any payment field.
     */
    private PayBean obj;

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

    public PayBean getObj() {
        return obj;
    }

    public void setObj(PayBean obj) {
        this.obj = obj;
    }
}
