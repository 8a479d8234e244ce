/*
 * Response envelope for the account history call: an int info, a msg text and an
 * AccountHistoryBean in obj, each with a plain getter and setter. It is Serializable, so it can
 * travel in an Intent or Bundle.
 */
package com.talvirio.lifeseller.network.responses.personal;

import java.io.Serializable;

public class AccountHistoryResp implements Serializable {

    private int info;
    private String msg;
    private AccountHistoryBean obj;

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

    public AccountHistoryBean getObj() {
        return obj;
    }

    public void setObj(AccountHistoryBean obj) {
        this.obj = obj;
    }
}
