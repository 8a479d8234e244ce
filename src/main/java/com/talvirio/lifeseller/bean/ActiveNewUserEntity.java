/*
 * Response holder with an int info, a msg and a list of ActiveInfo; getObj returns the stored list
 * itself, so edits by callers change this object.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The new-user activities of the shop.
 */
public class ActiveNewUserEntity implements Serializable {

    private int info;
    private String msg;
    private List<ActiveInfo> obj;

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

    public List<ActiveInfo> getObj() {
        return obj;
    }

    public void setObj(List<ActiveInfo> obj) {
        this.obj = obj;
    }
}
