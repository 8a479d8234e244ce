/*
 * Carries a reply whose obj is a list of goods summaries: id, name, one image, two prices, a spec
 * flag and a count.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Goods recommended on a shop page.
 */
public class ListNearGoodsEntity implements Serializable {

    private int info;
    private String msg;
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

    public static class ObjBean implements Serializable {

        /**
         * goodsId is an int, so a missing id reads as 0 rather than null.
         */
        private int goodsId;
        private String goodsName;
        private String goodsImgUrlOne;
        /**
         * wholesaleSellPrice and wholesaleMarketPrice are independent doubles; nothing here keeps
         * one below the other.
         */
        private double wholesaleSellPrice;
        private double wholesaleMarketPrice;
        /**
         * hasSpec is stored as an int rather than a boolean and defaults to 0.
         */
        private int hasSpec;
        /**
         * goodsCount defaults to 0 when absent, and the setter accepts any int, including
         * negatives.
         */
        private int goodsCount;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsImgUrlOne() {
            return goodsImgUrlOne;
        }

        public void setGoodsImgUrlOne(String goodsImgUrlOne) {
            this.goodsImgUrlOne = goodsImgUrlOne;
        }

        public double getWholesaleSellPrice() {
            return wholesaleSellPrice;
        }

        public void setWholesaleSellPrice(double wholesaleSellPrice) {
            this.wholesaleSellPrice = wholesaleSellPrice;
        }

        public double getWholesaleMarketPrice() {
            return wholesaleMarketPrice;
        }

        public void setWholesaleMarketPrice(double wholesaleMarketPrice) {
            this.wholesaleMarketPrice = wholesaleMarketPrice;
        }

        public int getHasSpec() {
            return hasSpec;
        }

        public void setHasSpec(int hasSpec) {
            this.hasSpec = hasSpec;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }
    }
}
