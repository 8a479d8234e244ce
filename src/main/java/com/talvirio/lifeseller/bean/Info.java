/*
 * Generic reply for calls whose data has no fixed shape.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * Plain reply: info is the result code (100 for success), msg the server message, obj whatever
 * data came back (a number arrives as Double).
 */
public class Info implements Serializable {

    private int info;
    private String msg;
    /**
     * Cast before use. A count of 3 comes back as Double 3.0, so read it with ((Double)
     * obj).intValue(), and expect null when absent.
     */
    private Object obj;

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

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
