/*
 * Holds one ordered dish: its name, quantity and price, read from order lists with no logic of its
 * own.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * One dish line of a dine-in or group-buy order.
 */
public class UnderLineOrderDetailsBean implements Serializable {

    private String dishName;
    /**
     * A whole-number count of this dish in the order.
     */
    private int dishNumber;
    /**
     * Stored as a double; nothing here multiplies it by dishNumber.
     */
    private double dishPrice;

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

    public double getDishPrice() {
        return dishPrice;
    }

    public void setDishPrice(double dishPrice) {
        this.dishPrice = dishPrice;
    }
}
