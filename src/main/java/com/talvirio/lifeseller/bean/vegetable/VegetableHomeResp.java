/*
 * Holds one shop's home data: its name, phone, send price and description, an address id, category
 * lists, goods and the last order. Three nested types back it: AddressBean holds only a text id,
 * LastBuyBean holds an order number, a count and a list of GoodsBean, and GoodsBean holds one line
 * of that order. All nested types implement Serializable, since serializing the outer object
 * writes them through its fields and any non-serializable one would throw
 * NotSerializableException.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;
import java.util.List;

/**
 * A wholesale shop home: categories, goods and the last order for one-tap reorder.
 */
public class VegetableHomeResp implements Serializable {

    private String sellName;
    private String sellPhone;
    /**
     * Same name and double type as MallSellInfoBean.sellSendPrice, but nothing here links the two;
     * it reads 0.0 when never set.
     */
    private double sellSendPrice;
    private String showDescription;
    private AddressBean address;
    private List<GoodsCategoryBean> goodsCategory;
    /**
     * A list of boxed Integer, so an element can be null, and unboxing a null element into an int
     * throws NullPointerException; nothing here ties its length to goodsCategory.
     */
    private List<Integer> goodsCategoryType;
    private List<GoodsBeanX> goods;
    private LastBuyBean lastBuy;

    public String getSellName() {
        return sellName;
    }

    public void setSellName(String sellName) {
        this.sellName = sellName;
    }

    public String getSellPhone() {
        return sellPhone;
    }

    public void setSellPhone(String sellPhone) {
        this.sellPhone = sellPhone;
    }

    public double getSellSendPrice() {
        return sellSendPrice;
    }

    public void setSellSendPrice(double sellSendPrice) {
        this.sellSendPrice = sellSendPrice;
    }

    public String getShowDescription() {
        return showDescription;
    }

    public void setShowDescription(String showDescription) {
        this.showDescription = showDescription;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public List<GoodsCategoryBean> getGoodsCategory() {
        return goodsCategory;
    }

    public void setGoodsCategory(List<GoodsCategoryBean> goodsCategory) {
        this.goodsCategory = goodsCategory;
    }

    public List<Integer> getGoodsCategoryType() {
        return goodsCategoryType;
    }

    public void setGoodsCategoryType(List<Integer> goodsCategoryType) {
        this.goodsCategoryType = goodsCategoryType;
    }

    public List<GoodsBeanX> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBeanX> goods) {
        this.goods = goods;
    }

    public LastBuyBean getLastBuy() {
        return lastBuy;
    }

    public void setLastBuy(LastBuyBean lastBuy) {
        this.lastBuy = lastBuy;
    }

    public static class AddressBean implements Serializable {

        /**
         * The id is a String here while the address ids in VegetableAddressResp and
         * SellAddressBean are ints, so matching them needs Integer.parseInt, which throws
         * NumberFormatException on non-numeric text.
         */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class LastBuyBean implements Serializable {

        private String orderNo;
        /**
         * goodsCount is stored apart from goods and is not computed from goods.size(), so the two
         * can differ.
         */
        private int goodsCount;
        private List<GoodsBean> goods;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * One line of the last order; a line total is unitPrice times goodsNumber, e.g. 3.5 × 4 =
         * 14.0, and nothing here computes or stores it.
         */
        public static class GoodsBean implements Serializable {

            /**
             * An int here but a String in VegetableHomeSearchBean.ObjBean, so matching a reorder
             * line to a search hit needs String.valueOf or Integer.parseInt.
             */
            private int goodsId;
            private String goodsName;
            private String goodImgUrl;
            private double unitPrice;
            private int goodsNumber;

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

            public String getGoodImgUrl() {
                return goodImgUrl;
            }

            public void setGoodImgUrl(String goodImgUrl) {
                this.goodImgUrl = goodImgUrl;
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
