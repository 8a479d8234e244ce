/*
 * Wraps info, msg and an Integer obj with plain accessors.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;

/**
 * obj is the id of the address just saved.
 */
public class CreateAddressInfo implements Serializable {

    private int info;
    private String msg;
    /**
     * Integer, so it is null when absent. Assigning getObj() to an int then throws
     * NullPointerException.
     */
    private Integer obj;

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

    public Integer getObj() {
        return obj;
    }

    public void setObj(Integer obj) {
        this.obj = obj;
    }
}
