/*
 * Holds one dish's id, name, image URL, condition text, quantity and unit price as a flat
 * Serializable bean whose accessors only store and return fields.
 */
package com.talvirio.lifeseller.bean.active;

import java.io.Serializable;

/**
 * A dish in a flash-sale activity.
 */
public class SeckillDishesBean implements Serializable {

    private int dishesId;
    private String dishesName;
    private String dishImgUrl;
    /**
     * Free text held as a String; nothing here parses or checks it.
     */
    private String conditions;
    /**
     * quantity and unitPrice are independent: nothing here multiplies them or keeps quantity above
     * zero, so 0 is both the default and an accepted value.
     */
    private int quantity;
    private double unitPrice;

    public int getDishesId() {
        return dishesId;
    }

    public void setDishesId(int dishesId) {
        this.dishesId = dishesId;
    }

    public String getDishesName() {
        return dishesName;
    }

    public void setDishesName(String dishesName) {
        this.dishesName = dishesName;
    }

    public String getDishImgUrl() {
        return dishImgUrl;
    }

    public void setDishImgUrl(String dishImgUrl) {
        this.dishImgUrl = dishImgUrl;
    }

    public String getConditions() {
        return conditions;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }
}
