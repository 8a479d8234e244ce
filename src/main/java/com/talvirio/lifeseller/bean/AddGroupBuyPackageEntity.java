/*
 * Holds one group-buy package as a serializable data object: package-level prices, names, time
 * strings and flags, plus two lists of per-dish entries of the nested type. It has no logic of its
 * own. Every method either returns a field or replaces it, so values are only what a caller or a
 * deserializer put in. Lists are stored and returned by reference, so a caller that changes a list
 * it passed in or got back also changes this object's state.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable means every non-transient field value must itself be serializable when
 * the object is written. The lists qualify only if the list instances and their SellSetDishesBean
 * elements do, which is why the nested class implements the interface too.
 */
public class AddGroupBuyPackageEntity implements Serializable {

    /**
     * Holds the same element type as sellSetDishes, but the two lists are independent fields and
     * nothing here keeps them in step.
     */
    private List<SellSetDishesBean> sellSetAllPrice;
    /**
     * Boxed, so it can stay null; the int sellId reads 0 when never set.
     */
    private Integer id;
    private String remark;
    /**
     * Both prices are plain doubles with no rounding or range check.
     */
    private double sellSetMarketPrice;
    private double sellSetPrice;
    private int sellId;
    private String sellSetName;
    /**
     * The three time fields are raw strings that nothing here parses or validates, so their format
     * is whatever the producer supplies.
     */
    private String sellSetStartTime;
    private String sellSetEndTime;
    private String sellSetUseTime;
    /**
     * Starts as a fixed non-null text label, so a package built without calling setSellSetType
     * still carries this value rather than null.
     */
    private String sellSetType = "随时退";
    private int shareDiscount;
    /**
     * Defaults to 1 rather than 0, so an object that never calls setHolidayUseable reads 1.
     */
    private int holidayUseable = 1;
    private String uselessDays;
    private String suggestDiner;
    /**
     * Both label fields are boxed Integers and stay null until set.
     */
    private Integer underlineFirstLabel;
    private Integer underlineSecondaryLabel;

    public String getSuggestDiner() {
        return suggestDiner;
    }

    public void setSuggestDiner(String suggestDiner) {
        this.suggestDiner = suggestDiner;
    }

    public Integer getUnderlineFirstLabel() {
        return underlineFirstLabel;
    }

    public void setUnderlineFirstLabel(Integer underlineFirstLabel) {
        this.underlineFirstLabel = underlineFirstLabel;
    }

    public Integer getUnderlineSecondaryLabel() {
        return underlineSecondaryLabel;
    }

    public void setUnderlineSecondaryLabel(Integer underlineSecondaryLabel) {
        this.underlineSecondaryLabel = underlineSecondaryLabel;
    }

    public List<SellSetDishesBean> getSellSetAllPrice() {
        return sellSetAllPrice;
    }

    public void setSellSetAllPrice(List<SellSetDishesBean> sellSetAllPrice) {
        this.sellSetAllPrice = sellSetAllPrice;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getSellSetMarketPrice() {
        return sellSetMarketPrice;
    }

    public void setSellSetMarketPrice(double sellSetMarketPrice) {
        this.sellSetMarketPrice = sellSetMarketPrice;
    }

    /**
     * Declared between the accessors, but it is an ordinary instance field like the others and
     * stays null until setSellSetDishes is called.
     */
    private List<SellSetDishesBean> sellSetDishes;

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

    public String getSellSetStartTime() {
        return sellSetStartTime;
    }

    public void setSellSetStartTime(String sellSetStartTime) {
        this.sellSetStartTime = sellSetStartTime;
    }

    public String getSellSetEndTime() {
        return sellSetEndTime;
    }

    public void setSellSetEndTime(String sellSetEndTime) {
        this.sellSetEndTime = sellSetEndTime;
    }

    public String getSellSetUseTime() {
        return sellSetUseTime;
    }

    public void setSellSetUseTime(String sellSetUseTime) {
        this.sellSetUseTime = sellSetUseTime;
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

    public List<SellSetDishesBean> getSellSetDishes() {
        return sellSetDishes;
    }

    public void setSellSetDishes(List<SellSetDishesBean> sellSetDishes) {
        this.sellSetDishes = sellSetDishes;
    }

    /**
     * Static nested, so instances need no enclosing AddGroupBuyPackageEntity. All its fields are
     * primitives or Strings, so serializing it needs nothing further.
     */
    public static class SellSetDishesBean implements Serializable {

        /**
         * The three choice counters are plain ints, each 0 until set, and no relation between them
         * is enforced.
         */
        private int choiceDishIn;
        private int choiceDish;
        private int choiceDishAll;
        private int dishId;
        private String dishName;
        private String dishCategory;
        /**
         * Price of one dish. No method here multiplies it by dishNumber or sums the list.
         */
        private double dishPrice;
        private int dishNumber;

        public int getChoiceDishIn() {
            return choiceDishIn;
        }

        public void setChoiceDishIn(int choiceDishIn) {
            this.choiceDishIn = choiceDishIn;
        }

        public int getChoiceDish() {
            return choiceDish;
        }

        public void setChoiceDish(int choiceDish) {
            this.choiceDish = choiceDish;
        }

        public int getChoiceDishAll() {
            return choiceDishAll;
        }

        public void setChoiceDishAll(int choiceDishAll) {
            this.choiceDishAll = choiceDishAll;
        }

        public int getDishId() {
            return dishId;
        }

        public void setDishId(int dishId) {
            this.dishId = dishId;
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

        public double getDishPrice() {
            return dishPrice;
        }

        public void setDishPrice(double dishPrice) {
            this.dishPrice = dishPrice;
        }

        public int getDishNumber() {
            return dishNumber;
        }

        public void setDishNumber(int dishNumber) {
            this.dishNumber = dishNumber;
        }
    }
}
