/*
 * Response whose obj lists ObjBean entries, each with an int id and parentId, a parentName and a
 * goodsName; ObjBean implements Serializable so the outer list can be serialized with it.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;
import java.util.List;

/**
 * Shops found by a search.
 */
public class VegetableHomeSearchTabBean implements Serializable {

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
         * Int ids here, unlike the String goodsId and parentId in VegetableHomeSearchBean.ObjBean;
         * String.valueOf(12) gives "12" when matching across the two.
         */
        private int id;
        private int parentId;
        private String parentName;
        private String goodsName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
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
    }
}
