/*
 * Holds a dish as listed in a RecommendGroupResultsBean. It has the same id, name, category, spec
 * and count as RecommendGroupDishList, plus an image URL, a list of spec values and a price. The
 * accessors only store and return fields.
 */
package com.talvirio.lifeseller.bean.collocation;

import java.io.Serializable;
import java.util.List;

/**
 * One dish of a recommended combination as the server returns it.
 */
public class RecommendGroupDishListBean implements Serializable {

    private int dishId;
    private String dishName;
    private String dishCategory;
    private String dishImgUrl;
    /**
     * dishSpec is one string while specValues is a list. Nothing here ties the chosen spec to an
     * entry in that list.
     */
    private String dishSpec;
    /**
     * Null until set, and the getter hands back the same list rather than a copy.
     */
    private List<String> specValues;
    /**
     * Held as a double; nothing here multiplies it by dishNumber or totals it.
     */
    private double dishPrice;
    private int dishNumber;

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

    public String getDishImgUrl() {
        return dishImgUrl;
    }

    public void setDishImgUrl(String dishImgUrl) {
        this.dishImgUrl = dishImgUrl;
    }

    public String getDishSpec() {
        return dishSpec;
    }

    public void setDishSpec(String dishSpec) {
        this.dishSpec = dishSpec;
    }

    public List<String> getSpecValues() {
        return specValues;
    }

    public void setSpecValues(List<String> specValues) {
        this.specValues = specValues;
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
