/*
 * A plain serializable data holder: each private field is paired with a public getter and setter
 * that store and return the value unchanged, with no validation, conversion or derived state.
 * Nothing ties the fields together, so any subset may be filled. Reference fields read back null
 * and numeric fields read back zero until their setter is called.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * 回去骑手的信息封装
 */
public class HorsemanInfo implements Serializable {
    /**
     * These five fields have no description of their own. Like the rest, they are reached only
     * through their accessor pair and stay null until set.
     */
    private String sellImgUrlOne;
    private String msg;
    private String recommentContent;
    private String cookImgUrl;
    private String sellType;
    /**店铺名字*/
    private String sellName;
    /**ID*/
    private int id;
    /**评价内容*/
    private String commentContent;
    /**用户的ID*/
    private int userAccountId;
    /**用户名字*/
    private String userName;
    /**商家评价标志*/
    private String commentSatisfaction;
    /**商品评论标志*/
    private String commentType;
    /**图片URL*/
    private String commentImgUrlOne;
    /**图片URL*/
    private String commentImgUrlTwo;
    /**图片URL*/
    private String commentImgUrlThree;
    /**评分*/
    private float commentGrade;
    /**订单的ID*/
    private String orderId;

    /**
     * The satisfaction flag is kept as free text, so whatever value is supplied is handed back
     * verbatim and never checked against a fixed set.
     */
    public String getCommentSatisfaction() {
        return commentSatisfaction;
    }

    public void setCommentSatisfaction(String commentSatisfaction) {
        this.commentSatisfaction = commentSatisfaction;
    }

    public String getSellImgUrlOne() {
        return sellImgUrlOne;
    }

    public void setSellImgUrlOne(String sellImgUrlOne) {
        this.sellImgUrlOne = sellImgUrlOne;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRecommentContent() {
        return recommentContent;
    }

    public void setRecommentContent(String recommentContent) {
        this.recommentContent = recommentContent;
    }

    public String getCookImgUrl() {
        return cookImgUrl;
    }

    public void setCookImgUrl(String cookImgUrl) {
        this.cookImgUrl = cookImgUrl;
    }

    public String getSellType() {
        return sellType;
    }

    public void setSellType(String sellType) {
        this.sellType = sellType;
    }

    /**
     * The setter comes before the getter here, unlike the other pairs. Declaration order has no
     * effect on behaviour.
     */
    public void setSellName(String sellName) {
        this.sellName = sellName;
    }

    public String getSellName() {
        return sellName;
    }

    /**
     * The id is a primitive int, so an object whose id was never set returns 0. A stored 0 cannot
     * be told apart from an unset id.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public int getUserAccountId() {
        return userAccountId;
    }

    public void setUserAccountId(int userAccountId) {
        this.userAccountId = userAccountId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    public String getCommentImgUrlThree() {
        return commentImgUrlThree;
    }

    public void setCommentImgUrlThree(String commentImgUrlThree) {
        this.commentImgUrlThree = commentImgUrlThree;
    }

    /**
     * The grade is a float with no range check: the setter accepts any value, including negatives
     * or NaN, and an unset grade reads back as 0.0.
     */
    public float getCommentGrade() {
        return commentGrade;
    }

    public void setCommentGrade(float commentGrade) {
        this.commentGrade = commentGrade;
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

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }


    /**
     * The order id is a String while the other ids are ints, so no numeric parsing happens here. A
     * value such as "007" keeps its leading zeros.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
