/*
 * Wraps info, msg and obj, where obj is an ArrayList of ChildAccountBean rather than a nested
 * bean, with plain accessors.
 */
package com.talvirio.lifeseller.bean.subsidiaryAccount;

import com.talvirio.lifeseller.bean.ChildAccountBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChildAccounEntity implements Serializable {

    private int info;
    private String msg;
    /**
     * Declared as ArrayList, so setObj accepts only an ArrayList or a subclass of it. It is null
     * until set, and getObj returns the same list.
     */
    private ArrayList<ChildAccountBean> obj;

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

    public ArrayList<ChildAccountBean> getObj() {
        return obj;
    }

    public void setObj(ArrayList<ChildAccountBean> obj) {
        this.obj = obj;
    }
}
