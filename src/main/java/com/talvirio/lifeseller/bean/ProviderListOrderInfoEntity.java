/*
 * Delivers a page of orders as a list of ObjBean entries under the info/msg envelope, each order
 * carrying its state, counts, money fields, a view flag and a list of GoodsListBean item lines.
 * Only plain getters and setters link them, so nothing here validates or recomputes any value.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of wholesale orders. tag is a view state: 1 when the goods list is expanded.
 */
public class ProviderListOrderInfoEntity implements Serializable {

    private int info;
    private String msg;
    /**
     * Null when the reply has no list; getObj hands out the stored list itself, so edits through
     * it change this page.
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

        private String orderNo;
        /**
         * orderState is text; compare with equals, literal first, so a null state gives false
         * instead of an exception.
         */
        private String orderState;
        private int plateNumber;
        /**
         * goodsNum is stored on its own and isn't recomputed from goodsList, so the two can
         * differ, e.g. goodsNum 3 with a list of two lines holding quantities 1 and 2.
         */
        private int goodsNum;
        /**
         * actualPrice, voucherPrice and postage are separate doubles read as given; none is
         * derived from the item lines.
         */
        private double actualPrice;
        private double voucherPrice;
        private double postage;
        /**
         * A new ObjBean starts with tag 0, so an order is not expanded until tag is set to 1;
         * because tag lives on the item, the state stays with it when the list is reused or
         * serialized.
         */
        private int tag;
        private List<GoodsListBean> goodsList;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public int getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(int plateNumber) {
            this.plateNumber = plateNumber;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public double getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(double actualPrice) {
            this.actualPrice = actualPrice;
        }

        public double getVoucherPrice() {
            return voucherPrice;
        }

        public void setVoucherPrice(double voucherPrice) {
            this.voucherPrice = voucherPrice;
        }

        public double getPostage() {
            return postage;
        }

        public void setPostage(double postage) {
            this.postage = postage;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Unlike the detail item it has no goodsId or line total, so a line total comes from
         * unitPrice × goodsNumber, e.g. 8.0 × 3 = 24.0.
         */
        public static class GoodsListBean implements Serializable {

            private String goodsName;
            private String goodImgUrl;
            /**
             * conditions is one free-text String, neither split nor checked here.
             */
            private String conditions;
            private double unitPrice;
            private int goodsNumber;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodImgUrl() {
                return goodImgUrl;
            }

            public void setGoodImgUrl(String goodImgUrl) {
                this.goodImgUrl = goodImgUrl;
            }

            public String getConditions() {
                return conditions;
            }

            public void setConditions(String conditions) {
                this.conditions = conditions;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }

            public int getGoodsNumber() {
                return goodsNumber;
            }

            public void setGoodsNumber(int goodsNumber) {
                this.goodsNumber = goodsNumber;
            }
        }
    }
}
