/*
 * Holds an int code, a message string and a list of shopDishesInfo items, each exposed through
 * plain getters and setters that store and return values unchanged.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

import org.angmarch.views.shopDishesInfo;

public class shopDishesEntity implements Serializable {

    /**
     * Defaults to 0, with msg and shopDishes null, until their setters run.
     */
    private int info;
    private String msg;
    private List<shopDishesInfo> shopDishes;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setInfo(int info) {
        this.info = info;
    }

    public void setShopDishes(List<shopDishesInfo> shopDishes) {
        this.shopDishes = shopDishes;
    }

    public int getInfo() {
        return info;
    }

    public List<shopDishesInfo> getShopDishes() {
        return shopDishes;
    }
}
