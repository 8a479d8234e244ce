/*
 * Holds a price-detail result made of three parts: an int info code, a msg string and an ObjBean
 * obj. The ObjBean carries the amounts for one order, such as order, send, sell, voucher, package,
 * red packet and group-buy prices, along with commission and rate values. The outer class and
 * ObjBean are both Serializable, so the envelope and its nested amounts can be serialized
 * together. Every accessor only reads or writes its own field, with no checks or conversions, so
 * any sums or rules that tie the amounts together live outside these classes.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class ShopPriceDetailBean implements Serializable {

    private int info;
    private String msg;
    /**
     * Starts as null, so getObj() returns null until setObj runs, and a chained
     * getObj().getSellPrice() call throws NullPointerException in that case.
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
     * Each amount is a primitive double that reads 0.0 when never set, so an amount of zero cannot
     * be told apart from one that was never given. Only distributionMethod and groupbuyOrderStatus
     * are boxed Integer values that start as null.
     */
    public static class ObjBean implements Serializable {

        /**
         * Unboxing this to int, as in int m = getDistributionMethod(), throws NullPointerException
         * while it is still null.
         */
        private Integer distributionMethod;
        private double orderPrice;
        private double sendPrice;
        private double shareSellCommission;
        /**
         * Follows the same null rule as distributionMethod, so check for null or compare with
         * equals before unboxing.
         */
        private Integer groupbuyOrderStatus;
        private double voucherPrice;
        private double costOfPackage;
        private double sellPrice;
        private double fansPrice;
        /**
         * Kept apart from reduceMoneyOff, and each has its own accessors, so setting one never
         * changes what the other's getter returns.
         */
        private double newMoneyOff;
        private double reduceMoneyOff;
        private double inviteRewardPrice;
        private double commission;
        private double proportionRate;
        private double sellFreeDistFee;
        private double redPacketPrice;
        private double groupbuyPrice;
        private double groupSendPrice;

        public double getFansPrice() {
            return fansPrice;
        }

        public void setFansPrice(double fansPrice) {
            this.fansPrice = fansPrice;
        }

        public double getShareSellCommission() {
            return shareSellCommission;
        }

        public void setShareSellCommission(double shareSellCommission) {
            this.shareSellCommission = shareSellCommission;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(double sellPrice) {
            this.sellPrice = sellPrice;
        }

        public Integer getDistributionMethod() {
            return distributionMethod;
        }

        public void setDistributionMethod(Integer distributionMethod) {
            this.distributionMethod = distributionMethod;
        }

        public double getSendPrice() {
            return sendPrice;
        }

        public void setSendPrice(double sendPrice) {
            this.sendPrice = sendPrice;
        }

        public double getGroupSendPrice() {
            return groupSendPrice;
        }

        public void setGroupSendPrice(double groupSendPrice) {
            this.groupSendPrice = groupSendPrice;
        }

        public double getSellFreeDistFee() {
            return sellFreeDistFee;
        }

        public void setSellFreeDistFee(double sellFreeDistFee) {
            this.sellFreeDistFee = sellFreeDistFee;
        }

        public Integer getGroupbuyOrderStatus() {
            return groupbuyOrderStatus;
        }

        public void setGroupbuyOrderStatus(Integer groupbuyOrderStatus) {
            this.groupbuyOrderStatus = groupbuyOrderStatus;
        }

        public double getGroupbuyPrice() {
            return groupbuyPrice;
        }

        public void setGroupbuyPrice(double groupbuyPrice) {
            this.groupbuyPrice = groupbuyPrice;
        }

        public double getInviteRewardPrice() {
            return inviteRewardPrice;
        }

        public void setInviteRewardPrice(double inviteRewardPrice) {
            this.inviteRewardPrice = inviteRewardPrice;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public double getCostOfPackage() {
            return costOfPackage;
        }

        public void setCostOfPackage(double costOfPackage) {
            this.costOfPackage = costOfPackage;
        }

        /**
         * Returns reduceMoneyOff, not a field called moneyOff, and its setter is named
         * setreduceMoneyOff. Tools that pair getX with setX by name therefore see a read-only
         * moneyOff and a write-only reduceMoneyOff.
         */
        public double getMoneyOff() {
            return reduceMoneyOff;
        }

        public void setreduceMoneyOff(double reduceMoneyOff) {
            this.reduceMoneyOff = reduceMoneyOff;
        }

        public double getNewMoneyOff() {
            return newMoneyOff;
        }

        public void setNewMoneyOff(double newMoneyOff) {
            this.newMoneyOff = newMoneyOff;
        }

        public double getVoucherPrice() {
            return voucherPrice;
        }

        public void setVoucherPrice(double voucherPrice) {
            this.voucherPrice = voucherPrice;
        }

        public double getCommission() {
            return commission;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public double getProportionRate() {
            return proportionRate;
        }

        public void setProportionRate(double proportionRate) {
            this.proportionRate = proportionRate;
        }

        public double getRedPacketPrice() {
            return redPacketPrice;
        }

        public void setRedPacketPrice(double redPacketPrice) {
            this.redPacketPrice = redPacketPrice;
        }
    }
}
