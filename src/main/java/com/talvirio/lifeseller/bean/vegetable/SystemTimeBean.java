/*
 * Wraps a single long obj with the usual info and msg; obj is a primitive, so a response without
 * it reads as 0 rather than null, which can't be told apart from a real value of 0.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;

/**
 * obj is the server time in milliseconds.
 */
public class SystemTimeBean implements Serializable {

    private int info;
    private String msg;
    private long obj;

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

    public long getObj() {
        return obj;
    }

    public void setObj(long obj) {
        this.obj = obj;
    }
}
