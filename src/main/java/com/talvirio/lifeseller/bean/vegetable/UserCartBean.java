/*
 * Response for the cart: info and msg carry the status, and ObjBean carries four GoodsBeanX lists
 * plus one MallSellInfoBean. The four lists are independent: nothing here moves an entry between
 * them or keeps one entry out of two lists at once.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;
import java.util.List;

/**
 * The wholesale cart, favourites and the goods no longer on sale.
 */
public class UserCartBean implements Serializable {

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
     * Serializable like the outer class, since serializing UserCartBean writes obj and would fail
     * with NotSerializableException otherwise; the GoodsBeanX and MallSellInfoBean values it holds
     * need the same.
     */
    public static class ObjBean implements Serializable {

        /**
         * Every list stays null, not empty, when never set, so check each one for null before
         * calling size() or iterating.
         */
        private List<GoodsBeanX> goodsList;
        private List<GoodsBeanX> invalidGoodsList;
        private List<GoodsBeanX> favoriteGoodsList;
        private List<GoodsBeanX> invalidFavoriteGoodsList;
        /**
         * Null when absent, so check getMallSellInfo() before calling its price getters.
         */
        private MallSellInfoBean mallSellInfo;

        public List<GoodsBeanX> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsBeanX> goodsList) {
            this.goodsList = goodsList;
        }

        public List<GoodsBeanX> getInvalidGoodsList() {
            return invalidGoodsList;
        }

        public void setInvalidGoodsList(List<GoodsBeanX> invalidGoodsList) {
            this.invalidGoodsList = invalidGoodsList;
        }

        public List<GoodsBeanX> getFavoriteGoodsList() {
            return favoriteGoodsList;
        }

        public void setFavoriteGoodsList(List<GoodsBeanX> favoriteGoodsList) {
            this.favoriteGoodsList = favoriteGoodsList;
        }

        public List<GoodsBeanX> getInvalidFavoriteGoodsList() {
            return invalidFavoriteGoodsList;
        }

        public void setInvalidFavoriteGoodsList(List<GoodsBeanX> invalidFavoriteGoodsList) {
            this.invalidFavoriteGoodsList = invalidFavoriteGoodsList;
        }

        public MallSellInfoBean getMallSellInfo() {
            return mallSellInfo;
        }

        public void setMallSellInfo(MallSellInfoBean mallSellInfo) {
            this.mallSellInfo = mallSellInfo;
        }
    }
}
