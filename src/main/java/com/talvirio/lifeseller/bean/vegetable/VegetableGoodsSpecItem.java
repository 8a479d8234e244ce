/*
 * Holds one spec option: an int id, a specName and specValue pair, and a double price, with plain
 * accessors and no checks.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;

/**
 * One spec option of a wholesale good with its extra price.
 */
public class VegetableGoodsSpecItem implements Serializable {

    private int id;
    private String specName;
    private String specValue;
    /**
     * A double that reads 0.0 when never set; added to a base price of 8.0, a spec price of 1.5
     * gives 9.5.
     */
    private double price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getSpecValue() {
        return specValue;
    }

    public void setSpecValue(String specValue) {
        this.specValue = specValue;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
