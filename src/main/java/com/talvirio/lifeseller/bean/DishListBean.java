/*
 * Holds a dish-list reply as three nested Serializable holders: the outer object carries obj plus
 * an int info and a String msg, obj wraps a list, and each list entry is a flat record of one
 * dish. Callers reach a dish by calling getObj(), then getDishInfoList(), then indexing into the
 * list. Nothing here sets a default, so any link in that chain may be null. There is no logic
 * beyond field access, so each getter returns exactly what its setter last stored. Because every
 * nested level implements Serializable, the whole tree can be written with Java serialization, as
 * long as the List instance stored in ObjBean is serializable too.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field here changes that value, and copies serialized before the change will then
 * fail to read back.
 */
public class DishListBean implements Serializable{

    /**
     * Null until setObj is called, and getObj returns it as is, so callers must check it before
     * going deeper.
     */
    private ObjBean obj;
    /**
     * An int, so it reads 0 until setInfo is called; that default cannot be told apart from a
     * reply that really carried 0.
     */
    private int info;
    private String msg;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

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

    /**
     * Static nested, so it needs no outer DishListBean instance and can be built or serialized on
     * its own.
     */
    public static class ObjBean implements Serializable{
        /**
         * Stored by reference: setDishInfoList keeps the caller's list and getDishInfoList hands
         * back the same object, so a change made through either side shows up in both.
         */
        private List<DishInfoListBean> dishInfoList;

        public List<DishInfoListBean> getDishInfoList() {
            return dishInfoList;
        }

        public void setDishInfoList(List<DishInfoListBean> dishInfoList) {
            this.dishInfoList = dishInfoList;
        }

        /**
         * One dish record whose fields use different types for similar data. Prices such as
         * dishSellPrice, specialPrice and seckillPrice are Strings, while the three norms prices
         * are doubles, so code comparing them must convert one side first, e.g.
         * Double.parseDouble("12.5") before checking it against 12.5.
         */
        public static class DishInfoListBean implements Serializable{

            private String dishName;
            /**
             * Held as an int rather than a boolean, and read back through isHasSpec, which returns
             * the raw number.
             */
            private int hasSpec;
            /**
             * An int here, while DishMarketBean keeps a field of the same name as a String, so
             * values moved between the two classes need conversion.
             */
            private int dishNowNumber;
            private String dishStatus;
            /**
             * Kept as a String like most price fields here; nothing in this class computes it from
             * num or from any of the prices.
             */
            private String totalPrice;
            private String dishPraiseRate;
            private long createTime;
            private String salesCount;
            private String dishGrade;
            private String dishMarketPrice;
            private String dishSellPrice;
            private int hasPrice;
            /**
             * Together with normsBigPrice and normsSmallPrice, this reads 0.0 when never set, so a
             * zero alone does not show that a price was actually supplied.
             */
            private double normsMediumPrice;
            private double normsBigPrice;
            private String examineStatus;
            private String conditionsOne;
            private String dishImgUrl;
            private String dishInfo;
            private int dishLimit;
            /**
             * A plain int with no bounds check, so setNum stores zero or negative values as given.
             */
            private int num;
            private int id;
            private String seckillPrice;
            private String dishBespeak;
            private String dishCategory;
            private double normsSmallPrice;
            private String conditionsTwo;
            private int dishNormId;
            private String dishLabel;
            private int dishNumber;
            private String specialPrice;
            /**
             * manage and edit are booleans that start false. Their getters use the is prefix, and
             * their setters sit apart at the end of the class.
             */
            private boolean manage;
            private boolean edit;
            private int sellId;
            private int dishConditionId;

            public int getHasPrice() {
                return hasPrice;
            }

            public void setHasPrice(int hasPrice) {
                this.hasPrice = hasPrice;
            }

            /**
             * Returns the int unchanged. java.beans introspection only accepts an is-prefixed
             * getter for a boolean, so it will not pair this method with setHasSpec and sees
             * hasSpec as write-only.
             */
            public int isHasSpec() {
                return hasSpec;
            }

            public void setHasSpec(int hasSpec) {
                this.hasSpec = hasSpec;
            }

            public int getDishNowNumber() {
                return dishNowNumber;
            }

            public void setDishNowNumber(int dishNowNumber) {
                this.dishNowNumber = dishNowNumber;
            }

            public boolean isManage() {
                return manage;
            }

            public boolean isEdit() {
                return edit;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getDishPraiseRate() {
                return dishPraiseRate;
            }

            public void setDishPraiseRate(String dishPraiseRate) {
                this.dishPraiseRate = dishPraiseRate;
            }

            public String getSalesCount() {
                return salesCount;
            }

            public void setSalesCount(String salesCount) {
                this.salesCount = salesCount;
            }

            public String getDishGrade() {
                return dishGrade;
            }

            public void setDishGrade(String dishGrade) {
                this.dishGrade = dishGrade;
            }

            public double getNormsMediumPrice() {
                return normsMediumPrice;
            }

            public void setNormsMediumPrice(double normsMediumPrice) {
                this.normsMediumPrice = normsMediumPrice;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public double getNormsBigPrice() {
                return normsBigPrice;
            }

            public void setNormsBigPrice(double normsBigPrice) {
                this.normsBigPrice = normsBigPrice;
            }

            public String getExamineStatus() {
                return examineStatus;
            }

            public void setExamineStatus(String examineStatus) {
                this.examineStatus = examineStatus;
            }

            public String getDishStatus() {
                return dishStatus;
            }

            public void setDishStatus(String dishStatus) {
                this.dishStatus = dishStatus;
            }

            public String getConditionsOne() {
                return conditionsOne;
            }

            public void setConditionsOne(String conditionsOne) {
                this.conditionsOne = conditionsOne;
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

            public String getSpecialPrice() {
                return specialPrice;
            }

            public void setSpecialPrice(String specialPrice) {
                this.specialPrice = specialPrice;
            }

            public String getDishBespeak() {
                return dishBespeak;
            }

            public void setDishBespeak(String dishBespeak) {
                this.dishBespeak = dishBespeak;
            }

            public String getDishCategory() {
                return dishCategory;
            }

            public void setDishCategory(String dishCategory) {
                this.dishCategory = dishCategory;
            }

            public double getNormsSmallPrice() {
                return normsSmallPrice;
            }

            public void setNormsSmallPrice(double normsSmallPrice) {
                this.normsSmallPrice = normsSmallPrice;
            }

            public String getConditionsTwo() {
                return conditionsTwo;
            }

            public void setConditionsTwo(String conditionsTwo) {
                this.conditionsTwo = conditionsTwo;
            }

            public int getDishNormId() {
                return dishNormId;
            }

            public void setDishNormId(int dishNormId) {
                this.dishNormId = dishNormId;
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

            public String getDishSellPrice() {
                return dishSellPrice;
            }

            public void setDishSellPrice(String dishSellPrice) {
                this.dishSellPrice = dishSellPrice;
            }

            public int getSellId() {
                return sellId;
            }

            public void setSellId(int sellId) {
                this.sellId = sellId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getSeckillPrice() {
                return seckillPrice;
            }

            public void setSeckillPrice(String seckillPrice) {
                this.seckillPrice = seckillPrice;
            }

            public String getDishName() {
                return dishName;
            }

            public void setDishName(String dishName) {
                this.dishName = dishName;
            }

            public int getDishConditionId() {
                return dishConditionId;
            }

            public void setDishConditionId(int dishConditionId) {
                this.dishConditionId = dishConditionId;
            }

            public String getDishMarketPrice() {
                return dishMarketPrice;
            }

            public void setDishMarketPrice(String dishMarketPrice) {
                this.dishMarketPrice = dishMarketPrice;
            }

            /**
             * Together with setEdit below, this is the only way to change the two flags read by
             * isManage and isEdit.
             */
            public void setManage(boolean manage) {
                this.manage = manage;
            }

            public void setEdit(boolean edit) {
                this.edit = edit;
            }
        }
    }
}
