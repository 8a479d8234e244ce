/*
 * Carries one dish's catalogue, pricing and review data as a serializable bean made only of
 * fields, getters and setters. Besides the prices it holds a review status, a flag, a weight, a
 * unit price, a number and a condition string, and no setter checks or derives anything, so every
 * value is exactly what the caller last set.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialized form is tied to the exact field list and
 * types; changing a field breaks reading of streams written earlier.
 */
public class DishInfo implements Serializable {
    /**
     * dishesType is a bare int code defaulting to 0; nothing in this class names its allowed
     * values.
     */
    public int getDishesType() {
        return dishesType;
    }

    public void setDishesType(int dishesType) {
        this.dishesType = dishesType;
    }

    public double getDishWeight() {
        return dishWeight;
    }

    public void setDishWeight(double dishWeight) {
        this.dishWeight = dishWeight;
    }

    /**
     * Boxed Boolean, so it starts as null rather than false; code that unboxes getRed() directly,
     * for example in an if test, throws NullPointerException until setRed has been called.
     */
    private Boolean red;
    /*菜品id*/
    private int id;
    /*菜品名*/
    private String dishName;
    /*菜品类别*/
    private String dishCategory;
    /*零售价*/
    private double dishSellPrice;
    /*市场价*/
    private double dishMarketPrice;
    /*特价*/
    private double specialPrice=0.0;
    /*秒杀*/
    private double seckillPrice=0.0;
    private String dishInfo;
    /*图片*/
    private String dishImgUrl;
    /*销量*/
    private int salesCount;
    /*评分*/
    private double dishGrade;
    /*好评率*/
    private double dishPraiseRate;
    private String dishBespeak;
    private int dishesType;

    public String getDishStatus() {
        return dishStatus;
    }

    public void setDishStatus(String dishStatus) {
        this.dishStatus = dishStatus;
    }

    /**
     * Status here is text, while DishInfoBean stores its dish status as an int, so moving a value
     * between the two beans needs a conversion.
     */
    private String dishStatus;

    //审核
    private String examineStatus;
    private String flag;

    //重量
    private double dishWeight;
    //单价
    private double unitPrice;
    /**
     * number is an int defaulting to 0 and is separate from salesCount; no total is derived from
     * number and unitPrice in this class.
     */
    private int number;
    /**
     * conditions is one string rather than a list; this bean does no splitting of it.
     */
    private String conditions;


    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public Boolean getRed() {
        return red;
    }

    public void setRed(Boolean red) {
        this.red = red;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public String getDishCategory() {
        return dishCategory;
    }

    public void setDishCategory(String dishCategory) {
        this.dishCategory = dishCategory;
    }

    public double getDishSellPrice() {
        return dishSellPrice;
    }

    public void setDishSellPrice(double dishSellPrice) {
        this.dishSellPrice = dishSellPrice;
    }

    public double getDishMarketPrice() {
        return dishMarketPrice;
    }

    public void setDishMarketPrice(double dishMarketPrice) {
        this.dishMarketPrice = dishMarketPrice;
    }

    public String getDishInfo() {
        return dishInfo;
    }

    public void setDishInfo(String dishInfo) {
        this.dishInfo = dishInfo;
    }

    public String getDishImgUrl() {
        return dishImgUrl;
    }

    public void setDishImgUrl(String dishImgUrl) {
        this.dishImgUrl = dishImgUrl;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public double getDishGrade() {
        return dishGrade;
    }

    public void setDishGrade(double dishGrade) {
        this.dishGrade = dishGrade;
    }

    public double getDishPraiseRate() {
        return dishPraiseRate;
    }

    public void setDishPraiseRate(double dishPraiseRate) {
        this.dishPraiseRate = dishPraiseRate;
    }

    public String getDishBespeak() {
        return dishBespeak;
    }

    public void setDishBespeak(String dishBespeak) {
        this.dishBespeak = dishBespeak;
    }

    public double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public double getSeckillPrice() {
        return seckillPrice;
    }

    public void setSeckillPrice(double seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    /**
     * Times are plain longs defaulting to 0; no unit is fixed here, and updateTime is not
     * refreshed when a setter runs.
     */
    private long createTime;
    private long updateTime;

    public String getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(String examineStatus) {
        this.examineStatus = examineStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the stored value as is; it is not computed from dishSellPrice or dishWeight.
     */
    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getConditions() {
        return conditions;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }
}
