/*
 * Wraps a status code, a message and a list of order entries. Each entry holds order times, seller
 * and order coordinates with a distance, two prices, a set name and id, delivery details, the
 * set's dishes and a fold flag. Values are stored as given with no arithmetic: distance is not
 * derived from the coordinates, and totalPrice is not summed from sellPrice. Unlike
 * FinanceCollectBean, whose obj is a single object, obj here is a list, and this ObjBean is a
 * separate type that only shares the simple name.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

public class GroupDeliveryOrderBean implements Serializable{

    private int info;
    private String msg;
    /**
     * obj is null until set, which is not the same as an empty list, so code that iterates it must
     * handle both cases.
     */
    private List<ObjBean> obj;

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

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean implements Serializable{
        private long createTime;
        private long groupbuyOrderTime;
        /**
         * distance is kept alongside sellLat, sellLng, ordlat and ordlng, but nothing here
         * recomputes it, so changing a coordinate leaves distance as it was.
         */
        private double distance;
        private double sellLat;
        private double sellLng;
        private double ordlat;
        private double ordlng;
        private String remark;

        private double sellPrice;
        private String sellSetName;
        private int shopStatus;

        private double totalPrice;
        private int sellSetId;
        private String orderNo;
        private String deliveryTimeType;
        /**
         * weight and deliveryTimeType are strings that are neither parsed nor range-checked here.
         */
        private String weight;
        /**
         * isFold is read by isFold and written by setFold, and it starts out false for each new
         * entry.
         */
        private boolean isFold;

        public double getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(double sellPrice) {
            this.sellPrice = sellPrice;
        }

        public String getSellSetName() {
            return sellSetName;
        }

        public void setSellSetName(String sellSetName) {
            this.sellSetName = sellSetName;
        }

        public int getShopStatus() {
            return shopStatus;
        }

        public void setShopStatus(int shopStatus) {
            this.shopStatus = shopStatus;
        }


        /**
         * The dish list is stored and returned by reference, so edits made through the getter's
         * result change this entry.
         */
        private List<SellSetDishesBean> sellSetDishes;


        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getGroupbuyOrderTime() {
            return groupbuyOrderTime;
        }

        public void setGroupbuyOrderTime(long groupbuyOrderTime) {
            this.groupbuyOrderTime = groupbuyOrderTime;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public double getSellLat() {
            return sellLat;
        }

        public void setSellLat(double sellLat) {
            this.sellLat = sellLat;
        }

        public double getSellLng() {
            return sellLng;
        }

        public void setSellLng(double sellLng) {
            this.sellLng = sellLng;
        }

        public double getOrdlat() {
            return ordlat;
        }

        public void setOrdlat(double ordlat) {
            this.ordlat = ordlat;
        }

        public double getOrdlng() {
            return ordlng;
        }

        public void setOrdlng(double ordlng) {
            this.ordlng = ordlng;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getSellSetId() {
            return sellSetId;
        }

        public void setSellSetId(int sellSetId) {
            this.sellSetId = sellSetId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getDeliveryTimeType() {
            return deliveryTimeType;
        }

        public void setDeliveryTimeType(String deliveryTimeType) {
            this.deliveryTimeType = deliveryTimeType;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public List<SellSetDishesBean> getSellSetDishes() {
            return sellSetDishes;
        }

        public void setSellSetDishes(List<SellSetDishesBean> sellSetDishes) {
            this.sellSetDishes = sellSetDishes;
        }

        public boolean isFold() {
            return isFold;
        }

        public void setFold(boolean fold) {
            isFold = fold;
        }
    }
}
