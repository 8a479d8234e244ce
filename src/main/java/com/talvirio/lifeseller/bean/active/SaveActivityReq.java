/*
 * Collects the parameters sent when an activity is saved, as a serializable bean with plain
 * accessors. Most prices, quantities and times are Strings, so formatting and range checks are
 * left to the caller building the request. The useType code documented below selects between
 * group-buy or auction, set-meal seckill and single-item seckill. Auction-only fields, time
 * segments and the seckill dish list sit next to the shared fields, and no field is checked
 * against another.
 */
package com.talvirio.lifeseller.bean.active;

import java.io.Serializable;
import java.util.List;

/**
 * 保存活动时的参数封装
 */
public class SaveActivityReq implements Serializable {


    /**
     * An explicit no-argument constructor lets reflective serializers create an empty instance and
     * then fill it through setters.
     */
    public SaveActivityReq() {
    }
    /**
     * Boxed, so null can mean "not sent", unlike the primitive fields of this class.
     */
    private Integer downIntervalTime;
    /**
     * A String here, whereas CreateAuctionBean holds the same price as a double, so moving a value
     * between the two needs conversion.
     */
    private String downMinPrice;

    /**************    竞拍独有     ********************/
    private Integer auctionType;//0 正常 竞拍，1 降价竞拍
    /**
     * A primitive int, so it is sent as 0 when no category is set.
     */
    private int categoryId;
    public Integer getDownIntervalTime() {
        return downIntervalTime;
    }

    public void setDownIntervalTime(Integer downIntervalTime) {
        this.downIntervalTime = downIntervalTime;
    }

    public String getDownMinPrice() {
        return downMinPrice;
    }

    public void setDownMinPrice(String downMinPrice) {
        this.downMinPrice = downMinPrice;
    }

    public Integer getAuctionType() {
        return auctionType;
    }

    public void setAuctionType(Integer auctionType) {
        this.auctionType = auctionType;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public List<ActiveTimeReq> getActivityTimes() {
        return activityTimes;
    }

    public void setActivityTimes(List<ActiveTimeReq> activityTimes) {
        this.activityTimes = activityTimes;
    }

    private String weight;//货物重量
    /**
     * Time segments are ActiveTimeReq objects here, whereas CreateAuctionBean keeps them as plain
     * Strings.
     */
    private List<ActiveTimeReq> activityTimes;//时间分段
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGroupbuyPrice() {
        return groupbuyPrice;
    }

    public void setGroupbuyPrice(String groupbuyPrice) {
        this.groupbuyPrice = groupbuyPrice;
    }

    public String getGroupbuyMemberNum() {
        return groupbuyMemberNum;
    }

    public void setGroupbuyMemberNum(String groupbuyMemberNum) {
        this.groupbuyMemberNum = groupbuyMemberNum;
    }

    public String getInviteRewardPrice() {
        return inviteRewardPrice;
    }

    public void setInviteRewardPrice(String inviteRewardPrice) {
        this.inviteRewardPrice = inviteRewardPrice;
    }


    /**
     * The end time is a String here but a long in CreateAuctionBean, so it has to be converted
     * when moving between the two beans.
     */
    private String endTime;
    private String groupbuyPrice;
    private String groupbuyMemberNum;
    private String inviteRewardPrice;




    /**
     * Boxed, so a request can leave the id null instead of sending 0.
     */
    private Integer activityId;
    private String activityName;
    /**
     * 使用方式
     * 1     团购/竞拍
     * 2     秒杀精选套餐
     * 3     秒杀单品
     */
    private int useType;
    /**
     * A String id, unlike the int ids elsewhere in this bean.
     */
    private String sellId;
    private String beginTime;
    private String startingPrice;//起拍价
    private String seckillPrice;//秒杀价
    /**
     * A primitive int in minutes, matching the unit CreateAuctionBean uses, and it defaults to 0.
     */
    private int duration;
    private String originalPrice;
    private String activityQuantity;//活动份数
    private String description;
    private String imageOne;
    private String imageTwo;
    private String imageThree;
    private String imageFour;
    private String imageFive;
    /**
     * Boxed here, while CreateAuctionBean uses a primitive int for the same step.
     */
    private Integer increaseExtent;
    /**
     * Reached only through getAuctionSetId and setAuctionSetId, since this class has no sell-set
     * accessor pair.
     */
    private int sellSetId;//售卖套餐id

    public Integer getActivityId() {
        return activityId;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public String getSellId() {
        return sellId;
    }

    public void setSellId(String sellId) {
        this.sellId = sellId;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getStartingPrice() {
        return startingPrice;
    }

    public void setStartingPrice(String startingPrice) {
        this.startingPrice = startingPrice;
    }

    public String getSeckillPrice() {
        return seckillPrice;
    }

    public void setSeckillPrice(String seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getActivityQuantity() {
        return activityQuantity;
    }

    public void setActivityQuantity(String activityQuantity) {
        this.activityQuantity = activityQuantity;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageOne() {
        return imageOne;
    }

    public void setImageOne(String imageOne) {
        this.imageOne = imageOne;
    }

    public String getImageTwo() {
        return imageTwo;
    }

    public void setImageTwo(String imageTwo) {
        this.imageTwo = imageTwo;
    }

    public String getImageThree() {
        return imageThree;
    }

    public void setImageThree(String imageThree) {
        this.imageThree = imageThree;
    }

    public String getImageFour() {
        return imageFour;
    }

    public void setImageFour(String imageFour) {
        this.imageFour = imageFour;
    }

    public String getImageFive() {
        return imageFive;
    }

    public void setImageFive(String imageFive) {
        this.imageFive = imageFive;
    }

    public Integer getIncreaseExtent() {
        return increaseExtent;
    }

    public void setIncreaseExtent(Integer increaseExtent) {
        this.increaseExtent = increaseExtent;
    }

    public int getAuctionSetId() {
        return sellSetId;

    }

    public void setAuctionSetId(int sellSetId) {
        this.sellSetId = sellSetId;
    }

    /**
     * Uses SeckillDishesBean elements, while CreateAuctionBean lists seckill dishes as
     * DishInfoBean.
     */
    private List<SeckillDishesBean> seckillDishes;

    public List<SeckillDishesBean> getSeckillDishes() {
        return seckillDishes;
    }

    public void setSeckillDishes(List<SeckillDishesBean> seckillDishes) {
        this.seckillDishes = seckillDishes;
    }

}
