/*
 * Serializable holder with an int info code, a msg string and an ObjBean payload describing one
 * set offer. The payload covers its ids, name, sale and market prices, start and end times as
 * longs, use time, holiday and share values, useless days, a remark, a list of SellSetDishesBean,
 * and two underline label codes with their descriptions, remarks and a suggested diner count.
 * Every accessor reads or writes its field directly without validation. Because serialization
 * walks the whole ObjBean, every stored value, including the Object-typed createTime and the
 * dishes list, must be Serializable at runtime for writing the bean to succeed.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

public class SetSellDetailBean implements Serializable {

    /**
     * underlineFirstLabel (number, optional): 线下餐消费说明,1,2,
     * suggestDiner (string, optional): 建议用餐人数 ,
     * underlineSecondaryLabel (number, optional): 排号时间： 1:不需要排号/2预计排号时间,
     * remark (string, optional): 特别说明
     */
    private int info;
    private String msg;
    /**
     * Null until set, so callers must check getObj() before reading any detail field.
     */
    private ObjBean obj;

    public int getInfo() {
        return info;
    }

    public void setInfo(int info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean implements Serializable {
        /**
         * Both ids are ints and read 0 when absent.
         */
        private int id;
        private int sellId;
        private String sellSetName;
        /**
         * Prices are doubles, so sums and equality checks can carry binary rounding: 0.1 + 0.2
         * yields 0.30000000000000004, not 0.3. Compare with a tolerance, or round before display.
         */
        private double sellSetPrice;
        private double sellSetMarketPrice;
        /**
         * Start and end are longs with no unit enforced here. Nothing checks that start is not
         * after end, and both read 0 when unset.
         */
        private long sellSetStartTime;
        private long sellSetEndTime;
        private String sellSetUseTime;
        /**
         * Typed Object, so whatever value is stored passes through unchanged and must be cast by
         * the reader. Serializing the bean throws NotSerializableException if that value is not
         * Serializable.
         */
        private Object createTime;
        private String sellName;
        private List<SellSetDishesBean> sellSetDishes;
        /**
         * holidayUseable and shareDiscount are ints that read 0 when never set, so an unset value
         * looks like an explicit 0.
         */
        private int holidayUseable;
        private String sellSetType;
        private int shareDiscount;
        private String uselessDays;
        private String remark;
        /**
         * Unlike the int fields, these two labels are boxed Integers and stay null when never set.
         * Unboxing one in that state, as in int x = getUnderlineFirstLabel(), throws
         * NullPointerException.
         */
        private Integer underlineFirstLabel;
        private  Integer underlineSecondaryLabel;
        /**
         * The description strings are independent of the label codes; setting a code does not fill
         * or clear its description.
         */
        private  String underlineFirstLabelDesc;
        private  String underlineSecondaryLabelDesc;

        private String underlineFirstLabelRemarks;
        /**
         * Held as a String rather than a number, so a value such as "2-4" can be stored without
         * parsing.
         */
        private String suggestDiner;

        public String  getUnderlineFirstLabelRemarks(){

            return underlineFirstLabelRemarks;
        }


        public void setUnderlineFirstLabelRemarks(String underlineFirstLabelRemarks){
            this.underlineFirstLabelRemarks=underlineFirstLabelRemarks;
        }

        public String getSuggestDiner() {
            return suggestDiner;
        }

        public void setSuggestDiner(String suggestDiner) {
            this.suggestDiner = suggestDiner;
        }

        /**
         * May return null, so check before unboxing or comparing with ==. Two Integer objects
         * compared with == compare identity.
         */
        public Integer getUnderlineFirstLabel() {
            return underlineFirstLabel;
        }

        public void setUnderlineFirstLabel(Integer underlineFirstLabel) {
            this.underlineFirstLabel = underlineFirstLabel;
        }

        /**
         * Has the same null rule as getUnderlineFirstLabel.
         */
        public Integer getUnderlineSecondaryLabel() {
            return underlineSecondaryLabel;
        }

        public void setUnderlineSecondaryLabel(Integer underlineSecondaryLabel) {
            this.underlineSecondaryLabel = underlineSecondaryLabel;
        }
        public String getUnderlineFirstLabelDesc() {
            return underlineFirstLabelDesc;
        }

        public void setUnderlineFirstLabelDesc(String underlineFirstLabelDesc) {
            this.underlineFirstLabelDesc = underlineFirstLabelDesc;
        }
        public String getUnderlineSecondaryLabelDesc() {
            return underlineSecondaryLabelDesc;
        }

        public void setUnderlineSecondaryLabelDesc(String underlineSecondaryLabelDesc) {
            this.underlineSecondaryLabelDesc = underlineSecondaryLabelDesc;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSellId() {
            return sellId;
        }

        public void setSellId(int sellId) {
            this.sellId = sellId;
        }

        public String getSellSetName() {
            return sellSetName;
        }

        public void setSellSetName(String sellSetName) {
            this.sellSetName = sellSetName;
        }

        public double getSellSetPrice() {
            return sellSetPrice;
        }

        public void setSellSetPrice(double sellSetPrice) {
            this.sellSetPrice = sellSetPrice;
        }

        public double getSellSetMarketPrice() {
            return sellSetMarketPrice;
        }

        public void setSellSetMarketPrice(double sellSetMarketPrice) {
            this.sellSetMarketPrice = sellSetMarketPrice;
        }

        public long getSellSetStartTime() {
            return sellSetStartTime;
        }

        public void setSellSetStartTime(long sellSetStartTime) {
            this.sellSetStartTime = sellSetStartTime;
        }

        public long getSellSetEndTime() {
            return sellSetEndTime;
        }

        public void setSellSetEndTime(long sellSetEndTime) {
            this.sellSetEndTime = sellSetEndTime;
        }

        public String getSellSetUseTime() {
            return sellSetUseTime;
        }

        public void setSellSetUseTime(String sellSetUseTime) {
            this.sellSetUseTime = sellSetUseTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSellSetType() {
            return sellSetType;
        }

        public void setSellSetType(String sellSetType) {
            this.sellSetType = sellSetType;
        }

        public int getShareDiscount() {
            return shareDiscount;
        }

        public void setShareDiscount(int shareDiscount) {
            this.shareDiscount = shareDiscount;
        }

        public int getHolidayUseable() {
            return holidayUseable;
        }

        public void setHolidayUseable(int holidayUseable) {
            this.holidayUseable = holidayUseable;
        }

        public String getUselessDays() {
            return uselessDays;
        }

        public void setUselessDays(String uselessDays) {
            this.uselessDays = uselessDays;
        }

        /**
         * Returns the stored Object as is. Callers must know its runtime type before casting, and
         * a wrong cast throws ClassCastException.
         */
        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public String getSellName() {
            return sellName;
        }

        public void setSellName(String sellName) {
            this.sellName = sellName;
        }

        /**
         * Returns the stored list itself, not a copy. It may be null when the payload had no
         * dishes set.
         */
        public List<SellSetDishesBean> getSellSetDishes() {
            return sellSetDishes;
        }

        public void setSellSetDishes(List<SellSetDishesBean> sellSetDishes) {
            this.sellSetDishes = sellSetDishes;
        }
    }
}
