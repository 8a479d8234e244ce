/*
 * Carries one product reply: an ObjBean holding the product's main record, its spec entries and
 * the spec definitions. MallGoodsInfo uses public fields rather than getters, so its values are
 * read and written directly.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A mall product with its specs. mallGoodsInfo keeps the server's capitalised keys as public
 * fields.
 */
public class InfoGoodsResp implements Serializable {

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

        private MallGoodsInfo mallGoodsInfo;
        /**
         * mallGoodsSpecList holds MallAddSpecBean items while mallSpec holds MallGoodsSpecListBean
         * items. The names cross over, so go by the element type, not the field name, when using
         * either.
         */
        private List<MallAddSpecBean> mallGoodsSpecList;
        private List<MallGoodsSpecListBean> mallSpec;

        public MallGoodsInfo getMallGoodsInfo() {
            return mallGoodsInfo;
        }

        public void setMallGoodsInfo(MallGoodsInfo mallGoodsInfo) {
            this.mallGoodsInfo = mallGoodsInfo;
        }

        public List<MallAddSpecBean> getMallGoodsSpecList() {
            return mallGoodsSpecList;
        }

        public void setMallGoodsSpecList(List<MallAddSpecBean> mallGoodsSpecList) {
            this.mallGoodsSpecList = mallGoodsSpecList;
        }

        public List<MallGoodsSpecListBean> getMallSpec() {
            return mallSpec;
        }

        public void setMallSpec(List<MallGoodsSpecListBean> mallSpec) {
            this.mallSpec = mallSpec;
        }

        /**
         * Field names keep their capital first letters because they match the reply keys. Renaming
         * one to Java style would stop it matching its key.
         */
        public static class MallGoodsInfo implements Serializable {

            /**
             * Primitive fields default to 0 or 0.0 and strings to null whenever their keys are
             * missing.
             */
            public int CateId;
            public String CateName;
            public String GoodsName;
            public String GoodsDescription;
            public String GoodsDescriptionUrl;
            /**
             * Six image slots, GoodsImgUrl plus One through Five; any of them may be null.
             */
            public String GoodsImgUrl;
            public String GoodsImgUrlOne;
            public String GoodsImgUrlTwo;
            public String GoodsImgUrlThree;
            public String GoodsImgUrlFour;
            public String GoodsImgUrlFive;
            public double BulkPrice;
            public double BulkPurPrice;
            public int BulkPrepNum;
            public double BulkWeight;
        }
    }
}
