/*
 * Serves both server-sent dishes and app-made list rows in one type, told apart by type: the
 * no-argument constructor leaves type null for real dishes, and the two-argument one sets type and
 * dishCategory for extra rows.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * One dish of a set meal. A non-null type marks a row the app adds itself: "" for a category
 * header, "weight" for the weight line.
 */
public class SellSetDishesBean implements Serializable {

    /**
     * choiceDishIn, choiceDish and choiceDishAll are plain ints defaulting to 0; nothing here ties
     * them to each other.
     */
    private int choiceDishIn;
    private int choiceDish;
    private int choiceDishAll;
    private int dishId;
    private String dishName;
    private String dishCategory;
    private double dishPrice;
    private int dishNumber;
    /**
     * A header has type "" and the weight line "weight", both non-null, so a null test finds real
     * dishes but telling header from weight needs equals on the value.
     */
    private String type;

    public SellSetDishesBean() {
    }

    /**
     * Leaves dishId, dishPrice and dishNumber at 0 and dishName null, so extra rows carry no dish
     * data.
     */
    public SellSetDishesBean(String type, String dishCategory) {
        this.type = type;
        this.dishCategory = dishCategory;
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
