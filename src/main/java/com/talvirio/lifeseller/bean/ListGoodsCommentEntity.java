/*
 * Carries a reply whose obj is a list of comments. Each ObjBean holds the commenter's name and
 * avatar, a timestamp, a grade, the text and one image address.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Buyer comments on the shop's goods.
 */
public class ListGoodsCommentEntity implements Serializable {

    private int info;
    private String msg;
    /**
     * Null, not empty, when the reply has no obj. The getter returns this list itself, not a copy.
     */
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

        private String userName;
        private String userHead;
        /**
         * Timestamp as a long that stays 0 if absent, so check it before formatting.
         */
        private long createTime;
        /**
         * Grade is an int copied straight through; no bounds are checked here.
         */
        private int commentGrade;
        private String commentContent;
        /**
         * A single string rather than a list, and null when the reply has none.
         */
        private String commentImgUrl;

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

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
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
