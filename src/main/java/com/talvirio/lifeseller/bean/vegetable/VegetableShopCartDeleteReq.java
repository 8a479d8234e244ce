/*
 * Serializable request body naming the cart entries to remove, one ListBean per entry, each
 * carrying a goods id, a seller id, a user id and a spec id string.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;
import java.util.List;

/**
 * Removes goods from the wholesale cart.
 */
public class VegetableShopCartDeleteReq implements Serializable {

    /**
     * Stays null until setList is called; getList returns the same list instance that was set.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A single entry to remove; it is Serializable too, so the outer request can be serialized
     * together with its list.
     */
    public static class ListBean implements Serializable {

        private int goodsId;
        private int sellId;
        private int userId;
        /**
         * Kept exactly as the caller sets it; nothing in this class splits or checks the string.
         */
        private String specIds;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getSellId() {
            return sellId;
        }

        public void setSellId(int sellId) {
            this.sellId = sellId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getSpecIds() {
            return specIds;
        }

        public void setSpecIds(String specIds) {
            this.specIds = specIds;
        }
    }
}
