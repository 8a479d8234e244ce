/*
 * Carries a list of GroupBuyPackageFristBean entries under the info/msg envelope; the list is
 * stored and returned by reference.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

public class SellSetBean implements Serializable {

    private int info;
    private String msg;
    /**
     * Null, not empty, when the reply omits it.
     */
    private List<GroupBuyPackageFristBean> obj;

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

    public List<GroupBuyPackageFristBean> getObj() {
        return obj;
    }

    public void setObj(List<GroupBuyPackageFristBean> obj) {
        this.obj = obj;
    }
}
