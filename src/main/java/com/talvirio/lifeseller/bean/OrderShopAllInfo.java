/*
 * Holds one record of plain values plus one nested object with four more, all behind getters and
 * setters that store and return exactly what they are given. The nested object is separate state:
 * its unitPrice is a different field from the outer unitPrice, and nothing copies one into the
 * other. Both classes are Serializable, so the pair travels together through Java serialization.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class OrderShopAllInfo implements Serializable {

    private String orderState;
    private double settlePrice;
    private int sellInfoId;
    private String dishOrderName;
    /**
     * normsFlag is a String here, while the order records in OrderManageBean hold a field of the
     * same name as Object, so values moved between the two need conversion.
     */
    private String normsFlag;
    private double unitPrice;
    private long createTime;
    /**
     * Null until setTbShopDishes is called, so getTbShopDishes().getDishName() on a fresh instance
     * throws NullPointerException.
     */
    private TbShopDishesBean tbShopDishes;
    private int dishesId;
    private int num;

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public double getSettlePrice() {
        return settlePrice;
    }

    public void setSettlePrice(double settlePrice) {
        this.settlePrice = settlePrice;
    }

    public int getSellInfoId() {
        return sellInfoId;
    }

    public void setSellInfoId(int sellInfoId) {
        this.sellInfoId = sellInfoId;
    }

    public int getDishesId() {
        return dishesId;
    }

    public void setDishesId(int dishesId) {
        this.dishesId = dishesId;
    }

    public String getDishOrderName() {
        return dishOrderName;
    }

    public void setDishOrderName(String dishOrderName) {
        this.dishOrderName = dishOrderName;
    }

    public String getNormsFlag() {
        return normsFlag;
    }

    public void setNormsFlag(String normsFlag) {
        this.normsFlag = normsFlag;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public TbShopDishesBean getTbShopDishes() {
        return tbShopDishes;
    }

    public void setTbShopDishes(TbShopDishesBean tbShopDishes) {
        this.tbShopDishes = tbShopDishes;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public static class TbShopDishesBean implements Serializable {

        private String dishName;
        private int dishPraiseRate;
        private double unitPrice;
        /**
         * sum is a stored int, not a total computed from num or any other field.
         */
        private int sum;

        public String getDishName() {
            return dishName;
        }

        public void setDishName(String dishName) {
            this.dishName = dishName;
        }

        public int getDishPraiseRate() {
            return dishPraiseRate;
        }

        public void setDishPraiseRate(int dishPraiseRate) {
            this.dishPraiseRate = dishPraiseRate;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }
    }
}
