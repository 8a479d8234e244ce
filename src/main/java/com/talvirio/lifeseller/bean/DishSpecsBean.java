/*
 * Holds one specification option of a dish, built in full through its single nine-argument
 * constructor and adjustable afterwards through setters. The price is kept as a boxed Double so
 * that null can be stored. getPrice turns a null into 0, while toString prints the raw field.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class DishSpecsBean implements Serializable {

    private int sellId;
    private int dishId;
    private String specValue;
    /**
     * Boxed so the constructor can receive null. setPrice takes a primitive double, so after any
     * call to it the field is never null again.
     */
    private Double price;
    private int isDefault;
    private int sortValue;
    private String specName;
    private int sortName;
    private int isMultiChoice;

    /**
     * The only constructor, so building an instance always needs all nine values; there is no
     * no-argument form.
     */
    public DishSpecsBean(int sellId, int dishId, String specValue, Double price, int isDefault, int sortValue, String specName, int sortName, int isMultiChoice) {
        this.sellId = sellId;
        this.dishId = dishId;
        this.specValue = specValue;
        this.price = price;
        this.isDefault = isDefault;
        this.sortValue = sortValue;
        this.specName = specName;
        this.sortName = sortName;
        this.isMultiChoice = isMultiChoice;
    }

    public int getSellId() {
        return sellId;
    }

    public void setSellId(int sellId) {
        this.sellId = sellId;
    }

    public int getDishId() {
        return dishId;
    }

    public void setDishId(int dishId) {
        this.dishId = dishId;
    }

    public String getSpecValue() {
        return specValue;
    }

    public void setSpecValue(String specValue) {
        this.specValue = specValue;
    }

    /**
     * Reads 0 when the price is null, e.g. passed so to the constructor or missing from a reply.
     */
    public double getPrice() {
        // Traced: a null price gives 0.0 through the ternary, and a stored 12.5 unboxes to 12.5.
        return price == null ? 0 : price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getSortValue() {
        return sortValue;
    }

    public void setSortValue(int sortValue) {
        this.sortValue = sortValue;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public int getSortName() {
        return sortName;
    }

    public void setSortName(int sortName) {
        this.sortName = sortName;
    }

    public int getIsMultiChoice() {
        return isMultiChoice;
    }

    public void setIsMultiChoice(int isMultiChoice) {
        this.isMultiChoice = isMultiChoice;
    }

    @Override
    public String toString() {
        // Prints price as stored, so a null shows as price=null even though getPrice would report
        // 0.0.
        return "DishSpecsBean{" +
                "sellId=" + sellId +
                ", dishId=" + dishId +
                ", specValue='" + specValue + '\'' +
                ", price=" + price +
                ", isDefault=" + isDefault +
                ", sortValue=" + sortValue +
                ", specName='" + specName + '\'' +
                ", sortName=" + sortName +
                ", isMultiChoice=" + isMultiChoice +
                '}';
    }
}
