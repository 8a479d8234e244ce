/*
 * Carries order statistics: info and msg as the envelope, and an ObjBean with the sales amount,
 * the sales volume and a per-shop list of OrderShopAllInfo entries.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

public class OrderAllStatisticsEntity implements Serializable {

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

    public static class ObjBean implements Serializable {

        /**
         * Both totals are Strings, so any arithmetic or comparison needs parsing first, e.g. new
         * BigDecimal(salesAmount); a null or non-numeric value then throws.
         */
        private String salesAmount;
        private String sellSalesVolume;
        /**
         * Kept apart from the two totals; nothing here checks that the shop entries add up to
         * them.
         */
        private List<OrderShopAllInfo> shopOrder;

        public String getSalesAmount() {
            return salesAmount;
        }

        public void setSalesAmount(String salesAmount) {
            this.salesAmount = salesAmount;
        }

        public String getSellSalesVolume() {
            return sellSalesVolume;
        }

        public void setSellSalesVolume(String sellSalesVolume) {
            this.sellSalesVolume = sellSalesVolume;
        }

        public List<OrderShopAllInfo> getShopOrder() {
            return shopOrder;
        }

        public void setShopOrder(List<OrderShopAllInfo> shopOrder) {
            this.shopOrder = shopOrder;
        }
    }
}
