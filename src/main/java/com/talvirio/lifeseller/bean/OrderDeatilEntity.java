/*
 * Models a nested order-detail result: an integer info value, a message and an ObjBean payload.
 * The payload groups the shop's sell info, the shop order, a list named active, a new-order type,
 * a new address order and a changed-address value. SellInfoBean is a flat holder of shop figures
 * that ObjBean points to through its sellInfo field. All accessors store and return values
 * unchanged, with no checks.
 */
package com.talvirio.lifeseller.bean;

import com.talvirio.lifeseller.bean.order.AddressNewOrderBean;

import java.io.Serializable;
import java.util.List;

public class OrderDeatilEntity implements Serializable {

    private int info;
    private String msg;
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
     * SellInfoBean is static, so it can be created on its own; within this file it is referenced
     * only through ObjBean.sellInfo.
     */
    public static class SellInfoBean implements Serializable {

        private int id;
        private int sellord;
        private int sellSalesVolume;
        private int pcategoryId;
        private String distributionMethod;
        /**
         * perCapita is the only double among these shop figures; the int fields default to 0, and
         * nothing here derives one figure from another.
         */
        private double perCapita;
        private int rank;
        private int orderNumber;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSellord() {
            return sellord;
        }

        public void setSellord(int sellord) {
            this.sellord = sellord;
        }

        public int getSellSalesVolume() {
            return sellSalesVolume;
        }

        public void setSellSalesVolume(int sellSalesVolume) {
            this.sellSalesVolume = sellSalesVolume;
        }

        public int getPcategoryId() {
            return pcategoryId;
        }

        public void setPcategoryId(int pcategoryId) {
            this.pcategoryId = pcategoryId;
        }

        public String getDistributionMethod() {
            return distributionMethod;
        }

        public void setDistributionMethod(String distributionMethod) {
            this.distributionMethod = distributionMethod;
        }

        public double getPerCapita() {
            return perCapita;
        }

        public void setPerCapita(double perCapita) {
            this.perCapita = perCapita;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public int getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
        }
    }

    public static class ObjBean implements Serializable {

        private SellInfoBean sellInfo;
        private ShopOrderInfo shopOrder;
        /**
         * Declared as List<?>, so elements can be read back only as Object; the getter returns the
         * same list that was set, and it is null until set.
         */
        private List<?> active;
        /**
         * newOrderType is a boxed Integer, so it stays null until set, whereas changedAddress is
         * an int that defaults to 0. Assigning getNewOrderType() to an int while it is still null
         * throws a NullPointerException.
         */
        private Integer newOrderType;
        /**
         * Holds an AddressNewOrderBean reference that stays null until setNewaddressOrder is
         * called.
         */
        private AddressNewOrderBean newaddressOrder;
        private int changedAddress;

        public int getChangedAddress() {
            return changedAddress;
        }

        public void setChangedAddress(int changedAddress) {
            this.changedAddress = changedAddress;
        }

        public AddressNewOrderBean getNewaddressOrder() {
            return newaddressOrder;
        }

        public void setNewaddressOrder(AddressNewOrderBean newaddressOrder) {
            this.newaddressOrder = newaddressOrder;
        }

        public Integer getNewOrderType() {
            return newOrderType;
        }

        public void setNewOrderType(Integer newOrderType) {
            this.newOrderType = newOrderType;
        }

        public List<?> getActive() {
            return active;
        }

        public void setActive(List<?> active) {
            this.active = active;
        }

        public SellInfoBean getSellInfo() {
            return sellInfo;
        }

        public void setSellInfo(SellInfoBean sellInfo) {
            this.sellInfo = sellInfo;
        }

        public ShopOrderInfo getShopOrder() {
            return shopOrder;
        }

        public void setShopOrder(ShopOrderInfo shopOrder) {
            this.shopOrder = shopOrder;
        }
    }
}
