/*
 * Wraps info, msg and an IntegrationObjectBean as obj with plain accessors. obj stays null until
 * setObj is called, and info reads 0 when never set.
 */
package com.talvirio.lifeseller.bean.order;

import java.io.Serializable;

public class IntegrationOrderBean implements Serializable {

    private int info;
    private String msg;
    private IntegrationObjectBean obj;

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

    public IntegrationObjectBean getObj() {
        return obj;
    }

    public void setObj(IntegrationObjectBean obj) {
        this.obj = obj;
    }
}
