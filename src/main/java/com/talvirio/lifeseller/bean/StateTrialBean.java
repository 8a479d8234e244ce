/*
 * Carries a list result made of an int info code, a msg string and a list of StateTriBean entries.
 * Each entry describes one dish with its name, info text, image URL, a bespeak string, an examine
 * status string, a sell price, big, medium and small norm prices and a dishNormId. Both classes
 * are Serializable, and the accessors store and hand back the given objects, including the list
 * itself, without copies or checks. A change made through the returned list therefore shows in
 * this bean.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

public class StateTrialBean implements Serializable {

    private String msg;
    private int info;
    /**
     * Starts as null rather than an empty list, so loops over getStateTri() need a null check
     * first.
     */
    private List<StateTriBean> stateTri;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getInfo() {
        return info;
    }

    public void setInfo(int info) {
        this.info = info;
    }

    public List<StateTriBean> getStateTri() {
        return stateTri;
    }

    public void setStateTri(List<StateTriBean> stateTri) {
        this.stateTri = stateTri;
    }

    /**
     * The prices are boxed Double values, so each can be null when unset, while dishNormId is a
     * primitive int that reads 0 when never set.
     */
    public static class StateTriBean implements Serializable {

        private String examineStatus;
        /**
         * Assigning getNormsBigPrice() to a double unboxes it and throws NullPointerException when
         * it is null. The medium, small and dishSellPrice values behave the same way.
         */
        private Double normsBigPrice;
        private Double normsMediumPrice;
        private Double normsSmallPrice;
        private int dishNormId;
        private Double dishSellPrice;
        private String dishName;
        private String dishBespeak;
        private String dishImgUrl;
        private String dishInfo;

        public String getExamineStatus() {
            return examineStatus;
        }

        public void setExamineStatus(String examineStatus) {
            this.examineStatus = examineStatus;
        }

        public Double getNormsBigPrice() {
            return normsBigPrice;
        }

        public void setNormsBigPrice(Double normsBigPrice) {
            this.normsBigPrice = normsBigPrice;
        }

        public Double getNormsMediumPrice() {
            return normsMediumPrice;
        }

        public void setNormsMediumPrice(Double normsMediumPrice) {
            this.normsMediumPrice = normsMediumPrice;
        }

        public Double getNormsSmallPrice() {
            return normsSmallPrice;
        }

        public void setNormsSmallPrice(Double normsSmallPrice) {
            this.normsSmallPrice = normsSmallPrice;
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

        public String getDishName() {
            return dishName;
        }

        public void setDishName(String dishName) {
            this.dishName = dishName;
        }

        public Double getDishSellPrice() {
            return dishSellPrice;
        }

        public void setDishSellPrice(Double dishSellPrice) {
            this.dishSellPrice = dishSellPrice;
        }

        public String getDishBespeak() {
            return dishBespeak;
        }

        public void setDishBespeak(String dishBespeak) {
            this.dishBespeak = dishBespeak;
        }

        public String getDishImgUrl() {
            return dishImgUrl;
        }

        public void setDishImgUrl(String dishImgUrl) {
            this.dishImgUrl = dishImgUrl;
        }
    }
}
