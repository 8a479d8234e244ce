/*
 * Holds one discount record as a plain serializable value object: identifiers, a status and
 * message string, begin, end, create and update times, a flat set of dish attributes, and a nested
 * DishesBean carrying much the same dish attributes plus a special price. There is no logic beyond
 * getters and setters, so the flat fields and the nested bean are filled independently and nothing
 * keeps them in step. Callers choose which copy to read. Because the class and its nested type are
 * Serializable, a whole instance, nested dish included, can be written through Java serialization.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and streams written before such a change no longer deserialize into
 * the new class.
 */
public class DiscountInfo implements Serializable{

    /**
     * Numeric fields are primitives, so an unset value reads back as 0 or 0.0 and cannot be told
     * apart from a real zero.
     */
    private int id;
    /**
     * The four time fields are plain longs with no unit or clock fixed here; each is 0 until set,
     * and nothing here checks that beginTime comes before endTime.
     */
    private long endTime;
    private long createTime;
    private long updateTime;
    private long beginTime;
    /**
     * Status and message are free text with no allowed set enforced here; both stay null until
     * set.
     */
    private String status;
    private String msg;
    /**
     * The nested dish is held by reference: setDishes keeps the caller's object and getDishes
     * returns that same object, so edits through either side show in both, and it may be null.
     * DishesBean has to stay Serializable, since serializing a DiscountInfo whose dishes is
     * non-null would otherwise throw NotSerializableException.
     */
    private DishesBean dishes;
    /**
     * These dish identifiers and the dish fields after them repeat values that DishesBean also
     * carries; setting one here does not change the nested bean, and the reverse holds too.
     */
    private int dishId;
    private int sellId;
    private int dishNormId;
    private int dishConditionId;
    private String dishName;
    private String dishCategory;
    /**
     * Image URLs are plain strings with no format checked; any of the three may be null.
     */
    private String dishImgUrl;
    /**
     * Prices are doubles, so sums of them carry binary rounding error; round or format before
     * showing money.
     */
    private double dishSellPrice;
    private double dishMarketPrice;
    private double dishGrade;
    private int salesCount;
    private int copiesNum;
    private String dishInfo;
    private String dishImgUrlTwo;
    private String dishImgUrlThree;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCopiesNum() {
        return copiesNum;
    }

    public void setCopiesNum(int copiesNum) {
        this.copiesNum = copiesNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DishesBean getDishes() {
        return dishes;
    }

    public void setDishes(DishesBean dishes) {
        this.dishes = dishes;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public int getDishId() {
        return dishId;
    }

    public void setDishId(int dishId) {
        this.dishId = dishId;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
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

    public int getDishNormId() {
        return dishNormId;
    }

    public void setDishNormId(int dishNormId) {
        this.dishNormId = dishNormId;
    }

    public double getDishGrade() {
        return dishGrade;
    }

    public void setDishGrade(double dishGrade) {
        this.dishGrade = dishGrade;
    }
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getDishImgUrl() {
        return dishImgUrl;
    }

    public void setDishImgUrl(String dishImgUrl) {
        this.dishImgUrl = dishImgUrl;
    }
    public double getDishMarketPrice() {
        return dishMarketPrice;
    }

    public void setDishMarketPrice(double dishMarketPrice) {
        this.dishMarketPrice = dishMarketPrice;
    }


    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }


    public int getDishConditionId() {
        return dishConditionId;
    }

    public void setDishConditionId(int dishConditionId) {
        this.dishConditionId = dishConditionId;
    }

    public String getDishImgUrlTwo() {
        return dishImgUrlTwo;
    }

    public void setDishImgUrlTwo(String dishImgUrlTwo) {
        this.dishImgUrlTwo = dishImgUrlTwo;
    }


    public String getDishInfo() {
        return dishInfo;
    }

    public void setDishInfo(String dishInfo) {
        this.dishInfo = dishInfo;
    }


    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }


    public double getDishSellPrice() {
        return dishSellPrice;
    }

    public void setDishSellPrice(double dishSellPrice) {
        this.dishSellPrice = dishSellPrice;
    }



    public String getDishCategory() {
        return dishCategory;
    }

    public void setDishCategory(String dishCategory) {
        this.dishCategory = dishCategory;
    }

    public String getDishImgUrlThree() {
        return dishImgUrlThree;
    }

    public void setDishImgUrlThree(String dishImgUrlThree) {
        this.dishImgUrlThree = dishImgUrlThree;
    }

    /**
     * Static nested class, so it can be built without a DiscountInfo. It implements
     * Serializable itself, like the enclosing class.
     */
    public static class DishesBean implements Serializable {

        /**
         * Dish attributes for the nested copy; numeric fields default to 0 and strings to null
         * when they are never set.
         */
        private int id;
        private String dishName;
        private String dishCategory;
        private String dishImgUrl;
        private double dishSellPrice;
        private double dishMarketPrice;
        private String dishInfo;
        private int salesCount;
        private double dishGrade;
        /**
         * These times are separate from the enclosing record's createTime and updateTime; the two
         * sets are not linked.
         */
        private long createTime;
        private long updateTime;
        private int sellId;
        private int dishNormId;
        private String dishImgUrlTwo;
        private int dishConditionId;
        private String dishImgUrlThree;
        /**
         * Unlike the other prices in this bean, the special price is a String, so it may be null
         * or arbitrary text and must be parsed by the reader before any arithmetic; DishInfo keeps
         * its special price as a double instead.
         */
        private String specialPrice;

        public long getCreateTime() {
                return createTime;
            }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
        public int getDishNormId() {
            return dishNormId;
        }

        public void setDishNormId(int dishNormId) {
            this.dishNormId = dishNormId;
        }

        public double getDishGrade() {
            return dishGrade;
        }

        public void setDishGrade(double dishGrade) {
            this.dishGrade = dishGrade;
        }
        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getDishImgUrl() {
            return dishImgUrl;
        }

        public void setDishImgUrl(String dishImgUrl) {
            this.dishImgUrl = dishImgUrl;
        }
        public double getDishMarketPrice() {
            return dishMarketPrice;
        }

        public void setDishMarketPrice(double dishMarketPrice) {
            this.dishMarketPrice = dishMarketPrice;
        }


        public int getSalesCount() {
            return salesCount;
        }

        public void setSalesCount(int salesCount) {
            this.salesCount = salesCount;
        }

        public int getSellId() {
            return sellId;
        }

        public void setSellId(int sellId) {
            this.sellId = sellId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDishConditionId() {
            return dishConditionId;
        }

        public void setDishConditionId(int dishConditionId) {
            this.dishConditionId = dishConditionId;
        }

        public String getDishImgUrlTwo() {
            return dishImgUrlTwo;
        }

        public void setDishImgUrlTwo(String dishImgUrlTwo) {
            this.dishImgUrlTwo = dishImgUrlTwo;
        }


        public String getDishInfo() {
            return dishInfo;
        }

        public void setDishInfo(String dishInfo) {
            this.dishInfo = dishInfo;
        }


        public String getDishName() {
            return dishName;
        }

        public void setDishName(String dishName) {
            this.dishName = dishName;
        }


        public double getDishSellPrice() {
            return dishSellPrice;
        }

        public void setDishSellPrice(double dishSellPrice) {
            this.dishSellPrice = dishSellPrice;
        }



        public String getDishCategory() {
            return dishCategory;
        }

        public void setDishCategory(String dishCategory) {
            this.dishCategory = dishCategory;
        }

        public String getDishImgUrlThree() {
            return dishImgUrlThree;
        }

        public void setDishImgUrlThree(String dishImgUrlThree) {
            this.dishImgUrlThree = dishImgUrlThree;
        }

        /**
         * Returns the raw string as stored, with no parsing or default applied.
         */
        public String getSpecialPrice() {
            return specialPrice;
        }

        public void setSpecialPrice(String specialPrice) {
            this.specialPrice = specialPrice;
        }
    }
}
