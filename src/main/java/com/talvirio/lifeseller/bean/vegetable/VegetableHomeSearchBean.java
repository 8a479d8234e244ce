/*
 * Response for a goods search: info and msg give the status, and obj holds one ObjBean per hit
 * with its ids, names, image, detail, two prices and three int attributes. ObjBean implements
 * Serializable because serializing the outer object writes the list of ObjBean.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;
import java.util.List;

/**
 * Goods found by a search; ids come as text.
 */
public class VegetableHomeSearchBean implements Serializable {

    private int info;
    private String msg;
    /**
     * Null, not empty, when never set; check it before iterating.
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

    public static class ObjBean implements Serializable {

        /**
         * goodsId and parentId are Strings here while VegetableHomeSearchTabBean.ObjBean uses int
         * id and parentId, so comparing hits from the two searches needs conversion, e.g.
         * Integer.parseInt("12") gives 12; parseInt throws NumberFormatException on text that
         * isn't a number.
         */
        private String goodsId;
        private String parentId;
        private String parentName;
        private String goodsName;
        private String goodsImgUrlOne;
        private String goodsDetail;
        /**
         * The same two price fields as ListSavingResp; nothing here checks which one is larger or
         * derives their difference.
         */
        private double wholesaleSellPrice;
        private double wholesaleMarketPrice;
        /**
         * hasSpec, sellType and buyCounts are plain ints that read 0 when never set, so a missing
         * value can't be told apart from 0; no meaning beyond the stored number is applied here.
         */
        private int hasSpec;
        private int sellType;
        private int buyCounts;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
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

        public String getGoodsDetail() {
            return goodsDetail;
        }

        public void setGoodsDetail(String goodsDetail) {
            this.goodsDetail = goodsDetail;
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

        public int getSellType() {
            return sellType;
        }

        public void setSellType(int sellType) {
            this.sellType = sellType;
        }

        public int getBuyCounts() {
            return buyCounts;
        }

        public void setBuyCounts(int buyCounts) {
            this.buyCounts = buyCounts;
        }
    }
}
