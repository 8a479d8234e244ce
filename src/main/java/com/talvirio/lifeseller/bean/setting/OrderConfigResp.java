/*
 * Wraps info, msg and an OrderConfigBean as obj. Every accessor only stores or returns its field,
 * so obj is null until set.
 */
package com.talvirio.lifeseller.bean.setting;

import java.io.Serializable;

public class OrderConfigResp implements Serializable {

    private int info;
    private String msg;
    private OrderConfigBean obj;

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

    public OrderConfigBean getObj() {
        return obj;
    }

    public void setObj(OrderConfigBean obj) {
        this.obj = obj;
    }
}
