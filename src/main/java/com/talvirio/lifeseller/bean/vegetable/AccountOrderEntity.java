/*
 * Serializable response envelope holding a message, an integer info code and an ObjBean payload.
 * The payload describes one seller's order: seller identity, delivery date type, postage and price
 * totals, voucher count, freight text, nested mall, address and send-time beans, and a goods list.
 * The outer accessors expose obj directly, so callers reach the payload through getObj and need to
 * handle a null payload before reading it.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;
import java.util.ArrayList;

public class AccountOrderEntity implements Serializable {

    private String msg;
    private ObjBean obj;
    /**
     * A primitive int, so an absent code reads as 0.
     */
    private int info;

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

    public int getInfo() {
        return info;
    }

    public void setInfo(int info) {
        this.info = info;
    }

    /**
     * Static nested, so it can be created and serialized without an outer instance. Serializing it
     * requires every nested bean type and GoodsBeanX to be Serializable as well, or writing fails
     * with NotSerializableException.
     */
    public static class ObjBean implements Serializable{

        /**
         * 商品使用优惠券数
         */
        private int sellVoucher4UseCount = 0;
        /**
         * 快递说明-MallSell
         */
        private String  mallFreightDescription;


        private String sellName;
        private int sellId;
        private int deliveryDateType;

        /**
         * Postage and the two totals are stored as given; nothing here derives totalPrice from
         * totalGoodsPrice and postage.
         */
        private double postage;
        private double totalGoodsPrice;
        private double totalPrice;
        private MallSellInfoBean mallSellInfo;
        private SellAddressBean sellAddress;
        private SendTimeBoxBean sendTimeBox;
        /**
         * Declared as ArrayList rather than List, so setGoodsList needs that concrete type. The
         * getter hands back the same list, which means edits made by callers change this bean.
         */
        private ArrayList<GoodsBeanX> goodsList;

        public int getSellVoucher4UseCount() {
            return sellVoucher4UseCount;
        }

        /**
         * The voucher count's initializer of 0 equals the int default, so a bean that was never
         * set looks the same as one set to 0.
         */
        public void setSellVoucher4UseCount(int sellVoucher4UseCount) {
            this.sellVoucher4UseCount = sellVoucher4UseCount;
        }

        public String getMallFreightDescription() {
            return mallFreightDescription;
        }

        public void setMallFreightDescription(String mallFreightDescription) {
            this.mallFreightDescription = mallFreightDescription;
        }

        public String getSellName() {
            return sellName;
        }

        public void setSellName(String sellName) {
            this.sellName = sellName;
        }

        public double getPostage() {
            return postage;
        }

        public void setPostage(double postage) {
            this.postage = postage;
        }

        public double getTotalGoodsPrice() {
            return totalGoodsPrice;
        }

        public void setTotalGoodsPrice(double totalGoodsPrice) {
            this.totalGoodsPrice = totalGoodsPrice;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public MallSellInfoBean getMallSellInfo() {
            return mallSellInfo;
        }

        public void setMallSellInfo(MallSellInfoBean mallSellInfo) {
            this.mallSellInfo = mallSellInfo;
        }

        public SellAddressBean getSellAddress() {
            return sellAddress;
        }

        public void setSellAddress(SellAddressBean sellAddress) {
            this.sellAddress = sellAddress;
        }

        public SendTimeBoxBean getSendTimeBox() {
            return sendTimeBox;
        }

        public void setSendTimeBox(SendTimeBoxBean sendTimeBox) {
            this.sendTimeBox = sendTimeBox;
        }

        public ArrayList<GoodsBeanX> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(ArrayList<GoodsBeanX> goodsList) {
            this.goodsList = goodsList;
        }

        public int getSellId() {
            return sellId;
        }

        public void setSellId(int sellId) {
            this.sellId = sellId;
        }

        /**
         * deliveryDateType is an unconstrained int, and any value passes through unchanged.
         */
        public int getDeliveryDateType() {
            return deliveryDateType;
        }

        public void setDeliveryDateType(int deliveryDateType) {
            this.deliveryDateType = deliveryDateType;
        }
    }
}
