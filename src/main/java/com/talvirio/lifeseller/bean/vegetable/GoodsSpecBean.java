/*
 * Wraps info, msg and a GoodsSpecResp from the resp subpackage as obj. The accessors only store
 * and return fields.
 */
package com.talvirio.lifeseller.bean.vegetable;

import com.talvirio.lifeseller.bean.vegetable.resp.GoodsSpecResp;

import java.io.Serializable;

public class GoodsSpecBean implements Serializable {

    private int info;
    private String msg;
    /**
     * Null until set; the getter returns the same object.
     */
    private GoodsSpecResp obj;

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

    public GoodsSpecResp getObj() {
        return obj;
    }

    public void setObj(GoodsSpecResp obj) {
        this.obj = obj;
    }
}
