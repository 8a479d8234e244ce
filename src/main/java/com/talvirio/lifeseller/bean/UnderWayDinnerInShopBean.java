/*
 * Holds a dine-in order list response: status info, text msg, and obj as a list of
 * UnderWayDinnerInShopListBean.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

public class UnderWayDinnerInShopBean implements Serializable {

    private int info;
    private String msg;
    /**
     * A list directly, not a wrapper; null until set.
     */
    private List<UnderWayDinnerInShopListBean> obj;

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

    public List<UnderWayDinnerInShopListBean> getObj() {
        return obj;
    }

    public void setObj(List<UnderWayDinnerInShopListBean> obj) {
        this.obj = obj;
    }
}
