/*
 * Holds an envelope of an int info, a msg string and a list of comment records. Each record is a
 * CommentBean of grades, texts, ids, a time value and image URLs. Every method only returns or
 * replaces a field; nothing derives, validates or sorts the entries. Lists are stored and returned
 * by reference, so changes made through a list obtained from a getter show up in this object. Both
 * classes implement Serializable, so populated objects can go through Java serialization as long
 * as the list instances are serializable too.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

public class CommentEntity implements Serializable {

    private int info;
    private String msg;
    /**
     * Null until setComment is called, so readers can meet an absent list as well as an empty one.
     */
    private List<CommentBean> comment;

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

    public List<CommentBean> getComment() {
        return comment;
    }

    public void setComment(List<CommentBean> comment) {
        this.comment = comment;
    }

    /**
     * Static and Serializable in its own right, which lets CommentEntity's list be written.
     * Without the interface, writing a populated list would throw NotSerializableException.
     */
    public static class CommentBean implements Serializable {

        /**
         * Grades are floats with no range check, so any value a producer sends, such as 4.5 or -1,
         * is kept as is.
         */
        private float integrityGrade;
        private float commentGrade;
        private String sellName;
        private String commentContent;
        private String commentType;
        /**
         * A long kept as given; this class does no date conversion, and the field reads 0 when
         * unset.
         */
        private long createTime;
        private int id;
        /**
         * A String rather than a boolean, so its values are whatever the producer sends; nothing
         * here interprets it.
         */
        private String isAnonymous;
        private String recommentContent;
        /**
         * sellInfoId and userAccountId are separate int ids alongside id, each 0 until set, and
         * nothing here links them.
         */
        private int sellInfoId;
        private float speedGrade;

        private float tasteGrade;
        private int userAccountId;
        /**
         * Two single image URL fields sit beside the commentImgUrl list. They are set separately,
         * and nothing here fills one from the other.
         */
        private String commentImgUrlOne;
        private String commentImgUrlTwo;
        private String userName;
        private String userHead;
        /**
         * orderId is a String while the other ids are ints, so it can hold values that are not
         * numeric.
         */
        private String orderId;
        private String sellImgUrlOne;
        private String sellType;
        private List<String> commentImgUrl;


        public float getIntegrityGrade() {
            return integrityGrade;
        }

        public void setIntegrityGrade(float integrityGrade) {
            this.integrityGrade = integrityGrade;
        }

        public float getCommentGrade() {
            return commentGrade;
        }

        public void setCommentGrade(float commentGrade) {
            this.commentGrade = commentGrade;
        }

        public String getSellName() {
            return sellName;
        }

        public void setSellName(String sellName) {
            this.sellName = sellName;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public float getTasteGrade() {
            return tasteGrade;
        }

        public void setTasteGrade(float tasteGrade) {
            this.tasteGrade = tasteGrade;
        }

        public String getCommentImgUrlOne() {
            return commentImgUrlOne;
        }

        public void setCommentImgUrlOne(String commentImgUrlOne) {
            this.commentImgUrlOne = commentImgUrlOne;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public float getSpeedGrade() {
            return speedGrade;
        }

        public void setSpeedGrade(float speedGrade) {
            this.speedGrade = speedGrade;
        }

        public String getSellType() {
            return sellType;
        }

        public void setSellType(String sellType) {
            this.sellType = sellType;
        }

        public String getCommentImgUrlTwo() {
            return commentImgUrlTwo;
        }

        public void setCommentImgUrlTwo(String commentImgUrlTwo) {
            this.commentImgUrlTwo = commentImgUrlTwo;
        }

        public String getIsAnonymous() {
            return isAnonymous;
        }

        public void setIsAnonymous(String isAnonymous) {
            this.isAnonymous = isAnonymous;
        }

        public String getUserHead() {
            return userHead;
        }

        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getSellInfoId() {
            return sellInfoId;
        }

        public void setSellInfoId(int sellInfoId) {
            this.sellInfoId = sellInfoId;
        }

        public int getUserAccountId() {
            return userAccountId;
        }

        public void setUserAccountId(int userAccountId) {
            this.userAccountId = userAccountId;
        }

        public String getCommentType() {
            return commentType;
        }

        public void setCommentType(String commentType) {
            this.commentType = commentType;
        }

        public String getRecommentContent() {
            return recommentContent;
        }

        public void setRecommentContent(String recommentContent) {
            this.recommentContent = recommentContent;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSellImgUrlOne() {
            return sellImgUrlOne;
        }

        public void setSellImgUrlOne(String sellImgUrlOne) {
            this.sellImgUrlOne = sellImgUrlOne;
        }

        /**
         * The setter takes List<String>, but this returns List<?>, so readers see elements typed
         * only as Object and need a cast to use them as strings.
         */
        public List<?> getCommentImgUrl() {
            return commentImgUrl;
        }

        public void setCommentImgUrl(List<String> commentImgUrl) {
            this.commentImgUrl = commentImgUrl;
        }
    }
}
