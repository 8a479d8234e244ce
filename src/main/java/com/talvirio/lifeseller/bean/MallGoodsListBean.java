/*
 * Holds one goods entry as plain Serializable fields with a getter and setter each and no logic,
 * so values come back exactly as set. Numbers default to 0 or 0.0 and strings to null.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class MallGoodsListBean implements Serializable {

    private int goodsId;
    private double goodsWeight;
    private String goodsName;
    /**
     * No method combines unitPrice, goodsNumber or goodsWeight; after setUnitPrice(2.5) and
     * setGoodsNumber(3) the getters return 2.5 and 3, never a product such as 7.5.
     */
    private double unitPrice;
    private String goodsImgUrlOne;
    private int goodsNumber;
    /**
     * Free String with no parsing or check; null until setConditions is called.
     */
    private String conditions;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public double getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(double goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getGoodsImgUrlOne() {
        return goodsImgUrlOne;
    }

    public void setGoodsImgUrlOne(String goodsImgUrlOne) {
        this.goodsImgUrlOne = goodsImgUrlOne;
    }

    public int getGoodsNumber() {
        return goodsNumber;
    }

    public void setGoodsNumber(int goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public String getConditions() {
        return conditions;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }
}
