/*
 * Serializable goods entry combining catalogue data (names, category, spec ids, prices, sales
 * count, description and detail) with client-side state: a checked flag, a sort type, a cart tag,
 * a favourite state and a per-entry number. Every accessor reads or writes one field with no
 * validation, so rules such as the favourite state being 0 or 1 rest on callers. Two fields have
 * explicit initializers: checked is false, the same as the default, and sortType is 4 rather than
 * 0.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;

public class GoodsBeanX implements Serializable {

    private String categoryName;
    private int salesCount;
    private int goodsId;
    /**
     * Prices are doubles, including totalPrice, which is stored as given rather than computed here
     * from goodsSellPrice and goodsCount.
     */
    private double goodsSellPrice;
    private String goodsName;
    /**
     * Spec ids are held as a single string, and this class never splits them into separate ids.
     */
    private String specIds;
    private String goodsImgUrlOne;
    private double totalPrice;
    private int goodsCategory;
    private String goodsDescription;
    private int goodsCategoryType;
    private String goodsCategoryName;
    private int sellId;
    /**
     * hasSpec is an int flag, not a boolean, so tests must compare it with a number.
     */
    private int hasSpec;
    private String conditionInfo;
    private int goodsCount;
    private int status;
    private int sequence;

    /**
     * Selection state lives on the bean itself, so anything sharing this instance sees the same
     * checked value.
     */
    private boolean checked = false;
    /**
     * A new instance reports sort type 4 until setSortType changes it, unlike the other ints,
     * which start at 0.
     */
    private int sortType = 4;
    private int carTag;

    // 0未收藏   1已收藏
    private int favoriteState;

    private String goodsDetail;

    /**
     * The wholesale prices sit alongside goodsSellPrice, and no code here chooses between them.
     */
    private double wholesaleSellPrice;
    private double wholesaleMarketPrice;
    // 用于客户端作为条目唯一标示id
    private int foodCartNumber;



    public int getFavoriteState() {
        return favoriteState;
    }

    public void setFavoriteState(int favoriteState) {
        this.favoriteState = favoriteState;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public int getGoodsCategoryType() {
        return goodsCategoryType;
    }

    public void setGoodsCategoryType(int goodsCategoryType) {
        this.goodsCategoryType = goodsCategoryType;
    }

    public String getGoodsCategoryName() {
        return goodsCategoryName;
    }

    public void setGoodsCategoryName(String goodsCategoryName) {
        this.goodsCategoryName = goodsCategoryName;
    }

    public int getSellId() {
        return sellId;
    }

    public void setSellId(int sellId) {
        this.sellId = sellId;
    }

    public double getGoodsSellPrice() {
        return goodsSellPrice;
    }

    public void setGoodsSellPrice(double goodsSellPrice) {
        this.goodsSellPrice = goodsSellPrice;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * This getter follows the is-prefix boolean pattern, so bean-property tools treat it as the
     * property checked.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getSpecIds() {
        return specIds;
    }

    public void setSpecIds(String specIds) {
        this.specIds = specIds;
    }

    public String getConditionInfo() {
        return conditionInfo;
    }

    public void setConditionInfo(String conditionInfo) {
        this.conditionInfo = conditionInfo;
    }

    /**
     * The entry number is never assigned here and stays 0 until setFoodCartNumber is called, so
     * keeping it unique depends on callers.
     */
    public int getFoodCartNumber() {
        return foodCartNumber;
    }

    public void setFoodCartNumber(int foodCartNumber) {
        this.foodCartNumber = foodCartNumber;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImgUrlOne() {
        return goodsImgUrlOne;
    }

    public void setGoodsImgUrlOne(String goodsImgUrlOne) {
        this.goodsImgUrlOne = goodsImgUrlOne;
    }

    public int getGoodsCategory() {
        return goodsCategory;
    }

    public void setGoodsCategory(int goodsCategory) {
        this.goodsCategory = goodsCategory;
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

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public int getHasSpec() {
        return hasSpec;
    }

    public void setHasSpec(int hasSpec) {
        this.hasSpec = hasSpec;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public int getCarTag() {
        return carTag;
    }

    public void setCarTag(int carTag) {
        this.carTag = carTag;
    }

    /**
     * sequence is stored as given; this class does not sort by it or check it for duplicates.
     */
    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
