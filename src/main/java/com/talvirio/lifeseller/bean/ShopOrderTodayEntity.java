/*
 * Wraps a list of ShopOrderTodayInfo items together with an int info code and a msg text.
 * Accessors store and return values unchanged, and the list stays null until setShopOrder is
 * called.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

public class ShopOrderTodayEntity implements Serializable {
    private int info;
    private String msg;
    private List<ShopOrderTodayInfo> shopOrder;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setInfo(int info) {
        this.info = info;
    }

    public void setShopOrder(List<ShopOrderTodayInfo> shopOrder) {
        this.shopOrder = shopOrder;
    }

    public int getInfo() {
        return info;
    }

    public List<ShopOrderTodayInfo> getShopOrder() {
        return shopOrder;
    }
}
