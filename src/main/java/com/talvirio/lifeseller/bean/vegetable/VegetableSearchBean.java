/*
 * Serializable holder for a vegetable search reply: a numeric info code, a message text and the
 * list of GoodsBeanX results, each read and written through plain getters and setters.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;
import java.util.List;

public class VegetableSearchBean implements Serializable {

    private int info;
    private String msg;
    /**
     * Stays null until setObj is called, and getObj returns this same list reference.
     */
    private List<GoodsBeanX> obj;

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

    public List<GoodsBeanX> getObj() {
        return obj;
    }

    public void setObj(List<GoodsBeanX> obj) {
        this.obj = obj;
    }
}
