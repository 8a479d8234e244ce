/*
 * Carries the data used when creating or showing an activity, which may be an auction, a seckill
 * or a group buy, in a single serializable bean with plain accessors. It holds the payment state
 * (balances, top-up need, investment code), the activity's pricing, quantities, times, images and
 * the marketing fee rules, plus lists of seckill dishes and auction set meals. The auction-set and
 * sell-set accessors both read and write sellSetId, so either pair changes the same value.
 * Primitive fields default to 0 when never set, while the boxed Integer flags stay null.
 */
package com.talvirio.lifeseller.bean.active;

import com.talvirio.lifeseller.bean.DishInfoBean;

import java.io.Serializable;
import java.util.List;

public class CreateAuctionBean implements Serializable {

    private String plusInvestCode;//投资码
    /**
     * Boxed, so a missing flag is null rather than 0 (insufficient); unboxing it in a comparison
     * throws a NullPointerException.
     */
    private Integer notEnoughAccountBalance;//是否是账户余额不足  0 不足 ,1 足够
    /**
     * A double, so it is 0 when absent, which reads the same as "no top-up needed"; binary
     * floating point cannot hold most decimal amounts exactly, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004, so tests near 0 need care.
     */
    private double needPlusCoinBalance;//需要加币的粮票  加币的额度 ！！  大于0就是需要加币
    private Integer notEnoughPlusCoin;//  是否 加币的粮票不足  0 不足 ,1 足够

    /**
     * Read together with downMinPrice; the interval is a boxed Integer, so it may be null, whereas
     * the minimum price is a primitive double that defaults to 0.
     */
    private Integer downIntervalTime;
    private double downMinPrice;
    public String getPlusInvestCode() {
        return plusInvestCode;
    }

    public void setPlusInvestCode(String plusInvestCode) {
        this.plusInvestCode = plusInvestCode;
    }

    public Integer getNotEnoughAccountBalance() {
        return notEnoughAccountBalance;
    }

    public void setNotEnoughAccountBalance(Integer notEnoughAccountBalance) {
        this.notEnoughAccountBalance = notEnoughAccountBalance;
    }

    public double getNeedPlusCoinBalance() {
        return needPlusCoinBalance;
    }

    public void setNeedPlusCoinBalance(double needPlusCoinBalance) {
        this.needPlusCoinBalance = needPlusCoinBalance;
    }

    public Integer getNotEnoughPlusCoin() {
        return notEnoughPlusCoin;
    }

    public void setNotEnoughPlusCoin(Integer notEnoughPlusCoin) {
        this.notEnoughPlusCoin = notEnoughPlusCoin;
    }

    public Integer getDownIntervalTime() {
        return downIntervalTime;
    }

    public void setDownIntervalTime(Integer downIntervalTime) {
        this.downIntervalTime = downIntervalTime;
    }

    public double getDownMinPrice() {
        return downMinPrice;
    }

    public void setDownMinPrice(double downMinPrice) {
        this.downMinPrice = downMinPrice;
    }

    /**
     * Boxed, so a missing type is null, which is a third state distinct from both 0 and 1.
     */
    private Integer auctionType;//0 正常 竞拍，1 降价竞拍

    private String reason;

    private String weight;//货物重量
    private int categoryId;
    private String categoryName;

    /**
     * Time segments are kept as raw Strings, and their format is not checked here.
     */
    private List<String> timeRanges;//时间分段
    /**
     * These two int flags default to 0 when not supplied.
     */
    private int isCanEdit;
    private int canUseMarketingFreeTimes;
    /**
     * The getter for isCanEdit sits here, while its setter comes further down after setTimeRanges.
     */
    public int getIsCanEdit() {
        return isCanEdit;
    }
    public Integer getAuctionType() {
        return auctionType;
    }
    public void setAuctionType(Integer auctionType) {
        this.auctionType = auctionType;
    }
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<String> getTimeRanges() {
        return timeRanges;
    }

    public void setTimeRanges(List<String> timeRanges) {
        this.timeRanges = timeRanges;
    }

    public void setIsCanEdit(int isCanEdit) {
        this.isCanEdit = isCanEdit;
    }

    public int getCanUseMarketingFreeTimes() {
        return canUseMarketingFreeTimes;
    }

    public void setCanUseMarketingFreeTimes(int canUseMarketingFreeTimes) {
        this.canUseMarketingFreeTimes = canUseMarketingFreeTimes;
    }

    //活动开始时间
    private long beginTime;
    /**
     * Both times are longs whose unit this class does not fix, and nothing here requires endTime
     * to be after beginTime.
     */
    private long endTime;//活动结束时间

    /**
     * The group-buy price, the member count and the invite reward are stored independently, with
     * no checks between them.
     */
    private double groupbuyPrice;
    private int groupbuyMemberNum;
    private double inviteRewardPrice;

    /**
     * A primitive int, so an unset id reads as 0.
     */
    private int activityId;//活动ID
    private String servicePhone;
    private int viewStatus;

    private String activityName;//活动名称
    private int activityType;//活动类型
    private int useType;

    /**
     * The top-up balance and the account balance are doubles kept side by side with the flags
     * above, and no field is derived from another.
     */
    private double plusBalance;
    private double accountBalance;

    /**
     * 秒杀
     * seckillPrice： 秒杀价
     * seckillDishes ：秒杀菜品
     * duration ： 秒杀时长
     */

    private double startingPrice;//竞拍起拍价
    /**
     * Used with seckillDishes and duration for seckill activities; like the other prices it
     * defaults to 0.
     */
    private double seckillPrice;//秒杀价
    private List<DishInfoBean> seckillDishes;//秒杀菜品
    /**
     * Minutes, per its comment, and stored without any range check.
     */
    private int duration;//持续时长（min）
    /**
     * 营销费使用规则
     * marketingFreeTimes %
     * marketingReleaseFee  ￥
     */
    private int marketingFreeTimes;//营销费使用规则 免费发布次数

    /**
     * Held as a String, unlike the numeric prices, so a caller must parse it before comparing it
     * with plusBalance or accountBalance.
     */
    private String marketingReleaseFee;//营销费使用规则 超过次数，发布费用

    /**
     * originalPrice ： 原价
     * activityQuantity：活动份数
     * saleQuantity：一人限购份数
     * description：商品描述
     * <p>
     * increaseExtent：每次加减幅度
     * totalSalePrice : 一口价
     * auctionSetId : 竞拍套餐id
     * auctionSetDishes : 竞拍精选套餐列表
     */

    private double originalPrice;//活动原价
    private int activityQuantity;//活动份数
    private int saleQuantity;//一人限购份数
    private String description;//描述

    private String imageOne;
    private String imageTwo;
    private String imageThree;
    private String imageFour;
    /**
     * The cover images use five fixed slots instead of a list, so any unused slot is simply null.
     */
    private String imageFive;//5张封面

    /**
     * An int step, while the prices it adjusts are doubles, so a fractional step cannot be stored
     * here.
     */
    private int increaseExtent;//每次加减幅度

    private double totalSalePrice;//  一口价
    private int isCanDown;//是否可降价
    /**
     * Shared storage for both the group-buy and the auction set id, exposed through getSellSetId
     * and getAuctionSetId.
     */
    private int sellSetId;//团购、竞拍 套餐id
    /**
     * One entry per auction set meal, each carrying its own dishes list.
     */
    private List<AuctionSetDishesBean> auctionSetDishes;//竞拍精选套餐列表


    public int getIncreaseExtent() {
        return increaseExtent;
    }

    public void setIncreaseExtent(int increaseExtent) {
        this.increaseExtent = increaseExtent;
    }

    public double getTotalSalePrice() {
        return totalSalePrice;
    }

    public void setTotalSalePrice(double totalSalePrice) {
        this.totalSalePrice = totalSalePrice;
    }

    public int getIsCanDown() {
        return isCanDown;
    }

    public void setIsCanDown(int isCanDown) {
        this.isCanDown = isCanDown;
    }

    /**
     * An alias of getSellSetId that returns the same field, so setting one id through either
     * setter changes both getters.
     */
    public int getAuctionSetId() {
        return sellSetId;

    }

    public void setAuctionSetId(int sellSetId) {
        this.sellSetId = sellSetId;
    }



    public int getMarketingFreeTimes() {
        return marketingFreeTimes;
    }

    public void setMarketingFreeTimes(int marketingFreeTimes) {
        this.marketingFreeTimes = marketingFreeTimes;
    }

    public double getPlusBalance() {
        return plusBalance;
    }

    public void setPlusBalance(double plusBalance) {
        this.plusBalance = plusBalance;
    }

    public double getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getMarketingReleaseFee() {
        return marketingReleaseFee;
    }

    public void setMarketingReleaseFee(String marketingReleaseFee) {
        this.marketingReleaseFee = marketingReleaseFee;
    }

    public List<DishInfoBean> getSeckillDishes() {
        return seckillDishes;
    }

    public void setSeckillDishes(List<DishInfoBean> seckillDishes) {
        this.seckillDishes = seckillDishes;
    }

    public List<AuctionSetDishesBean> getAuctionSetDishes() {
        return auctionSetDishes;

    }

    public void setAuctionSetDishes(List<AuctionSetDishesBean> auctionSetDishes) {
        this.auctionSetDishes = auctionSetDishes;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public double getInviteRewardPrice() {
        return inviteRewardPrice;
    }
    public void setInviteRewardPrice(double inviteRewardPrice) {
        this.inviteRewardPrice = inviteRewardPrice;
    }

    public double getGroupbuyPrice() {
        return groupbuyPrice;
    }

    public void setGroupbuyPrice(double groupbuyPrice) {
        this.groupbuyPrice = groupbuyPrice;
    }

    public int getGroupbuyMemberNum() {
        return groupbuyMemberNum;
    }

    public void setGroupbuyMemberNum(int groupbuyMemberNum) {
        this.groupbuyMemberNum = groupbuyMemberNum;
    }

    /**
     * Reads the same sellSetId as getAuctionSetId.
     */
    public int getSellSetId() {
        return sellSetId;

    }

    public void setSellSetId(int sellSetId) {
        this.sellSetId = sellSetId;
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

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public void setViewStatus(int viewStatus) {
        this.viewStatus = viewStatus;
    }



    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public double getStartingPrice() {

        return startingPrice;
    }

    public void setStartingPrice(double startingPrice) {
        this.startingPrice = startingPrice;
    }

    public double getSeckillPrice() {
        return seckillPrice;
    }

    public void setSeckillPrice(double seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getActivityQuantity() {
        return activityQuantity;
    }

    public void setActivityQuantity(int activityQuantity) {
        this.activityQuantity = activityQuantity;
    }

    public int getSaleQuantity() {
        return saleQuantity;
    }

    public void setSaleQuantity(int saleQuantity) {
        this.saleQuantity = saleQuantity;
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


}
