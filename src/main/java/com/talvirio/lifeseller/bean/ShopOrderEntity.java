/*
 * Holds an order list response: status info, text msg, and obj as a list of TakeOutOrderListBean,
 * passed as is with no logic of its own.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

public class ShopOrderEntity implements Serializable {

    private int info;
    private String msg;
    /**
     * A list directly, not a wrapper object; null until set.
     */
    private List<TakeOutOrderListBean> obj;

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

    public List<TakeOutOrderListBean> getObj() {
        return obj;
    }

    public void setObj(List<TakeOutOrderListBean> obj) {
        this.obj = obj;
    }
}
