/*
 * Same shape as BussinessRiderInfo: an int info and a msg with no payload, defaulting to 0 and
 * null.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class CateGoryBean implements Serializable {

    private int info;
    private String msg;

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
}
