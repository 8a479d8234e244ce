/*
 * Holds the id, name, count, category and spec of one dish as a flat Serializable bean.
 * SaveRecommendReq keeps these beans in its ArrayList.
 */
package com.talvirio.lifeseller.bean.collocation;

import java.io.Serializable;

/**
 * One dish of a recommended combination sent to the server.
 */
public class RecommendGroupDishList implements Serializable {

    /**
     * Unlike RecommendGroupDishListBean, this class carries no image URL, price or spec values,
     * only the five fields listed here.
     */
    private int dishId;
    private String dishName;
    /**
     * Defaults to 0; no lower bound is checked.
     */
    private int dishNumber;
    private String dishCategory;
    private String dishSpec;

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

    public int getDishNumber() {
        return dishNumber;
    }

    public void setDishNumber(int dishNumber) {
        this.dishNumber = dishNumber;
    }

    public String getDishCategory() {
        return dishCategory;
    }

    public void setDishCategory(String dishCategory) {
        this.dishCategory = dishCategory;
    }

    public String getDishSpec() {
        return dishSpec;
    }

    public void setDishSpec(String dishSpec) {
        this.dishSpec = dishSpec;
    }
}
