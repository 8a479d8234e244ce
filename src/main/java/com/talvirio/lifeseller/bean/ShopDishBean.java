/*
 * Holds a dish-detail response as plain mutable data: a top-level int info, a msg string and an
 * ObjBean payload. ObjBean groups one TbShopDishesBean with the shop's category list, the dish
 * specs, a start-over-weight string and two untyped fields. No class here checks or computes
 * anything. Each getter returns what its setter last stored, or the Java default (0, 0.0, false,
 * null) when nothing was set. Instances are filled field by field through setters, and because
 * every class here implements Serializable, the whole tree can be written out as one object graph.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * This class and its nested classes implement Serializable. Java serialization also needs the
 * dish specs and any values held in the Object fields to be serializable.
 */
public class ShopDishBean implements Serializable {

    /**
     * Top-level int from the response; nothing here interprets it, and it stays 0 when never set,
     * so a caller cannot tell an unset value from a real 0.
     */
    private int info;
    /**
     * Message text kept exactly as set; may be null or empty.
     */
    private String msg;
    /**
     * Payload of the response; it is null until setObj is called, so a chained read such as
     * getObj().getTbShopDishes() needs a null check first.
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

    /**
     * Payload grouping one dish with its category and spec lists; the setters store the given list
     * references and the getters hand the same references back, so changes made through a returned
     * list show in this bean too.
     */
    public static class ObjBean implements Serializable {

        /**
         * Kept as a String rather than a number, so any arithmetic on it needs the caller to parse
         * it first and to handle null or non-numeric text.
         */
        private String startOverWeight;
        /**
         * The dish itself; null until set, and most readers of this payload will need it.
         */
        private TbShopDishesBean tbShopDishes;
        /**
         * Typed as Object, so it holds whatever was set, including null; a reader must check the
         * runtime type before casting.
         */
        private Object tbNormsInfo;
        /**
         * Same untyped holder as tbNormsInfo, with the same need to check the type before a cast.
         */
        private Object tbConditionsInfo;
        /**
         * No default list is created, so this is null until set and may also be set to an empty
         * list; loops over it should handle both cases.
         */
        private List<ShopCategoryListBean> shopCategoryList;
        /**
         * Like shopCategoryList, null until set; the setter keeps the caller's list rather than a
         * copy.
         */
        private List<DishSpecsBean> dishSpecs;

        public String getStartOverWeight() {
            return startOverWeight;
        }

        public void setStartOverWeight(String startOverWeight) {
            this.startOverWeight = startOverWeight;
        }

        public TbShopDishesBean getTbShopDishes() {
            return tbShopDishes;
        }

        public void setTbShopDishes(TbShopDishesBean tbShopDishes) {
            this.tbShopDishes = tbShopDishes;
        }

        public Object getTbNormsInfo() {
            return tbNormsInfo;
        }

        public void setTbNormsInfo(Object tbNormsInfo) {
            this.tbNormsInfo = tbNormsInfo;
        }

        public Object getTbConditionsInfo() {
            return tbConditionsInfo;
        }

        public void setTbConditionsInfo(Object tbConditionsInfo) {
            this.tbConditionsInfo = tbConditionsInfo;
        }

        public List<ShopCategoryListBean> getShopCategoryList() {
            return shopCategoryList;
        }

        public void setShopCategoryList(List<ShopCategoryListBean> shopCategoryList) {
            this.shopCategoryList = shopCategoryList;
        }

        public List<DishSpecsBean> getDishSpecs() {
            return dishSpecs;
        }

        public void setDishSpecs(List<DishSpecsBean> dishSpecs) {
            this.dishSpecs = dishSpecs;
        }

        /**
         * Flat record of one dish. Prices and weight are doubles, timestamps are longs, several
         * flags (dishStatus, examineStatus, dishBespeak, flag) are Strings, while isDelete and
         * enableWeightFee are ints, so each flag has to be compared in its own type.
         */
        public static class TbShopDishesBean implements Serializable {

            private int id;
            private String dishName;
            private String dishCategory;
            /**
             * Sell and market prices are separate doubles; nothing in this class relates them or
             * rounds them.
             */
            private double dishSellPrice;
            private double dishMarketPrice;
            private int dishConditionId;
            private int dishNormId;
            private String dishInfo;
            private String dishImgUrl;
            /**
             * Unlike dishImgUrl, the second and third image fields are typed as Object, so a
             * reader must check that the value is a String before using it as a URL.
             */
            private Object dishImgUrlTwo;
            private Object dishImgUrlThree;
            private int sellId;
            private int salesCount;
            private int dishGrade;
            private double dishPraiseRate;
            /**
             * Kept as a String flag next to the numeric dishBespeakPrice; the two are set
             * independently.
             */
            private String dishBespeak;
            private double dishBespeakPrice;
            private double specialPrice;
            private double seckillPrice;
            private String dishStatus;
            private String examineStatus;
            /**
             * Both timestamps are plain longs; this class sets no unit or time zone and never
             * fills them itself.
             */
            private long createTime;
            private long updateTime;
            private String dishLabel;
            /**
             * The three count fields dishNumber, dishLimit and dishNowNumber are independent ints;
             * nothing here keeps dishNowNumber within dishLimit or dishNumber.
             */
            private int dishNumber;
            private int dishLimit;
            private int dishNowNumber;
            private double unitPrice;
            /**
             * Untyped like the other Object fields; it may hold any type or null.
             */
            private Object number;
            private String flag;
            private String conditions;
            /**
             * An int here, where dishStatus and examineStatus are Strings.
             */
            private int isDelete;
            /**
             * Unlike ShopDishesMapBean, where hasSpec is an int that isSpec compares with 1, this
             * field is an Object, so code copying values between the two beans must convert it and
             * handle null.
             */
            private Object hasSpec;
            /**
             * Untyped, while the related dishOverSellPrice is a double.
             */
            private Object dishOverLimit;
            private double dishOverSellPrice;
            /**
             * Int that defaults to 0 when never set.
             */
            private int dishUseTime; //特定有效时间
            /**
             * Double that defaults to 0.0, so an unset weight reads the same as a zero weight.
             */
            private double dishWeight;  //设置商品重量
            /**
             * Stored as an int rather than a boolean, so readers compare it with a number.
             */
            private int enableWeightFee;//是否启用重量费用

            /**
             * Double that defaults to 0.0 when never set.
             */
            private double boxFee; //打包费

            public int getDishUseTime() {
                return dishUseTime;
            }

            public void setDishUseTime(int dishUseTime) {
                this.dishUseTime = dishUseTime;
            }

            public double getDishWeight() {
                return dishWeight;
            }

            public void setDishWeight(double dishWeight) {
                this.dishWeight = dishWeight;
            }

            public int getEnableWeightFee() {
                return enableWeightFee;
            }

            /**
             * The parameter is named enableFee, but it is stored in enableWeightFee.
             */
            public void setEnableWeightFee(int enableFee) {
                this.enableWeightFee = enableFee;
            }

            public double getBoxFee() {
                return boxFee;
            }

            public void setBoxFee(double boxFee) {
                this.boxFee = boxFee;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getDishName() {
                return dishName;
            }

            public void setDishName(String dishName) {
                this.dishName = dishName;
            }

            public String getDishCategory() {
                return dishCategory;
            }

            public void setDishCategory(String dishCategory) {
                this.dishCategory = dishCategory;
            }

            public double getDishSellPrice() {
                return dishSellPrice;
            }

            public void setDishSellPrice(double dishSellPrice) {
                this.dishSellPrice = dishSellPrice;
            }

            public double getDishMarketPrice() {
                return dishMarketPrice;
            }

            public void setDishMarketPrice(double dishMarketPrice) {
                this.dishMarketPrice = dishMarketPrice;
            }

            public int getDishConditionId() {
                return dishConditionId;
            }

            public void setDishConditionId(int dishConditionId) {
                this.dishConditionId = dishConditionId;
            }

            public int getDishNormId() {
                return dishNormId;
            }

            public void setDishNormId(int dishNormId) {
                this.dishNormId = dishNormId;
            }

            public String getDishInfo() {
                return dishInfo;
            }

            public void setDishInfo(String dishInfo) {
                this.dishInfo = dishInfo;
            }

            public String getDishImgUrl() {
                return dishImgUrl;
            }

            public void setDishImgUrl(String dishImgUrl) {
                this.dishImgUrl = dishImgUrl;
            }

            public Object getDishImgUrlTwo() {
                return dishImgUrlTwo;
            }

            public void setDishImgUrlTwo(Object dishImgUrlTwo) {
                this.dishImgUrlTwo = dishImgUrlTwo;
            }

            public Object getDishImgUrlThree() {
                return dishImgUrlThree;
            }

            public void setDishImgUrlThree(Object dishImgUrlThree) {
                this.dishImgUrlThree = dishImgUrlThree;
            }

            public int getSellId() {
                return sellId;
            }

            public void setSellId(int sellId) {
                this.sellId = sellId;
            }

            public int getSalesCount() {
                return salesCount;
            }

            public void setSalesCount(int salesCount) {
                this.salesCount = salesCount;
            }

            public int getDishGrade() {
                return dishGrade;
            }

            public void setDishGrade(int dishGrade) {
                this.dishGrade = dishGrade;
            }

            public double getDishPraiseRate() {
                return dishPraiseRate;
            }

            public void setDishPraiseRate(double dishPraiseRate) {
                this.dishPraiseRate = dishPraiseRate;
            }

            public String getDishBespeak() {
                return dishBespeak;
            }

            public void setDishBespeak(String dishBespeak) {
                this.dishBespeak = dishBespeak;
            }

            /**
             * The return type is Object, so the double field is autoboxed to a Double; the result
             * is never null, and callers must cast or unbox it even though the setter takes a
             * plain double.
             */
            public Object getDishBespeakPrice() {
                return dishBespeakPrice;
            }

            public void setDishBespeakPrice(double dishBespeakPrice) {
                this.dishBespeakPrice = dishBespeakPrice;
            }

            public double getSpecialPrice() {
                return specialPrice;
            }

            public void setSpecialPrice(double specialPrice) {
                this.specialPrice = specialPrice;
            }

            public double getSeckillPrice() {
                return seckillPrice;
            }

            public void setSeckillPrice(double seckillPrice) {
                this.seckillPrice = seckillPrice;
            }

            public String getDishStatus() {
                return dishStatus;
            }

            public void setDishStatus(String dishStatus) {
                this.dishStatus = dishStatus;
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

            public int getDishLimit() {
                return dishLimit;
            }

            public void setDishLimit(int dishLimit) {
                this.dishLimit = dishLimit;
            }

            public int getDishNowNumber() {
                return dishNowNumber;
            }

            public void setDishNowNumber(int dishNowNumber) {
                this.dishNowNumber = dishNowNumber;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }

            public Object getNumber() {
                return number;
            }

            public void setNumber(Object number) {
                this.number = number;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getConditions() {
                return conditions;
            }

            public void setConditions(String conditions) {
                this.conditions = conditions;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public Object getHasSpec() {
                return hasSpec;
            }

            public void setHasSpec(Object hasSpec) {
                this.hasSpec = hasSpec;
            }

            public Object getDishOverLimit() {
                return dishOverLimit;
            }

            public void setDishOverLimit(Object dishOverLimit) {
                this.dishOverLimit = dishOverLimit;
            }

            public double getDishOverSellPrice() {
                return dishOverSellPrice;
            }

            public void setDishOverSellPrice(double dishOverSellPrice) {
                this.dishOverSellPrice = dishOverSellPrice;
            }
        }

        /**
         * One shop category. sequence is a plain int that nothing here sorts by, and the dish list
         * and map for the category are kept untyped.
         */
        public static class ShopCategoryListBean implements Serializable {

            private int id;
            /**
             * Int link to a seller record; nothing in this class checks that it points anywhere.
             */
            private int sellInfoId;
            private String categoryName;
            /**
             * Int status with no meaning assigned in this class; it defaults to 0 when never set.
             */
            private int status;
            private long createTime;
            private long updateTime;
            private int isDelete;
            /**
             * Ordering value as set; categories are not kept sorted by it here, so any ordering is
             * up to the code that reads the list.
             */
            private int sequence;
            /**
             * Both dish holders are typed as Object, so a reader must check whether each one is a
             * list, a map or null before casting.
             */
            private Object shopDishesList;
            private Object shopDishesMap;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSellInfoId() {
                return sellInfoId;
            }

            public void setSellInfoId(int sellInfoId) {
                this.sellInfoId = sellInfoId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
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

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public int getSequence() {
                return sequence;
            }

            public void setSequence(int sequence) {
                this.sequence = sequence;
            }

            public Object getShopDishesList() {
                return shopDishesList;
            }

            public void setShopDishesList(Object shopDishesList) {
                this.shopDishesList = shopDishesList;
            }

            public Object getShopDishesMap() {
                return shopDishesMap;
            }

            public void setShopDishesMap(Object shopDishesMap) {
                this.shopDishesMap = shopDishesMap;
            }
        }

    }
}
