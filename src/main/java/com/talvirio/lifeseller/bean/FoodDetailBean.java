/*
 * Carries one dish's data as a flat set of fields, each with a getter and setter, plus one derived
 * boolean reading of the spec flag. Prices, counts, status strings and timestamps are stored
 * exactly as given, and the class never relates them to one another, so callers must choose among
 * the several price fields or compare stock numbers themselves. Primitive fields read as 0 until
 * set, while proportion is boxed and reads as null. Because the class is Serializable, an instance
 * can be passed on as a whole.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java derives one from the fields, so changing any field
 * breaks reading instances that were serialized earlier.
 */
public class FoodDetailBean implements Serializable{

    private int id;
    private double dishPraiseRate;
    private int salesCount;
    private String dishImgUrl;
    /**
     * specialPrice, normsSmallPrice, normsMediumPrice, normsBigPrice, dishSellPrice,
     * dishMarketPrice and seckillPrice are independent doubles, and none is derived from another.
     * A price that was never set reads as 0.0, which cannot be told apart from a real price of
     * zero.
     */
    private double specialPrice;
    private int dishGrade;
    private double normsMediumPrice;
    private int num;
    private double normsBigPrice;
    private String dishInfo;
    private String dishCategory;
    private double normsSmallPrice;
    private String dishName;
    private double dishSellPrice;
    private int sellId;
    /**
     * dishLimitCount, dishLimit, dishNumber and dishNowNumber are plain ints; no setter compares
     * them with each other or rejects a negative value.
     */
    private int dishLimitCount;
    private int dishLimit;
    private int dishNumber;
    private int dishNowNumber;
    private String dishBespeak;



    private int dishConditionId;
    private double dishMarketPrice;
    private int selectCount;


    /**
     * examineStatus and dishStatus are strings, so callers compare them as text, and null means
     * the value was never set.
     */
    private String examineStatus;
    private String dishStatus;
    private int dishNormId;
    /**
     * updateTime and createTime are stored as received; the class applies no unit, offset or
     * conversion.
     */
    private long updateTime;

    private long createTime;
    private double seckillPrice;

    private String conditionsOne;
    private String conditionsTwo;
    /**
     * proportion is the only boxed number in the class, so it can be null; getProportion returns
     * that null, and unboxing the result into a double would throw NullPointerException.
     */
    private  Double proportion;
    private int hasSpec;

    public double getDishPraiseRate() {
        return dishPraiseRate;
    }

    public void setDishPraiseRate(double dishPraiseRate) {
        this.dishPraiseRate = dishPraiseRate;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public int getDishGrade() {
        return dishGrade;
    }

    public void setDishGrade(int dishGrade) {
        this.dishGrade = dishGrade;
    }

    public double getNormsMediumPrice() {
        return normsMediumPrice;
    }

    public void setNormsMediumPrice(double normsMediumPrice) {
        this.normsMediumPrice = normsMediumPrice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getNormsBigPrice() {
        return normsBigPrice;
    }

    public void setNormsBigPrice(double normsBigPrice) {
        this.normsBigPrice = normsBigPrice;
    }

    public String getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(String examineStatus) {
        this.examineStatus = examineStatus;
    }

    public String getDishStatus() {
        return dishStatus;
    }

    public void setDishStatus(String dishStatus) {
        this.dishStatus = dishStatus;
    }

    public String getConditionsOne() {
        return conditionsOne;
    }

    public void setConditionsOne(String conditionsOne) {
        this.conditionsOne = conditionsOne;
    }
    public String getDishImgUrl() {
        return dishImgUrl;
    }

    public void setDishImgUrl(String dishImgUrl) {
        this.dishImgUrl = dishImgUrl;
    }

    public String getDishInfo() {
        return dishInfo;
    }

    public void setDishInfo(String dishInfo) {
        this.dishInfo = dishInfo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public String getDishBespeak() {
        return dishBespeak;
    }

    public void setDishBespeak(String dishBespeak) {
        this.dishBespeak = dishBespeak;
    }

    public String getDishCategory() {
        return dishCategory;
    }

    public void setDishCategory(String dishCategory) {
        this.dishCategory = dishCategory;
    }

    public double getNormsSmallPrice() {
        return normsSmallPrice;
    }

    public void setNormsSmallPrice(double normsSmallPrice) {
        this.normsSmallPrice = normsSmallPrice;
    }

    public String getConditionsTwo() {
        return conditionsTwo;
    }

    public void setConditionsTwo(String conditionsTwo) {
        this.conditionsTwo = conditionsTwo;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getDishNormId() {
        return dishNormId;
    }

    public void setDishNormId(int dishNormId) {
        this.dishNormId = dishNormId;
    }

    public double getDishSellPrice() {
        return dishSellPrice;
    }

    public void setDishSellPrice(double dishSellPrice) {
        this.dishSellPrice = dishSellPrice;
    }

    public int getSellId() {
        return sellId;
    }

    public void setSellId(int sellId) {
        this.sellId = sellId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getSeckillPrice() {
        return seckillPrice;
    }

    public void setSeckillPrice(double seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public int getDishConditionId() {
        return dishConditionId;
    }

    public void setDishConditionId(int dishConditionId) {
        this.dishConditionId = dishConditionId;
    }

    public double getDishMarketPrice() {
        return dishMarketPrice;
    }

    public void setDishMarketPrice(double dishMarketPrice) {
        this.dishMarketPrice = dishMarketPrice;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public int getDishLimitCount() {
        return dishLimitCount;
    }

    public void setDishLimitCount(int dishLimitCount) {
        this.dishLimitCount = dishLimitCount;
    }

    public int getDishLimit() {
        return dishLimit;
    }

    public void setDishLimit(int dishLimit) {
        this.dishLimit = dishLimit;
    }

    public int getDishNumber() {
        return dishNumber;
    }

    public void setDishNumber(int dishNumber) {
        this.dishNumber = dishNumber;
    }

    public int getDishNowNumber() {
        return dishNowNumber;
    }

    public void setDishNowNumber(int dishNowNumber) {
        this.dishNowNumber = dishNowNumber;
    }

    public Double getProportion() {
        return proportion;
    }

    public void setProportion(Double proportion) {
        this.proportion = proportion;
    }

    /**
     * Only the value 1 counts as true: with hasSpec set to 0, 2 or -1 this returns false, while
     * getHasSpec still returns the raw number.
     */
    public boolean isHasSpec() {
        return hasSpec == 1;
    }

    public int getHasSpec() {
        return hasSpec;
    }

    public void setHasSpec(int hasSpec) {
        this.hasSpec = hasSpec;
    }
}
