/*
 * Holds one spec entry: ids that link it to a dish and a seller, a spec name and value, an
 * optional price, int settings for default, multi-choice and sort order, and a boolean check
 * state. Each accessor reads or writes one field directly, and toString prints most of the stored
 * fields.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class GoodsSpecItem implements Serializable{

    private int id;
    private int dishId;
    private int sellId;
    private String specName;
    private String specValue;
    /**
     * The field is boxed, but getPrice returns a primitive double, so calling it while price is
     * null returns 0. setPrice always stores a non-null value.
     */
    private Double price;
    private int isDefault;
    private int sortName;
    private int sortValue;
    private long createTime;
    private long updateTime;
    private int isMultiChoice;
    /**
     * The field is named isBatchingCheck, but the accessors are isBatchingCheck and
     * setBatchingCheck, so bean-property mappers see batchingCheck while field-based mappers see
     * isBatchingCheck.
     */
    private boolean isBatchingCheck;
    public boolean isBatchingCheck() {
        return isBatchingCheck;
    }

    public void setBatchingCheck(boolean batchingCheck) {
        isBatchingCheck = batchingCheck;
    }

    public int getIsMultiChoice() {
        return isMultiChoice;
    }

    public void setIsMultiChoice(int isMultiChoice) {
        this.isMultiChoice = isMultiChoice;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDishId() {
        return dishId;
    }

    public void setDishId(int dishId) {
        this.dishId = dishId;
    }

    public int getSellId() {
        return sellId;
    }

    public void setSellId(int sellId) {
        this.sellId = sellId;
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
        return price == null ? 0 : price;
    }

    /**
     * This setter takes a primitive double, so it can never put price back to null; once it has
     * been called, getPrice and toString both report the stored number.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getSortName() {
        return sortName;
    }

    public void setSortName(int sortName) {
        this.sortName = sortName;
    }

    public int getSortValue() {
        return sortValue;
    }

    public void setSortValue(int sortValue) {
        this.sortValue = sortValue;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // toString reads the price field, not getPrice, so an unset price prints as price=null
        // while getPrice returns 0; isMultiChoice and isBatchingCheck are left out of the output.
        return "GoodsSpecItem{" +
                "id=" + id +
                ", dishId=" + dishId +
                ", sellId=" + sellId +
                ", specName='" + specName + '\'' +
                ", specValue='" + specValue + '\'' +
                ", price=" + price +
                ", isDefault=" + isDefault +
                ", sortName=" + sortName +
                ", sortValue=" + sortValue +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                '}';
    }
}
