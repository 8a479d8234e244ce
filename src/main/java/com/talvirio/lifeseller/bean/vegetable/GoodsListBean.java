/*
 * Serializable goods record carrying identifiers, names, several kinds of price, five image URL
 * slots, counters, status flags and timestamps, all as plain fields. Every getter returns its
 * field as stored and every setter overwrites it with no validation or conversion, so derived
 * values such as discounted prices are never computed here. toString is the only method with
 * logic: it joins most fields into one debug line.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;

public class GoodsListBean implements Serializable {

    /**
     * Three integer ids, id, goodsId and parentId, are stored independently, and nothing here
     * keeps them consistent.
     */
    private int id;
    private String goodsName;
    /**
     * Category is a String here, while GoodsBeanX stores goodsCategory as an int, so copying
     * between the two needs a conversion.
     */
    private String goodsCategory;
    private int sellId;
    /**
     * Market and sell prices are separate doubles; no relation between them, such as the sell
     * price staying at or below the market price, is enforced.
     */
    private double goodsSellPrice;
    private double goodsMarketPrice;
    private String goodsDescription;
    /**
     * Images occupy five fixed slots rather than a list, and any slot stays null unless it is set.
     */
    private String goodsImgUrlOne;
    private String goodsImgUrlTwo;
    private String goodsImgUrlThree;
    private String goodsImgUrlFour;
    private String goodsImgUrlFive;
    private int salesCount;
    /**
     * goodsGrade is a double with no range check.
     */
    private double goodsGrade;
    private int goodsStatus;
    private String examineStatus;
    /**
     * Timestamps are longs defaulting to 0, and their unit is set by whatever fills them.
     */
    private long createTime;
    private long updateTime;
    private int goodsNowNumber;
    private int isDelete;
    /**
     * hasSpec is an int flag, so tests compare it with a number rather than treating it as a
     * boolean.
     */
    private int hasSpec;
    private int homeSequence;
    /**
     * virtualSalesCount is kept apart from salesCount, and neither getter adds the other in.
     */
    private int virtualSalesCount;
    private int selectCount;
    /**
     * proportion is a plain double with no range check, so any scaling of prices by it is left to
     * callers.
     */
    private double proportion;
    private String specIds;
    private int goodsCount;
    private String conditionInfo;
    private int monthGoodsAmount;
    private int parentId;
    private int goodsId;
    private double specPrice;
    private String goodsCategoryName;
    /**
     * goodsDiscount, like specPrice and goodsSpecMarketPrice, is stored without being applied to
     * any other price here.
     */
    private double goodsDiscount;
    private double goodsSpecMarketPrice;

    /**
     * Returns 0.0 when the field was never set, the same as a real zero.
     */
    public double getGoodsSpecMarketPrice() {
        return goodsSpecMarketPrice;
    }

    public void setGoodsSpecMarketPrice(double goodsSpecMarketPrice) {
        this.goodsSpecMarketPrice = goodsSpecMarketPrice;
    }

    public String getGoodsCategoryName() {
        return goodsCategoryName;
    }

    public void setGoodsCategoryName(String goodsCategoryName) {
        this.goodsCategoryName = goodsCategoryName;
    }

    public double getSpecPrice() {
        return specPrice;
    }

    public void setSpecPrice(double specPrice) {
        this.specPrice = specPrice;
    }

    public double getGoodsDiscount() {
        return goodsDiscount;
    }

    public void setGoodsDiscount(double goodsDiscount) {
        this.goodsDiscount = goodsDiscount;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getMonthGoodsAmount() {
        return monthGoodsAmount;
    }

    public void setMonthGoodsAmount(int monthGoodsAmount) {
        this.monthGoodsAmount = monthGoodsAmount;
    }

    public String getConditionInfo() {
        return conditionInfo;
    }

    public void setConditionInfo(String conditionInfo) {
        this.conditionInfo = conditionInfo;
    }

    /**
     * specIds is one string, stored without parsing.
     */
    public String getSpecIds() {
        return specIds;
    }

    public void setSpecIds(String specIds) {
        this.specIds = specIds;
    }

    /**
     * goodsCount is a plain int, and negative or zero counts are accepted as set.
     */
    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public double getProportion() {
        return proportion;
    }

    public void setProportion(double proportion) {
        this.proportion = proportion;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsCategory() {
        return goodsCategory;
    }

    public void setGoodsCategory(String goodsCategory) {
        this.goodsCategory = goodsCategory;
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

    public double getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public void setGoodsMarketPrice(double goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public String getGoodsImgUrlOne() {
        return goodsImgUrlOne;
    }

    public void setGoodsImgUrlOne(String goodsImgUrlOne) {
        this.goodsImgUrlOne = goodsImgUrlOne;
    }

    public String getGoodsImgUrlTwo() {
        return goodsImgUrlTwo;
    }

    public void setGoodsImgUrlTwo(String goodsImgUrlTwo) {
        this.goodsImgUrlTwo = goodsImgUrlTwo;
    }

    public String getGoodsImgUrlThree() {
        return goodsImgUrlThree;
    }

    public void setGoodsImgUrlThree(String goodsImgUrlThree) {
        this.goodsImgUrlThree = goodsImgUrlThree;
    }

    public String getGoodsImgUrlFour() {
        return goodsImgUrlFour;
    }

    public void setGoodsImgUrlFour(String goodsImgUrlFour) {
        this.goodsImgUrlFour = goodsImgUrlFour;
    }

    public String getGoodsImgUrlFive() {
        return goodsImgUrlFive;
    }

    public void setGoodsImgUrlFive(String goodsImgUrlFive) {
        this.goodsImgUrlFive = goodsImgUrlFive;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public double getGoodsGrade() {
        return goodsGrade;
    }

    public void setGoodsGrade(double goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(String examineStatus) {
        this.examineStatus = examineStatus;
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

    public int getGoodsNowNumber() {
        return goodsNowNumber;
    }

    public void setGoodsNowNumber(int goodsNowNumber) {
        this.goodsNowNumber = goodsNowNumber;
    }

    /**
     * Returns the stored int, so a read of 0 cannot tell an unset value from an explicit 0.
     */
    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getHasSpec() {
        return hasSpec;
    }

    public void setHasSpec(int hasSpec) {
        this.hasSpec = hasSpec;
    }

    /**
     * homeSequence is stored as given, and this class does not use it for ordering.
     */
    public int getHomeSequence() {
        return homeSequence;
    }

    public void setHomeSequence(int homeSequence) {
        this.homeSequence = homeSequence;
    }

    public int getVirtualSalesCount() {
        return virtualSalesCount;
    }

    public void setVirtualSalesCount(int virtualSalesCount) {
        this.virtualSalesCount = virtualSalesCount;
    }

    /**
     * selectCount is a counter separate from goodsCount, and the setters do not keep the two in
     * step.
     */
    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    /**
     * Concatenates fields in declaration order from id through goodsId and wraps strings in single
     * quotes, so a null string prints as 'null' inside the quotes. For example, id 5, name Rice
     * and category Veg start the result as GoodsListBean{id=5, goodsName='Rice',
     * goodsCategory='Veg'. Doubles print in Java's default form, so a sell price of 12.5 appears
     * as goodsSellPrice=12.5.
     */
    @Override
    public String toString() {
        // The four last-declared fields, specPrice, goodsCategoryName, goodsDiscount and
        // goodsSpecMarketPrice, are not part of this string, so two beans that differ only in them
        // print identically.
        return "GoodsListBean{" +
                "id=" + id +
                ", goodsName='" + goodsName + '\'' +
                ", goodsCategory='" + goodsCategory + '\'' +
                ", sellId=" + sellId +
                ", goodsSellPrice=" + goodsSellPrice +
                ", goodsMarketPrice=" + goodsMarketPrice +
                ", goodsDescription='" + goodsDescription + '\'' +
                ", goodsImgUrlOne='" + goodsImgUrlOne + '\'' +
                ", goodsImgUrlTwo='" + goodsImgUrlTwo + '\'' +
                ", goodsImgUrlThree='" + goodsImgUrlThree + '\'' +
                ", goodsImgUrlFour='" + goodsImgUrlFour + '\'' +
                ", goodsImgUrlFive='" + goodsImgUrlFive + '\'' +
                ", salesCount=" + salesCount +
                ", goodsGrade=" + goodsGrade +
                ", goodsStatus=" + goodsStatus +
                ", examineStatus='" + examineStatus + '\'' +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", goodsNowNumber=" + goodsNowNumber +
                ", isDelete=" + isDelete +
                ", hasSpec=" + hasSpec +
                ", homeSequence=" + homeSequence +
                ", virtualSalesCount=" + virtualSalesCount +
                ", selectCount=" + selectCount +
                ", proportion=" + proportion +
                ", specIds='" + specIds + '\'' +
                ", goodsCount=" + goodsCount +
                ", conditionInfo='" + conditionInfo + '\'' +
                ", monthGoodsAmount=" + monthGoodsAmount +
                ", parentId=" + parentId +
                ", goodsId=" + goodsId +
                '}';
    }
}
