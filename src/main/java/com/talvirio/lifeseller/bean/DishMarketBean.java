/*
 * Holds one dish's market listing on two levels. The top level carries counts, prices and limits,
 * mostly as Strings, and the nested ShopDishesBean carries the dish record itself, with its prices
 * as doubles. Reading a full listing starts with getShopDishes(), which stays null until
 * setShopDishes is called. Both levels implement Serializable, but the Object-typed fields in
 * ShopDishesBean must hold serializable values at run time, or writing throws
 * NotSerializableException. Each accessor only reads or writes its own field, with no checks or
 * conversion.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class DishMarketBean implements Serializable {

    private String countMarketNum;
    private String discount;
    /**
     * dishLimit and dishOverLimit are the only int fields at this level, so both read 0 until set.
     */
    private int dishLimit;
    /**
     * A String here, while ShopDishesBean holds dishMarketPrice and dishSellPrice as doubles.
     * Comparing across the two levels needs a parse, e.g. Double.parseDouble("9.9") before
     * checking it against 9.9.
     */
    private String dishMarketPrice;
    /**
     * Strings here, while DishListBean's dish records keep dishNowNumber and dishNumber as ints.
     */
    private String dishNowNumber;
    private String dishNumber;
    private int dishOverLimit;
    private String dishStatus;
    private String generalization;
    private String sellPrice;

    /**
     * Null until setShopDishes is called. The getter returns the same instance, so edits made
     * through it change this listing's dish.
     */
    private ShopDishesBean shopDishes;

    public int getDishOverLimit() {
        return dishOverLimit;
    }

    public void setDishOverLimit(int dishOverLimit) {
        this.dishOverLimit = dishOverLimit;
    }

    public String getDishStatus() {
        return dishStatus;
    }

    public void setDishStatus(String dishStatus) {
        this.dishStatus = dishStatus;
    }

    public String getDishNowNumber() {
        return dishNowNumber;
    }

    public void setDishNowNumber(String dishNowNumber) {
        this.dishNowNumber = dishNowNumber;
    }

    public String getDishNumber() {
        return dishNumber;
    }

    public void setDishNumber(String dishNumber) {
        this.dishNumber = dishNumber;
    }

    public int getDishLimit() {
        return dishLimit;
    }

    public void setDishLimit(int dishLimit) {
        this.dishLimit = dishLimit;
    }

    public ShopDishesBean getShopDishes() {
        return shopDishes;
    }

    public void setShopDishes(ShopDishesBean shopDishes) {
        this.shopDishes = shopDishes;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getDishMarketPrice() {
        return dishMarketPrice;
    }

    public void setDishMarketPrice(String dishMarketPrice) {
        this.dishMarketPrice = dishMarketPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getCountMarketNum() {
        return countMarketNum;
    }

    public void setCountMarketNum(String countMarketNum) {
        this.countMarketNum = countMarketNum;
    }

    public String getGeneralization() {
        return generalization;
    }

    public void setGeneralization(String generalization) {
        this.generalization = generalization;
    }

    /**
     * Static nested record of the dish itself. Its Object-typed fields accept any value, e.g.
     * dishImgUrlTwo, updateTime, conditions, flag, dishBespeakPrice, dishLabel and unitPrice, so
     * readers must check the runtime type before casting.
     */
    public static class ShopDishesBean implements Serializable {
        private int id;
        private String dishName;
        private String dishStatus;
        private int dishConditionId;
        private int dishNormId;
        private String dishInfo;
        private String dishImgUrl;
        /**
         * Typed Object while dishImgUrl is a String, so the second and third image values need an
         * instanceof check before they are used as text.
         */
        private Object dishImgUrlTwo;
        private Object dishImgUrlThree;
        /**
         * A long, but updateTime below is an Object, so the two cannot be compared until
         * updateTime is converted.
         */
        private long createTime;
        private Object updateTime;
        private Object conditions;
        /**
         * An int with no range check, so it reads 0 when never set.
         */
        private int number;
        private Object flag;
        private String dishCategory;
        //销售价
        private double dishSellPrice;
        //市场价
        private double dishMarketPrice;
        private double specialPrice;
        /**
         * specialPrice and seckillPrice are doubles here but Strings in DishListBean's dish
         * records, so copying between the two needs formatting or parsing.
         */
        private double seckillPrice;
        //销售总量
        private int salesCount;
        //审核状态
        private String examineStatus;
        private int sellId;

        /**
         * A double here but a String in DishListBean's records, so the two cannot be assigned to
         * each other directly.
         */
        private double dishPraiseRate;
        private String dishBespeak;
        private Object dishBespeakPrice;
        private Object dishLabel;
        private Object unitPrice;
        //评分
        private int dishGrade;
        //可分享优惠
        private int sharePreferential;

        public int getSharePreferential() {
            return sharePreferential;
        }

        public void setSharePreferential(int sharePreferential) {
            this.sharePreferential = sharePreferential;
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

        public int getDishConditionId() {
            return dishConditionId;
        }

        public void setDishConditionId(int dishConditionId) {
            this.dishConditionId = dishConditionId;
        }

        public int getDishNormId() {
            return dishNormId;
        }

        public void setDishNormId(int dishNormId) {
            this.dishNormId = dishNormId;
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

        /**
         * Returns whatever object was last set, or null; nothing here turns it into a String.
         */
        public Object getDishImgUrlTwo() {
            return dishImgUrlTwo;
        }

        public void setDishImgUrlTwo(Object dishImgUrlTwo) {
            this.dishImgUrlTwo = dishImgUrlTwo;
        }

        public Object getDishImgUrlThree() {
            return dishImgUrlThree;
        }

        public void setDishImgUrlThree(Object dishImgUrlThree) {
            this.dishImgUrlThree = dishImgUrlThree;
        }

        public int getSellId() {
            return sellId;
        }

        public void setSellId(int sellId) {
            this.sellId = sellId;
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

        public Object getDishBespeakPrice() {
            return dishBespeakPrice;
        }

        public void setDishBespeakPrice(Object dishBespeakPrice) {
            this.dishBespeakPrice = dishBespeakPrice;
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

        public String getDishStatus() {
            return dishStatus;
        }

        public void setDishStatus(String dishStatus) {
            this.dishStatus = dishStatus;
        }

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

        /**
         * Returns the raw Object, which may be null or any type, unlike the typed long returned by
         * getCreateTime.
         */
        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getDishLabel() {
            return dishLabel;
        }

        public void setDishLabel(Object dishLabel) {
            this.dishLabel = dishLabel;
        }

        public Object getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(Object unitPrice) {
            this.unitPrice = unitPrice;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        /**
         * Returns the stored Object unchanged, so callers must test its type before using it.
         */
        public Object getFlag() {
            return flag;
        }

        public void setFlag(Object flag) {
            this.flag = flag;
        }

        public Object getConditions() {
            return conditions;
        }

        public void setConditions(Object conditions) {
            this.conditions = conditions;
        }

    }
}
