/*
 * Holds one shopping-cart line for a goods item as a plain getter/setter bean: ids, chosen spec
 * ids, count, sell, market and wholesale prices, line totals, stock and status values. It can
 * travel through Java serialization or through an Android Parcel. For the Parcel path,
 * writeToParcel and the Parcel constructor must handle the same fields in the same order and with
 * the same types. CREATOR is what Android calls to rebuild single instances and arrays. Totals are
 * stored exactly as set and are never recomputed here from count and price.
 */
package com.talvirio.lifeseller.bean.vegetable;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class VegetableShopCartBean implements Serializable, Parcelable {

    /**
     * Selection flag, false for a new bean; it is the only field written to a Parcel as a byte
     * rather than with its own type.
     */
    private boolean checked = false;// 是否选中
    private int sellId;
    private int goodsId;
    private String goodsName;
    /**
     * Spec ids are held as a single string exactly as set, not as a list.
     */
    private String specIds;
    private int goodsCount;
    private double goodsSellPrice;
    private String goodsCategoryName;
    private String goodsCategory;
    /**
     * Line totals are independent stored values: changing goodsCount or goodsSellPrice leaves
     * totalPrice and totalGoodsMarketPrice untouched.
     */
    private double totalPrice;
    private double totalGoodsMarketPrice;
    private double goodsMarketPrice;
    private String goodsImgUrlOne;
    private String goodsStatus;
    private int goodsNowNumber;
    private String goodsWeight;
    private int hasSpec;
    private String conditionInfo;
    private int status;
    private double wholesaleSellPrice;
    private double wholesaleMarketPrice;

    /**
     * All numbers start at 0, strings at null and checked at false until the setters fill them.
     */
    public VegetableShopCartBean() {
    }

    /**
     * Rebuilds a bean by reading fields in exactly the order writeToParcel wrote them; a field
     * added, removed or moved in only one of the two methods shifts every later read and yields
     * wrong values.
     */
    protected VegetableShopCartBean(Parcel in) {
        // Any nonzero byte means true, matching the 1/0 byte written for checked: a written true
        // comes back as 1, and 1 != 0 gives true.
        checked = in.readByte() != 0;
        sellId = in.readInt();
        goodsId = in.readInt();
        goodsName = in.readString();
        specIds = in.readString();
        goodsCount = in.readInt();
        // Ints, doubles and strings are each read with their own method; a mismatched type at any
        // step desynchronises every field after it.
        goodsSellPrice = in.readDouble();
        goodsCategoryName = in.readString();
        goodsCategory = in.readString();
        totalPrice = in.readDouble();
        totalGoodsMarketPrice = in.readDouble();
        goodsMarketPrice = in.readDouble();
        goodsImgUrlOne = in.readString();
        goodsStatus = in.readString();
        goodsNowNumber = in.readInt();
        goodsWeight = in.readString();
        hasSpec = in.readInt();
        conditionInfo = in.readString();
        status = in.readInt();
        wholesaleSellPrice = in.readDouble();
        wholesaleMarketPrice = in.readDouble();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getSellId() {
        return sellId;
    }

    public void setSellId(int sellId) {
        this.sellId = sellId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSpecIds() {
        return specIds;
    }

    public void setSpecIds(String specIds) {
        this.specIds = specIds;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public double getGoodsSellPrice() {
        return goodsSellPrice;
    }

    public void setGoodsSellPrice(double goodsSellPrice) {
        this.goodsSellPrice = goodsSellPrice;
    }

    public String getGoodsCategoryName() {
        return goodsCategoryName;
    }

    public void setGoodsCategoryName(String goodsCategoryName) {
        this.goodsCategoryName = goodsCategoryName;
    }

    public String getGoodsCategory() {
        return goodsCategory;
    }

    public void setGoodsCategory(String goodsCategory) {
        this.goodsCategory = goodsCategory;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getTotalGoodsMarketPrice() {
        return totalGoodsMarketPrice;
    }

    public void setTotalGoodsMarketPrice(double totalGoodsMarketPrice) {
        this.totalGoodsMarketPrice = totalGoodsMarketPrice;
    }

    public double getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public void setGoodsMarketPrice(double goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public String getGoodsImgUrlOne() {
        return goodsImgUrlOne;
    }

    public void setGoodsImgUrlOne(String goodsImgUrlOne) {
        this.goodsImgUrlOne = goodsImgUrlOne;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public int getGoodsNowNumber() {
        return goodsNowNumber;
    }

    public void setGoodsNowNumber(int goodsNowNumber) {
        this.goodsNowNumber = goodsNowNumber;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public int getHasSpec() {
        return hasSpec;
    }

    public void setHasSpec(int hasSpec) {
        this.hasSpec = hasSpec;
    }

    public String getConditionInfo() {
        return conditionInfo;
    }

    public void setConditionInfo(String conditionInfo) {
        this.conditionInfo = conditionInfo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getWholesaleSellPrice() {
        return wholesaleSellPrice;
    }

    public void setWholesaleSellPrice(double wholesaleSellPrice) {
        this.wholesaleSellPrice = wholesaleSellPrice;
    }

    public double getWholesaleMarketPrice() {
        return wholesaleMarketPrice;
    }

    public void setWholesaleMarketPrice(double wholesaleMarketPrice) {
        this.wholesaleMarketPrice = wholesaleMarketPrice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the wire format the Parcel constructor reads back, so keep both
        // lists in step when fields change.
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeInt(sellId);
        dest.writeInt(goodsId);
        dest.writeString(goodsName);
        dest.writeString(specIds);
        dest.writeInt(goodsCount);
        dest.writeDouble(goodsSellPrice);
        dest.writeString(goodsCategoryName);
        dest.writeString(goodsCategory);
        dest.writeDouble(totalPrice);
        dest.writeDouble(totalGoodsMarketPrice);
        dest.writeDouble(goodsMarketPrice);
        dest.writeString(goodsImgUrlOne);
        dest.writeString(goodsStatus);
        dest.writeInt(goodsNowNumber);
        dest.writeString(goodsWeight);
        dest.writeInt(hasSpec);
        dest.writeString(conditionInfo);
        dest.writeInt(status);
        dest.writeDouble(wholesaleSellPrice);
        dest.writeDouble(wholesaleMarketPrice);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this public static CREATOR: createFromParcel rebuilds one bean, and
     * newArray sizes arrays of them.
     */
    public static final Parcelable.Creator<VegetableShopCartBean> CREATOR = new Parcelable.Creator<VegetableShopCartBean>() {
        @Override
        public VegetableShopCartBean createFromParcel(Parcel source) {
            return new VegetableShopCartBean(source);
        }

        @Override
        public VegetableShopCartBean[] newArray(int size) {
            // Returns an array of nulls of the requested length for the caller to fill.
            return new VegetableShopCartBean[size];
        }
    };
}
