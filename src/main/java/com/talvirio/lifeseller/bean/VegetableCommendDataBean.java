/*
 * Holds the reviews for the goods of one order: the order number and one entry per reviewed good,
 * each with a grade, text and one picture address. The entries name the good, the seller and the
 * buyer by ids. VegetableCommendItemBean is the form that is filled in, and it holds a list of
 * pictures where this holds one string.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reviews of the goods of one order.
 */
public class VegetableCommendDataBean implements Serializable {

    /**
     * Ties every entry in commentList to a single order.
     */
    private String orderNo;
    private List<CommentListBean> commentList;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentListBean> commentList) {
        this.commentList = commentList;
    }

    /**
     * One review of one good in the order.
     */
    public static class CommentListBean implements Serializable {

        /**
         * Goods, seller and buyer are all ints, so missing ids read 0 rather than null.
         */
        private int goodsId;
        private int sellId;
        private int consumerId;
        /**
         * A whole-number grade; no range is checked here.
         */
        private int commentGrade;
        private String commentContent;
        /**
         * A single string, not a list; how several pictures would fit into it is left to whoever
         * builds it.
         */
        private String commentImgUrl;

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

        public int getConsumerId() {
            return consumerId;
        }

        public void setConsumerId(int consumerId) {
            this.consumerId = consumerId;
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

        public String getCommentImgUrl() {
            return commentImgUrl;
        }

        public void setCommentImgUrl(String commentImgUrl) {
            this.commentImgUrl = commentImgUrl;
        }
    }
}
