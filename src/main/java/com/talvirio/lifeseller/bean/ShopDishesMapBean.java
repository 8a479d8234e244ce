/*
 * Models one shop dish as a list item and supplies the display text the IReorderGoods interface
 * asks for: the name, a hint built from num, and a price string whose currency sign is drawn at a
 * smaller size. Most members are plain getters and setters; isSpec, isOff, isRecommend,
 * hasDiscount and hasLimited turn int or String codes into booleans by comparing them with fixed
 * values. getDiscountString depends on hasDiscount, which depends on isSpec, so discount text
 * appears only for dishes that are not multi-spec and whose positive market price differs from the
 * sell price.
 */
package com.talvirio.lifeseller.bean;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import com.jaldalia.commodityManagement.bean.IReorderGoods;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.PublicUtil;
import com.talvirio.lifeseller.util.ScreenUtil;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so the whole bean can be serialized with no extra work.
 */
public class ShopDishesMapBean implements Serializable, IReorderGoods {
    private int sharePreferential;

    /**
     * Kept as a String next to the double mulSpecDiscount; no method in this class reads either
     * value.
     */
    private String joinMulSpecDiscount; //多规格折扣
    private double mulSpecDiscount;

    public int getSharePreferential() {
        return sharePreferential;
    }

    public void setSharePreferential(int sharePreferential) {
        this.sharePreferential = sharePreferential;
    }

    public String getJoinMulSpecDiscount() {
        return joinMulSpecDiscount;
    }

    public void setJoinMulSpecDiscount(String joinMulSpecDiscount) {
        this.joinMulSpecDiscount = joinMulSpecDiscount;
    }

    public double getMulSpecDiscount() {
        return mulSpecDiscount;
    }

    public void setMulSpecDiscount(double mulSpecDiscount) {
        this.mulSpecDiscount = mulSpecDiscount;
    }

    /**
     * Kept as a String as set; nothing here computes it from the prices or the counts.
     */
    private String totalPrice; //总价格
    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    private int hasPrice;

    public int getHasPrice() {
        return hasPrice;
    }

    public void setHasPrice(int hasPrice) {
        this.hasPrice = hasPrice;
    }

    /**
     * The explicit 0 matches the Java default, so a new bean starts with nothing selected.
     */
    private int selectCount = 0;
    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    private double dishPraiseRate;

    public double getDishPraiseRate() {
        return dishPraiseRate;
    }

    public void setDishPraiseRate(double dishPraiseRate) {
        this.dishPraiseRate = dishPraiseRate;
    }

    private String dishCategory;

    public String getDishCategory() {
        return dishCategory;
    }

    public void setDishCategory(String dishCategory) {
        this.dishCategory = dishCategory;
    }

    private int dishGrade;//菜品评分

    public int getDishGrade() {
        return dishGrade;
    }

    public void setDishGrade(int dishGrade) {
        this.dishGrade = dishGrade;
    }

    private int isDelete;
    /**
     * Source of the count shown by getGoodsHintStr.
     */
    private int num;
    private long updateTime;
    private String examineStatus;
    private String dishLabel;
    private int dishNumber;
    /**
     * Only the exact value "1" makes isOff return true.
     */
    private String dishStatus;
    private double dishSellPrice;
    private int sellId;
    private String dishImgUrl;
    private String dishInfo;
    private long createTime;
    private int dishNowNumber;
    private String dishName;
    /**
     * The value -999 marks no limit for hasLimited; any other value, including the default 0,
     * counts as a limit.
     */
    private int dishLimit;
    private int id;
    private double dishMarketPrice;
    private String dishBespeak;
    private int dishNormId;
    private int dishConditionId;
    /**
     * Only 1 makes isSpec true, and isSpec suppresses discounts in hasDiscount.
     */
    private int hasSpec;
    private String dishImgUrlTwo;
    private double dishBespeakPrice;  //预约价格
    private String dishImgUrlThree;

    private double seckillPrice;  //秒杀价格
    private double specialPrice; //特别的价格
    private String dishCategory1;
    public ShopDishesMapBean() {
    }

    public double getSeckillPrice() {
        return seckillPrice;
    }

    public void setSeckillPrice(double seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public String getDishCategory1() {
        return dishCategory1;
    }

    public void setDishCategory1(String dishCategory1) {
        this.dishCategory1 = dishCategory1;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(String examineStatus) {
        this.examineStatus = examineStatus;
    }

    public String getDishLabel() {
        return dishLabel;
    }

    public void setDishLabel(String dishLabel) {
        this.dishLabel = dishLabel;
    }

    public int getDishNumber() {
        return dishNumber;
    }

    public void setDishNumber(int dishNumber) {
        this.dishNumber = dishNumber;
    }

    public String getDishStatus() {
        return dishStatus;
    }

    public void setDishStatus(String dishStatus) {
        this.dishStatus = dishStatus;
    }

    public double getDishSellPrice() {
        return dishSellPrice;
    }

    public void setDishSellPrice(double dishSellPrice) {
        this.dishSellPrice = dishSellPrice;
    }

    public int getSellId() {
        return sellId;
    }

    public void setSellId(int sellId) {
        this.sellId = sellId;
    }

    public String getDishImgUrl() {
        return dishImgUrl;
    }

    public void setDishImgUrl(String dishImgUrl) {
        this.dishImgUrl = dishImgUrl;
    }

    public String getDishInfo() {
        return dishInfo;
    }

    public void setDishInfo(String dishInfo) {
        this.dishInfo = dishInfo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getDishNowNumber() {
        return dishNowNumber;
    }

    public void setDishNowNumber(int dishNowNumber) {
        this.dishNowNumber = dishNowNumber;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public int getDishLimit() {
        return dishLimit;
    }

    public void setDishLimit(int dishLimit) {
        this.dishLimit = dishLimit;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getDishMarketPrice() {
        return dishMarketPrice;
    }

    public void setDishMarketPrice(double dishMarketPrice) {
        this.dishMarketPrice = dishMarketPrice;
    }

    public String getDishBespeak() {
        return dishBespeak;
    }

    public void setDishBespeak(String dishBespeak) {
        this.dishBespeak = dishBespeak;
    }

    public int getDishNormId() {
        return dishNormId;
    }

    public void setDishNormId(int dishNormId) {
        this.dishNormId = dishNormId;
    }

    public int getDishConditionId() {
        return dishConditionId;
    }

    public void setDishConditionId(int dishConditionId) {
        this.dishConditionId = dishConditionId;
    }

    public int getHasSpec() {
        return hasSpec;
    }

    /**
     * Exact match only: hasSpec 1 gives true, while 0, 2 or -1 all give false.
     */
    public boolean isSpec() {
        return hasSpec == 1;
    }

    public void setHasSpec(int hasSpec) {
        this.hasSpec = hasSpec;
    }

    public String getDishImgUrlTwo() {
        return dishImgUrlTwo;
    }

    public void setDishImgUrlTwo(String dishImgUrlTwo) {
        this.dishImgUrlTwo = dishImgUrlTwo;
    }

    public double getDishBespeakPrice() {
        return dishBespeakPrice;
    }

    public void setDishBespeakPrice(double dishBespeakPrice) {
        this.dishBespeakPrice = dishBespeakPrice;
    }

    public String getDishImgUrlThree() {
        return dishImgUrlThree;
    }

    public void setDishImgUrlThree(String dishImgUrlThree) {
        this.dishImgUrlThree = dishImgUrlThree;
    }

    public boolean isOff() {
        // Putting the literal first means a null dishStatus gives false instead of throwing.
        return "1".equals(dishStatus);
    }

    @Override
    public String getGoodsName() {
        return dishName;
    }

    @Override
    public CharSequence getGoodsHintStr() {
        // num is an int, so an unset count shows as 0 after the label.
        return "月售：" + getNum();
    }

    @Override
    public CharSequence getShowPriceStr() {
        // The fullwidth currency sign takes index 0, and the formatted sell price from
        // BigDecimalUtils follows it.
        String priceStr = "\uffe5" + BigDecimalUtils.showNoZeroTwoFloorStr(getDishSellPrice());
        SpannableString spannableString = new SpannableString(priceStr);
        // The span covers only index 0 to 1, the currency sign, sized to the value
        // ScreenUtil.sp2px(12) returns. The price digits keep the view's own size. If the prefix
        // changes length, these indexes must change with it.
        spannableString.setSpan(new AbsoluteSizeSpan(ScreenUtil.getInstance().sp2px(12)), 0, 1, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    //店长推荐
    public boolean isRecommend() {
        // Exact match on 1; the default 0 and any other value give false.
        return isRecommend == 1;
    }

    private int isRecommend;

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    //判断是否有折扣 多规格商品不显示折扣
    public boolean hasDiscount() {
        // Example: sell 8.0, market 10.0 and hasSpec 0 give true. A market price of 0 gives false,
        // and hasSpec 1 gives false whatever the prices are. The doubles are compared exactly, so
        // tiny differences still count as a discount.
        return !isSpec() && dishSellPrice != dishMarketPrice && dishMarketPrice > 0;
    }

    public String getDiscountString() {
        // hasDiscount ensures the market price is above 0, so the division cannot divide by zero.
        // Example: sell 8, market 10 gives 8*10/10 = 8.0, which is formatted with 2 and followed
        // by the 折 suffix. Sell 12 with market 10 gives 12.0, because hasDiscount does not require
        // the sell price to be lower. With no discount the result is an empty string.
        return hasDiscount() ? PublicUtil.showFloorStr(dishSellPrice * 10 / dishMarketPrice, 2) + "折" : "";
    }

    //判断是否有限购
    public boolean hasLimited() {
        // Example: dishLimit 0 or 5 returns true; only -999 returns false.
        return dishLimit != -999;
    }

    public String getLimitString() {
        // Builds the text from dishLimit as it stands, with no call to hasLimited, so callers that
        // want it only for limited dishes must check hasLimited first.
        return "每日限购" + dishLimit + "份";
    }

}
