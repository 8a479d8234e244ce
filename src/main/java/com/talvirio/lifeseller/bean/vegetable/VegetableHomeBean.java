/*
 * Wraps one VegetableHomeResp in obj with info and msg; obj is null when never set, so check it
 * before reading the shop's goods or lastBuy.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;

public class VegetableHomeBean implements Serializable {

    private int info;
    private String msg;
    private VegetableHomeResp obj;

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

    public VegetableHomeResp getObj() {
        return obj;
    }

    public void setObj(VegetableHomeResp obj) {
        this.obj = obj;
    }
}
