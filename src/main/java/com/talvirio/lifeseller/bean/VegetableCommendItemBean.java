/*
 * Holds the review being written for one ordered good: the good's id, name and picture for
 * display, the buyer id, and the grade, text and pictures that are entered. It is a plain
 * Serializable holder with no checks. It keeps pictures as a list, while VegetableCommendDataBean
 * entries keep a single picture string.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The review being written for one ordered good.
 */
public class VegetableCommendItemBean implements Serializable {

    /**
     * Primitive, so a good whose id was never set reads 0.
     */
    private int goodsId;
    private String goodName;
    private String goodImage;
    private int consumerId;
    /**
     * Starts at 0 until a grade is set; no range is enforced.
     */
    private int commentGrade;
    /**
     * Null until text is set; empty and missing text are not told apart here.
     */
    private String commentContent;
    /**
     * A list of picture addresses, null until set; no limit on their number is kept here.
     */
    private List<String> commentImgUrl;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getGoodImage() {
        return goodImage;
    }

    public void setGoodImage(String goodImage) {
        this.goodImage = goodImage;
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

    public List<String> getCommentImgUrl() {
        return commentImgUrl;
    }

    public void setCommentImgUrl(List<String> commentImgUrl) {
        this.commentImgUrl = commentImgUrl;
    }
}
