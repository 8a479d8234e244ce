/*
 * Models a goods-detail response as three nested Serializable beans. The outer object keeps a
 * status number, a message and an ObjBean; ObjBean keeps one item's name, prices, counts and flags
 * plus a CommentBean; and CommentBean keeps one comment's author, grade, text, time and image
 * link. The field names match the keys in the documented samples. Every accessor stores or returns
 * its field with no checks, and nested beans stay null until set, so getObj() and getComment()
 * need a null check before code reaches inside them.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape, and changing
 * fields changes it. Serializing an instance also writes obj and its comment, which works because
 * both nested types implement Serializable.
 */
public class DetailGoodsEntity implements Serializable{

    /**
     * info : 1
     * msg : 操作成功
     * obj : {"goodsName":"香辣鸡腿堡","wholesaleSellPrice":20,"wholesaleMarketPrice":30,"goodsDescription":"这个是香辣鸡腿堡的描述啊","hasSpec":5,"salesCount":13,"commentCount":0,"comment":{"userHead":"","userName":"","commentGrade":0,"commentContent":"","createTime":0,"commentImgUrl":""},"goodsStatus":"1","goodsNowNumber":2,"goodsCategory":1,"goodsDetail":"1","favoriteState":1,"sellSendPrice":0,"sellId":93}
     */

    private int info;
    /**
     * Null until setMsg runs; no default text is supplied.
     */
    private String msg;
    /**
     * Null until setObj runs, so calls through getObj() must check for null first.
     */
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
     * Being static, ObjBean needs no enclosing DetailGoodsEntity instance and can be created and
     * serialized on its own.
     */
    public static class ObjBean implements Serializable {
        /**
         * goodsName : 香辣鸡腿堡
         * wholesaleSellPrice : 20.0
         * wholesaleMarketPrice : 30.0
         * goodsDescription : 这个是香辣鸡腿堡的描述啊
         * hasSpec : 5
         * salesCount : 13
         * commentCount : 0
         * comment : {"userHead":"","userName":"","commentGrade":0,"commentContent":"","createTime":0,"commentImgUrl":""}
         * goodsStatus : 1
         * goodsNowNumber : 2
         * goodsCategory : 1
         * goodsDetail : 1
         * favoriteState : 1
         * sellSendPrice : 0.0
         * sellId : 93
         */

        private String goodsName;
        /**
         * Both prices are binary doubles, so differences carry rounding error, for example 0.3 -
         * 0.1 gives 0.19999999999999998.
         */
        private double wholesaleSellPrice;
        private double wholesaleMarketPrice;
        private String goodsDescription;
        /**
         * Held as an int, not a boolean, so values other than 0 and 1 pass through unchanged.
         */
        private int hasSpec;
        private int salesCount;
        private int commentCount;
        /**
         * A nested bean that stays null when never set, even though the sample shows an object
         * with empty values.
         */
        private CommentBean comment;
        /**
         * Absent from the documented sample, so it stays null unless set explicitly.
         */
        private String goodsImgUrl;
        /**
         * A String, while goodsCategory is an int, so status checks compare text such as "1"
         * rather than the number 1.
         */
        private String goodsStatus;
        private int goodsNowNumber;
        private int goodsCategory;
        /**
         * Stored as a String even though the sample value looks numeric.
         */
        private String goodsDetail;
        /**
         * An int flag with no boolean helper; callers compare the number themselves.
         */
        private int favoriteState;
        /**
         * A double defaulting to 0.0 when never set.
         */
        private double sellSendPrice;
        private int sellId;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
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

        public String getGoodsDescription() {
            return goodsDescription;
        }

        public void setGoodsDescription(String goodsDescription) {
            this.goodsDescription = goodsDescription;
        }

        public int getSalesCount() {
            return salesCount;
        }

        public void setSalesCount(int salesCount) {
            this.salesCount = salesCount;
        }

        /**
         * Returns the int as stored; it is not turned into a boolean.
         */
        public int getHasSpec() {
            return hasSpec;
        }

        public void setHasSpec(int hasSpec) {
            this.hasSpec = hasSpec;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        /**
         * Returns the stored reference, or null when no comment was set.
         */
        public CommentBean getComment() {
            return comment;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        public String getGoodsImgUrl() {
            return goodsImgUrl;
        }

        public void setGoodsImgUrl(String goodsImgUrl) {
            this.goodsImgUrl = goodsImgUrl;
        }

        public String getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(String goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public int getGoodsNowNumber() {
            return goodsNowNumber;
        }

        public void setGoodsNowNumber(int goodsNowNumber) {
            this.goodsNowNumber = goodsNowNumber;
        }

        public int getGoodsCategory() {
            return goodsCategory;
        }

        public void setGoodsCategory(int goodsCategory) {
            this.goodsCategory = goodsCategory;
        }

        public String getGoodsDetail() {
            return goodsDetail;
        }

        public void setGoodsDetail(String goodsDetail) {
            this.goodsDetail = goodsDetail;
        }

        public int getFavoriteState() {
            return favoriteState;
        }

        public void setFavoriteState(int favoriteState) {
            this.favoriteState = favoriteState;
        }

        public double getSellSendPrice() {
            return sellSendPrice;
        }

        public void setSellSendPrice(double sellSendPrice) {
            this.sellSendPrice = sellSendPrice;
        }

        public int getSellId() {
            return sellId;
        }

        public void setSellId(int sellId) {
            this.sellId = sellId;
        }

        /**
         * Nested two levels deep, so outside code names it as
         * DetailGoodsEntity.ObjBean.CommentBean. Being static, it can exist without an ObjBean.
         */
        public static class CommentBean implements Serializable {
            /**
             * userHead :
             * userName :
             * commentGrade : 0
             * commentContent :
             * createTime : 0
             * commentImgUrl :
             */

            private String userHead;
            private String userName;
            private int commentGrade;
            private String commentContent;
            /**
             * A long defaulting to 0 when never set, which matches the zero in the sample, so an
             * unset value and a zero timestamp look the same.
             */
            private long createTime;
            /**
             * Null until set; an empty string and null are kept as different values.
             */
            private String commentImgUrl;

            public String getUserHead() {
                return userHead;
            }

            public void setUserHead(String userHead) {
                this.userHead = userHead;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public int getCommentGrade() {
                return commentGrade;
            }

            public void setCommentGrade(int commentGrade) {
                this.commentGrade = commentGrade;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            /**
             * Returns the raw long; nothing here formats it as a date.
             */
            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getCommentImgUrl() {
                return commentImgUrl;
            }

            public void setCommentImgUrl(String commentImgUrl) {
                this.commentImgUrl = commentImgUrl;
            }
        }
    }
}
