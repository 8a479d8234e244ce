/*
 * Stores one record as a mutable, serializable bean whose getters and setters only read or write a
 * single field, with no checks or conversions, so each getter returns exactly what was last set.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes that id, and instances serialized under the earlier shape then fail to
 * deserialize.
 */
public class ActiveInfo implements Serializable {
    private String msg;
    private String dishCategory;
    private String id;
    /**
     * The amounts, like the begin and end times, are Strings, so any parsing, comparison or
     * arithmetic on them, including handling null or non-numeric text, falls to the caller.
     */
    private String arrivalAmount;
    private String fullAmount;
    private String activeStatus;
    private String beginTime;
    private String endTime;
    /**
     * createTime and sellId are primitives that read 0 until set, so an unset value cannot be told
     * apart from a real 0, while every String field reads null until set.
     */
    private long createTime;
    private String activeType;
    private String activeName;
    private String dishId;
    private int sellId;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDishCategory(String dishCategory) {
        this.dishCategory = dishCategory;
    }

    public String getDishCategory() {
        return dishCategory;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setArrivalAmount(String arrivalAmount) {
        this.arrivalAmount = arrivalAmount;
    }

    public void setFullAmount(String fullAmount) {
        this.fullAmount = fullAmount;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getArrivalAmount() {
        return arrivalAmount;
    }

    public String getFullAmount() {
        return fullAmount;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getActiveType() {
        return activeType;
    }

    public void setActiveType(String activeType) {
        this.activeType = activeType;
    }

    public String getActiveName() {
        return activeName;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public int getSellId() {
        return sellId;
    }

    public void setSellId(int sellId) {
        this.sellId = sellId;
    }
}
