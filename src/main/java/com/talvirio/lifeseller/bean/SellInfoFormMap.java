/*
 * Holds one flat record of text, number and time values behind getters and setters that store and
 * return exactly what they are given, with no checks or derived values. It implements Serializable
 * with no declared serialVersionUID, so changing the field list changes the derived one and older
 * serialized copies stop deserializing. Accessors appear in a different order from the fields;
 * that order carries no meaning, and no call order is needed.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class SellInfoFormMap implements Serializable {

    private int id;
    private String sellName;
    /**
     * sellGrade and sellPraiseRate are doubles with no range check, so any value is stored as
     * given, including a negative one.
     */
    private double sellGrade;
    private int sellord;
    /**
     * Coordinates are text here, as in the order records. Numeric use needs Double.parseDouble,
     * which throws NullPointerException on the null default.
     */
    private String lng;
    private String lat;
    private String sellAddress;
    /**
     * The three image fields are independent Strings. A record may have the third set while the
     * first is null, since nothing fills them in order.
     */
    private String sellImgUrlOne;
    private String msg;
    private String sellImgUrlThree;
    private String sellImgUrlTwo;
    /**
     * autoStatus is an int, so an unset value reads 0. sellStatus below is a separate String that
     * nothing here keeps in step with it.
     */
    private int autoStatus;
    private double sellPraiseRate;
    private String sellType;
    private long updateTime;
    private int merchantAccountId;
    private String sellCall;
    private String sellStatus;
    private String sellPhone;
    /**
     * sellWeek, sellSendBeginTime and sellSendEndTime are plain Strings. No format is parsed, and
     * nothing checks that the begin time comes before the end time.
     */
    private String sellWeek;
    private String sellSendEndTime;
    /**
     * The send price is text, unlike the double amounts elsewhere, so it must be parsed before
     * arithmetic. Double.parseDouble on non-numeric text throws NumberFormatException.
     */
    private String sellSendPrice;
    private String sellSendBeginTime;
    private String remake;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getAutoStatus() {
        return autoStatus;
    }

    public void setAutoStatus(int autoStatus) {
        this.autoStatus = autoStatus;
    }


    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getSellType() {
        return sellType;
    }

    public void setSellType(String sellType) {
        this.sellType = sellType;
    }


    public String getSellCall() {
        return sellCall;
    }

    public void setSellCall(String sellCall) {
        this.sellCall = sellCall;
    }


    public String getSellStatus() {
        return sellStatus;
    }

    public void setSellStatus(String sellStatus) {
        this.sellStatus = sellStatus;
    }



    public String getSellAddress() {
        return sellAddress;
    }

    public void setSellAddress(String sellAddress) {
        this.sellAddress = sellAddress;
    }


    public double getSellPraiseRate() {
        return sellPraiseRate;
    }

    public void setSellPraiseRate(double sellPraiseRate) {
        this.sellPraiseRate = sellPraiseRate;
    }

    /**
     * Returns 0 when never set, since updateTime is a primitive long.
     */
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getMerchantAccountId() {
        return merchantAccountId;
    }

    public void setMerchantAccountId(int merchantAccountId) {
        this.merchantAccountId = merchantAccountId;
    }


    public String getSellImgUrlThree() {
        return sellImgUrlThree;
    }

    public void setSellImgUrlThree(String sellImgUrlThree) {
        this.sellImgUrlThree = sellImgUrlThree;
    }

    public String getSellPhone() {
        return sellPhone;
    }

    public void setSellPhone(String sellPhone) {
        this.sellPhone = sellPhone;
    }

    public String getSellWeek() {
        return sellWeek;
    }

    public void setSellWeek(String sellWeek) {
        this.sellWeek = sellWeek;
    }

    public String getSellSendEndTime() {
        return sellSendEndTime;
    }

    public void setSellSendEndTime(String sellSendEndTime) {
        this.sellSendEndTime = sellSendEndTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getSellImgUrlTwo() {
        return sellImgUrlTwo;
    }

    public void setSellImgUrlTwo(String sellImgUrlTwo) {
        this.sellImgUrlTwo = sellImgUrlTwo;
    }

    public String getSellSendPrice() {
        return sellSendPrice;
    }

    public void setSellSendPrice(String sellSendPrice) {
        this.sellSendPrice = sellSendPrice;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public String getSellName() {
        return sellName;
    }

    public void setSellName(String sellName) {
        this.sellName = sellName;
    }

    public double getSellGrade() {
        return sellGrade;
    }

    public void setSellGrade(double sellGrade) {
        this.sellGrade = sellGrade;
    }

    public int getSellord() {
        return sellord;
    }

    public void setSellord(int sellord) {
        this.sellord = sellord;
    }

    public String getSellSendBeginTime() {
        return sellSendBeginTime;
    }

    public void setSellSendBeginTime(String sellSendBeginTime) {
        this.sellSendBeginTime = sellSendBeginTime;
    }


    public String getSellImgUrlOne() {
        return sellImgUrlOne;
    }

    /**
     * Like every setter here, setSellImgUrlOne overwrites the value without checks; passing null
     * clears it.
     */
    public void setSellImgUrlOne(String sellImgUrlOne) {
        this.sellImgUrlOne = sellImgUrlOne;
    }
}
