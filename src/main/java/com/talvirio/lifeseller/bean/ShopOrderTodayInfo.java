/*
 * Describes one entry of the today order list: dish and sell info ids, a time string and a long
 * time, a norms flag, a message and a GetList2Info object. Its accessors only store and return
 * values.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopOrderTodayInfo implements Serializable {

    private int dishesId;
    private String time;
    private long eattingTime;
    private String normsFlag;// Y:标准规格；N：非标准规格
    private int sellInfoId;
    private String msg;
    private GetList2Info getList2;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setGetList2(GetList2Info getList2) {
        this.getList2 = getList2;
    }

    public GetList2Info getGetList2() {
        return getList2;
    }

    public int getDishesId() {
        return dishesId;
    }

    public void setDishesId(int dishesId) {
        this.dishesId = dishesId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getEattingTime() {
        return eattingTime;
    }

    public void setEattingTime(long eattingTime) {
        this.eattingTime = eattingTime;
    }

    public String getNormsFlag() {
        return normsFlag;
    }

    public void setNormsFlag(String normsFlag) {
        this.normsFlag = normsFlag;
    }

    public int getSellInfoId() {
        return sellInfoId;
    }

    public void setSellInfoId(int sellInfoId) {
        this.sellInfoId = sellInfoId;
    }
    /**
     * Public and set to an empty ArrayList at construction, so it is never null unless someone
     * assigns null. Callers read and change it directly. Serializing the object also requires each
     * DishInfo in the list to be Serializable.
     */
    public List<DishInfo> dishInfos = new ArrayList<>();

}
