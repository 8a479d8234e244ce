/*
 * Holds the seller's activity configuration as a serializable bean: group-buy limits, the selling
 * mode with its pickup and delivery price, free marketing releases, the time window and
 * per-activity limits for seckill and auction, and the customer service phone. Each field has a
 * plain getter and setter with no validation, so callers get back exactly what was set. The boxed
 * Integer fields stay null until they are set, while the int fields default to 0. The seckill and
 * auction limits are held as Strings, so any numeric parsing or range checks happen in the code
 * that reads them.
 */
package com.talvirio.lifeseller.bean.active;

import java.io.Serializable;

public class ActiveConfigBean implements Serializable {
    /**
     * Boxed, so it is null when the config never carried it; unboxing it into an int or comparing
     * it with == against an int literal throws a NullPointerException in that case.
     */
    private Integer groupbuyFreeReleaseTimes;//团购团长免费次数
    /**
     * Stored apart from the total above, and nothing here keeps it at or below that total or
     * lowers it, so callers must keep the two consistent.
     */
    private Integer groupbuyFreeReleaseTimesLeft;//团购团长剩余免费次数
    private Integer groupbuyMemberMaxNum;//最大团员人数
    /**
     * An Integer rate; this class only stores it and does not compare it with any fee.
     */
    private Integer groupbuyAlertThresholdRate;//警告界限值，缴纳确认费用时据此给出警告
    /**
     * A count of days held as an Integer, so null and 0 are different states for callers.
     */
    private Integer groupbuyBeginToEndMaxDays;//结束时间与开始时间的最大日期差
    // 本次发起团活动数量
    private Integer groupbuyActivityQuantityMaxNum;


    /**
     * A String amount, not a number, so callers must parse it before doing any arithmetic and must
     * handle empty or malformed text.
     */
    private String sellSendPrice;//自提和配送金额
    /**
     * Values other than 0 and 1 are stored unchanged, because the setter does not check the range.
     */
    private int sellType;//0：仅自提 1：自提和配送
    /**
     * A primitive int, unlike the boxed group-buy counts, so an absent value reads as 0 and cannot
     * be told apart from zero free releases.
     */
    private int marketingFreeTimes;//营销免费发布次数

    /**
     * The earliest start and latest end are both free-form Strings, and no ordering between them
     * is enforced here.
     */
    private String marketingEarliestBeginTime;//营销定义秒杀竞拍的最早开始时间
    private String marketingLatestEndTime;//营销定义秒杀和竞拍最晚结束时间
    /**
     * Like the other marketing limits, these counts are Strings, so comparing them as text gives
     * the wrong order for numbers: "10" sorts before "9".
     */
    private String marketingSeckillDishesAmount;//营销定义秒杀菜品数量
    private String marketingSeckillQuantity;//营销定义秒杀份数
    /**
     * Minutes for seckill, while the auction duration below is in days, so the two cannot be
     * compared without converting units.
     */
    private String marketingSeckillDuration;//营销定义秒杀时长(min)
    private String marketingAuctionStartingPrice;//营销定义竞拍起拍价
    private String marketingAuctionDuration;//营销定义竞拍时长（day）
    private String marketingAuctionSetAmount;//营销定义竞拍设置数量
    private String marketingAuctionQuantity;//营销定义竞拍份数

    private String servicePhone;//卖家客服热线
    /**
     * The group-buy accessors are declared in a different order from the fields; each getter still
     * returns only its own field.
     */
    public Integer getGroupbuyMemberMaxNum() {
        return groupbuyMemberMaxNum;
    }

    public void setGroupbuyMemberMaxNum(Integer groupbuyMemberMaxNum) {
        this.groupbuyMemberMaxNum = groupbuyMemberMaxNum;
    }

    public Integer getGroupbuyAlertThresholdRate() {
        return groupbuyAlertThresholdRate;
    }

    public void setGroupbuyAlertThresholdRate(Integer groupbuyAlertThresholdRate) {
        this.groupbuyAlertThresholdRate = groupbuyAlertThresholdRate;
    }

    public Integer getGroupbuyFreeReleaseTimes() {
        return groupbuyFreeReleaseTimes;
    }

    public void setGroupbuyFreeReleaseTimes(Integer groupbuyFreeReleaseTimes) {
        this.groupbuyFreeReleaseTimes = groupbuyFreeReleaseTimes;
    }

    public Integer getGroupbuyFreeReleaseTimesLeft() {
        return groupbuyFreeReleaseTimesLeft;
    }

    public void setGroupbuyFreeReleaseTimesLeft(Integer groupbuyFreeReleaseTimesLeft) {
        this.groupbuyFreeReleaseTimesLeft = groupbuyFreeReleaseTimesLeft;
    }

    public Integer getGroupbuyActivityQuantityMaxNum() {
        return groupbuyActivityQuantityMaxNum;
    }

    public void setGroupbuyActivityQuantityMaxNum(Integer groupbuyActivityQuantityMaxNum) {
        this.groupbuyActivityQuantityMaxNum = groupbuyActivityQuantityMaxNum;
    }

    public Integer getGroupbuyBeginToEndMaxDays() {
        return groupbuyBeginToEndMaxDays;
    }

    public void setGroupbuyBeginToEndMaxDays(Integer groupbuyBeginToEndMaxDays) {
        this.groupbuyBeginToEndMaxDays = groupbuyBeginToEndMaxDays;
    }

    public String getSellSendPrice() {
        return sellSendPrice;
    }

    public void setSellSendPrice(String sellSendPrice) {
        this.sellSendPrice = sellSendPrice;
    }

    public int getSellType() {
        return sellType;
    }

    public void setSellType(int sellType) {
        this.sellType = sellType;
    }

    public int getMarketingFreeTimes() {
        return marketingFreeTimes;
    }

    public void setMarketingFreeTimes(int marketingFreeTimes) {
        this.marketingFreeTimes = marketingFreeTimes;
    }

    public String getMarketingEarliestBeginTime() {
        return marketingEarliestBeginTime;
    }

    public void setMarketingEarliestBeginTime(String marketingEarliestBeginTime) {
        this.marketingEarliestBeginTime = marketingEarliestBeginTime;
    }

    public String getMarketingLatestEndTime() {
        return marketingLatestEndTime;
    }

    public void setMarketingLatestEndTime(String marketingLatestEndTime) {
        this.marketingLatestEndTime = marketingLatestEndTime;
    }

    public String getMarketingSeckillDishesAmount() {
        return marketingSeckillDishesAmount;
    }

    public void setMarketingSeckillDishesAmount(String marketingSeckillDishesAmount) {
        this.marketingSeckillDishesAmount = marketingSeckillDishesAmount;
    }

    public String getMarketingSeckillQuantity() {
        return marketingSeckillQuantity;
    }

    public void setMarketingSeckillQuantity(String marketingSeckillQuantity) {
        this.marketingSeckillQuantity = marketingSeckillQuantity;
    }

    public String getMarketingSeckillDuration() {
        return marketingSeckillDuration;
    }

    public void setMarketingSeckillDuration(String marketingSeckillDuration) {
        this.marketingSeckillDuration = marketingSeckillDuration;
    }

    public String getMarketingAuctionStartingPrice() {
        return marketingAuctionStartingPrice;
    }

    public void setMarketingAuctionStartingPrice(String marketingAuctionStartingPrice) {
        this.marketingAuctionStartingPrice = marketingAuctionStartingPrice;
    }

    public String getMarketingAuctionDuration() {
        return marketingAuctionDuration;
    }

    public void setMarketingAuctionDuration(String marketingAuctionDuration) {
        this.marketingAuctionDuration = marketingAuctionDuration;
    }

    public String getMarketingAuctionSetAmount() {
        return marketingAuctionSetAmount;
    }

    public void setMarketingAuctionSetAmount(String marketingAuctionSetAmount) {
        this.marketingAuctionSetAmount = marketingAuctionSetAmount;
    }

    public String getMarketingAuctionQuantity() {
        return marketingAuctionQuantity;
    }

    public void setMarketingAuctionQuantity(String marketingAuctionQuantity) {
        this.marketingAuctionQuantity = marketingAuctionQuantity;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }
}
