/*
 * Holds the shop review response: a status number info, a text msg, and obj, which carries the
 * shop's average sellGrade and its list of reviews. Each review in commentList carries the buyer,
 * a grade, the review text, up to three picture addresses and the dishes the buyer praised. Every
 * type is a plain getter/setter holder with no logic. All of them implement Serializable, so the
 * whole tree can go through Java serialization. Any type nested here must implement it too, or
 * writing the tree throws NotSerializableException.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Buyer reviews of the shop with its average grade.
 */
public class ShopCommentRespBean implements Serializable {

    /**
     * Primitive, so it reads 0 when the response never set it, never null.
     */
    private int info;
    private String msg;
    /**
     * Null until setObj is called, so callers must check it before reading the grade or reviews.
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
     * Payload of the response: one average grade for the shop plus the individual reviews it
     * summarises.
     */
    public static class ObjBean implements Serializable {

        /**
         * Stored as a double, so a fractional average is kept as is, with no rounding here.
         */
        private double sellGrade;
        /**
         * May be null when never set; an empty list and a missing list are not told apart here.
         */
        private List<CommentListBean> commentList;

        public double getSellGrade() {
            return sellGrade;
        }

        public void setSellGrade(double sellGrade) {
            this.sellGrade = sellGrade;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        /**
         * One buyer review of one order, with its pictures and praised dishes.
         */
        public static class CommentListBean implements Serializable {

            private int orderId;
            private String userName;
            private String userHead;
            /**
             * Held as a String, not a boolean, so callers must compare its text to decide whether
             * to hide the buyer's name and head picture.
             */
            private String isAnonymous;
            /**
             * A whole-number grade per review, while the shop's sellGrade above is a double.
             */
            private int commentGrade;
            private String commentContent;
            private String recommentContent;
            /**
             * The three picture slots are separate fields rather than a list, so a review holds at
             * most three pictures and unused slots stay null.
             */
            private String commentImgUrlOne;
            private String commentImgUrlTwo;
            private String commentImgUrlThree;
            /**
             * A long count of time, not a formatted date; turning it into text is left to the
             * caller.
             */
            private long createTime;
            /**
             * Null when never set; each entry only names a dish.
             */
            private List<DishPraiseListBean> dishPraiseList;

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserHead() {
                return userHead;
            }

            public void setUserHead(String userHead) {
                this.userHead = userHead;
            }

            public String getIsAnonymous() {
                return isAnonymous;
            }

            public void setIsAnonymous(String isAnonymous) {
                this.isAnonymous = isAnonymous;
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

            public String getRecommentContent() {
                return recommentContent;
            }

            public void setRecommentContent(String recommentContent) {
                this.recommentContent = recommentContent;
            }

            public String getCommentImgUrlOne() {
                return commentImgUrlOne;
            }

            public void setCommentImgUrlOne(String commentImgUrlOne) {
                this.commentImgUrlOne = commentImgUrlOne;
            }

            public String getCommentImgUrlTwo() {
                return commentImgUrlTwo;
            }

            public void setCommentImgUrlTwo(String commentImgUrlTwo) {
                this.commentImgUrlTwo = commentImgUrlTwo;
            }

            public String getCommentImgUrlThree() {
                return commentImgUrlThree;
            }

            public void setCommentImgUrlThree(String commentImgUrlThree) {
                this.commentImgUrlThree = commentImgUrlThree;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public List<DishPraiseListBean> getDishPraiseList() {
                return dishPraiseList;
            }

            public void setDishPraiseList(List<DishPraiseListBean> dishPraiseList) {
                this.dishPraiseList = dishPraiseList;
            }

            /**
             * Carries only the name of a praised dish; there is no id or count.
             */
            public static class DishPraiseListBean implements Serializable {

                private String dishName;

                public String getDishName() {
                    return dishName;
                }

                public void setDishName(String dishName) {
                    this.dishName = dishName;
                }
            }
        }
    }
}
