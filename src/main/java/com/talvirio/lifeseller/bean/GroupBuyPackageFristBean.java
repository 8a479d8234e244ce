/*
 * Holds one package: its name, price and market price, start and end times, usage text, discount
 * and holiday flags, a shelf status, an optional activity status, a URL and a list of the dishes
 * it contains. Every accessor stores or returns its field directly, so nothing is validated, and
 * the dish list is kept by reference. A checked flag travels with the data, and the whole object
 * is Serializable.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 团购套餐
 */

public class GroupBuyPackageFristBean implements Serializable{

    private int id;
    private int sellId;
    private String sellSetName;
    private double sellSetPrice;
    private double sellSetMarketPrice;
    private long sellSetStartTime;
    private long sellSetEndTime;
    private String sellSetUseTime;
    private String remark;
    private String sellSetType;
    private int shareDiscount;
    private int holidayUseable;
    private String uselessDays;
    private long createTime;
    private int shelfStatus;
    /**
     * isChecked is read by isChecked and written by setChecked, so its bean property is checked;
     * as a plain boolean it starts out false.
     */
    private boolean isChecked;
    private String sellSetUrl;
    /**
     * activityStatus is boxed, so it is null until set and getActivityStatus returns that null;
     * comparing the result with an int unboxes it and throws NullPointerException when it is
     * unset.
     */
    private Integer activityStatus;
    public Integer getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(Integer activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getSellSetUrl() {
        return sellSetUrl;
    }

    public void setSellSetUrl(String sellSetUrl) {
        this.sellSetUrl = sellSetUrl;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public List<SellSetDishesBean> getShopDetailBeanList() {
        return mShopDetailBeanList;
    }

    /**
     * The setter stores the caller's own list, so later changes to that list show up through
     * getShopDetailBeanList; null is accepted and returned as is.
     */
    public void setShopDetailBeanList(List<SellSetDishesBean> shopDetailBeanList) {
        mShopDetailBeanList = shopDetailBeanList;
    }

    /**
     * Because of the m prefix, this field's name differs from the shopDetailBeanList property.
     * Serializing the package also serializes this list and its elements, so both must be
     * serializable at runtime.
     */
    private List<SellSetDishesBean> mShopDetailBeanList;

    public int getShelfStatus() {
        return shelfStatus;
    }

    public void setShelfStatus(int shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSellId() {
        return sellId;
    }

    public void setSellId(int sellId) {
        this.sellId = sellId;
    }

    public String getSellSetName() {
        return sellSetName;
    }

    public void setSellSetName(String sellSetName) {
        this.sellSetName = sellSetName;
    }

    public double getSellSetPrice() {
        return sellSetPrice;
    }

    public void setSellSetPrice(double sellSetPrice) {
        this.sellSetPrice = sellSetPrice;
    }

    public double getSellSetMarketPrice() {
        return sellSetMarketPrice;
    }

    public void setSellSetMarketPrice(double sellSetMarketPrice) {
        this.sellSetMarketPrice = sellSetMarketPrice;
    }

    public long getSellSetStartTime() {
        return sellSetStartTime;
    }

    public void setSellSetStartTime(long sellSetStartTime) {
        this.sellSetStartTime = sellSetStartTime;
    }

    public long getSellSetEndTime() {
        return sellSetEndTime;
    }

    public void setSellSetEndTime(long sellSetEndTime) {
        this.sellSetEndTime = sellSetEndTime;
    }

    public String getSellSetUseTime() {
        return sellSetUseTime;
    }

    public void setSellSetUseTime(String sellSetUseTime) {
        this.sellSetUseTime = sellSetUseTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSellSetType() {
        return sellSetType;
    }

    public void setSellSetType(String sellSetType) {
        this.sellSetType = sellSetType;
    }

    public int getShareDiscount() {
        return shareDiscount;
    }

    public void setShareDiscount(int shareDiscount) {
        this.shareDiscount = shareDiscount;
    }

    public int getHolidayUseable() {
        return holidayUseable;
    }

    public void setHolidayUseable(int holidayUseable) {
        this.holidayUseable = holidayUseable;
    }

    public String getUselessDays() {
        return uselessDays;
    }

    public void setUselessDays(String uselessDays) {
        this.uselessDays = uselessDays;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
