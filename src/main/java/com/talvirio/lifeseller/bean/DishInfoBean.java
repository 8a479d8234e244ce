/*
 * Represents a dish line, with ids, names, conditions, quantities, prices, a nullable discount and
 * selection flags, that can be passed between Android components as a Parcel and also written
 * through Java serialization. writeToParcel and the protected Parcel constructor form a matched
 * pair: fields are written and read back in one fixed order, and CREATOR is the hook Android uses
 * to rebuild instances and arrays. The checked and visible flags sit outside that pair, so they
 * survive Java serialization but come back false after a Parcel round trip.
 */
package com.talvirio.lifeseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DishInfoBean implements Parcelable, Serializable {

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    /**
     * checked, isVisible and isUnChecked are three independent booleans; setting one never changes
     * another, so callers must keep them consistent themselves.
     */
    private boolean checked;
    private boolean isVisible;
    private int dishesId;
    private String dishesName;
    private String conditions;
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


    /**
     * Android looks up this public static CREATOR to unparcel the type; createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array of the given size whose slots are
     * all null.
     */
    public static final Creator<DishInfoBean> CREATOR = new Creator<DishInfoBean>() {
        @Override
        public DishInfoBean createFromParcel(Parcel in) {
            return new DishInfoBean(in);
        }

        @Override
        public DishInfoBean[] newArray(int size) {
            return new DishInfoBean[size];
        }
    };

    public static Parcelable.Creator<DishInfoBean> getCREATOR() {
        return CREATOR;
    }

    public int getDishLimit() {
        return dishLimit;
    }

    public void setDishLimit(int dishLimit) {
        this.dishLimit = dishLimit;
    }

    private int status;
    private int dishLimit;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private int dishId;
    private String dishName;
    private String conditionInfo;
    private double price;
    private double dishMarketPrice;
    private String dishImgUrl;
    private String dishCategory;
    private int dishNumber;
    private String specIds;
    /**
     * discount is a boxed Double, so it can be null, distinct from 0.0; the Parcel code keeps that
     * null through writeValue and readValue.
     */
    private Double discount;
    private int isDelete;
    private int dishStatus;

    public boolean isUnChecked() {
        return isUnChecked;
    }

    public void setUnChecked(boolean unChecked) {
        isUnChecked = unChecked;
    }

    private boolean isUnChecked;

    /**
     * Leaves numbers at 0, strings and discount null and every flag false, for callers that fill
     * the bean through setters.
     */
    public DishInfoBean() {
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

    public String getConditionInfo() {
        return conditionInfo;
    }

    public void setConditionInfo(String conditionInfo) {
        this.conditionInfo = conditionInfo;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDishMarketPrice() {
        return dishMarketPrice;
    }

    public void setDishMarketPrice(double dishMarketPrice) {
        this.dishMarketPrice = dishMarketPrice;
    }

    public String getDishImgUrl() {
        return dishImgUrl;
    }

    public void setDishImgUrl(String dishImgUrl) {
        this.dishImgUrl = dishImgUrl;
    }

    public String getDishCategory() {
        return dishCategory;
    }

    public void setDishCategory(String dishCategory) {
        this.dishCategory = dishCategory;
    }

    public int getDishNumber() {
        return dishNumber;
    }

    public void setDishNumber(int dishNumber) {
        this.dishNumber = dishNumber;
    }

    public String getSpecIds() {
        return specIds;
    }

    public void setSpecIds(String specIds) {
        this.specIds = specIds;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getDishStatus() {
        return dishStatus;
    }

    public void setDishStatus(int dishStatus) {
        this.dishStatus = dishStatus;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: the Parcel constructor must read the same 20 values in
        // the same order with matching types, or every later field is read from the wrong
        // position. A new field must be added at the same place in both methods.
        dest.writeInt(this.dishId);
        dest.writeString(this.dishName);
        dest.writeString(this.conditionInfo);
        dest.writeDouble(this.price);
        dest.writeDouble(this.dishMarketPrice);
        dest.writeString(this.dishImgUrl);
        dest.writeString(this.dishCategory);
        dest.writeInt(this.dishNumber);
        dest.writeString(this.specIds);
        dest.writeValue(this.discount);
        dest.writeInt(this.isDelete);
        dest.writeInt(this.dishStatus);
        // The boolean goes out as one byte, 1 for true and 0 for false; the reader maps any
        // nonzero byte back to true.
        dest.writeByte(this.isUnChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.status);
        dest.writeInt(this.dishLimit);
        // The dishes-prefixed group is written last, after dishLimit, and its reading block must
        // keep that exact position.
        dest.writeInt(this.dishesId);
        dest.writeInt(this.quantity);
        dest.writeString(this.dishesName);
        dest.writeString(this.conditions);
        dest.writeDouble(this.unitPrice);
    }

    /**
     * Consumes values in the order writeToParcel produced them, for example dishId first as an
     * int, then dishName as a string.
     */
    protected DishInfoBean(Parcel in) {
        this.dishId = in.readInt();
        this.dishName = in.readString();
        this.conditionInfo = in.readString();
        this.price = in.readDouble();
        this.dishMarketPrice = in.readDouble();
        this.dishImgUrl = in.readString();
        this.dishCategory = in.readString();
        this.dishNumber = in.readInt();
        this.specIds = in.readString();
        // readValue returns the object written by writeValue, including null, and the cast
        // restores the Double; readDouble here would not match the encoding writeValue uses.
        this.discount = (Double) in.readValue(Double.class.getClassLoader());
        this.isDelete = in.readInt();
        this.dishStatus = in.readInt();
        this.isUnChecked = in.readByte() != 0;
        this.status = in.readInt();
        this.dishLimit = in.readInt();

        this.dishesId = in.readInt();
        this.quantity = in.readInt();
        this.dishesName = in.readString();
        this.conditions = in.readString();
        this.unitPrice = in.readDouble();
    }


}
