/*
 * Plain Serializable data holder for one seller's profile: names and contact details, pricing,
 * opening and delivery hours, three image URLs, three pairs of booking time slots, location and
 * delivery limits. It has no logic. Every member is a field with a getter and setter that read or
 * write it directly, so nothing is validated, trimmed or defaulted beyond Java's own zero and null
 * defaults. Because it implements Serializable, each field type must be serializable; here they
 * are primitives, Strings and one String array. No setter depends on another having been called
 * first.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class SellInfoInfo implements Serializable {

    /**
     * String fields stay null until set, and no getter substitutes an empty string, so callers
     * must handle null for every one of them.
     */
    private String cookName;
    private String cookRemark;
    private String distributionMethod;
    /**
     * herePerCapita and perCapita are independent doubles. Setting one never changes the other,
     * and an unset value reads 0.0, which cannot be told apart from a real zero.
     */
    private double herePerCapita;
    private double perCapita;
    private String sellCall;
    private String sellStatus;
    private String sellAddress;
    private double sellPraiseRate;
    private String takeInvoice;
    /**
     * No unit is enforced on updateTime, and it reads 0 when never set.
     */
    private long updateTime;
    /**
     * Both merchantAccountId and id are ints that read 0 when absent.
     */
    private int merchantAccountId;
    /**
     * The three image URL fields are separate Strings with no ordering rule: sellImgUrlThree can
     * be set while sellImgUrlOne is still null.
     */
    private String sellImgUrlThree;
    private String sellPhone;
    private String sellWeek;
    private String sellSendEndTime;
    private int id;
    private String sellImgUrlTwo;
    /**
     * The send price is held as a String rather than a number. Any arithmetic needs the caller to
     * parse it, and parsing fails on null or non-numeric text.
     */
    private String sellSendPrice;
    private String remake;
    private String sellName;
    private double sellGrade;
    private int sellord;
    private String sellSendBeginTime;
    private String sellImgUrlOne;
    /**
     * This single field is reached through two accessor pairs,
     * getSellInTroduction/setSellInTroduction and getSellIntroduction/setSellIntroduction. Both
     * pairs read and write the same value, so whichever setter runs last wins.
     */
    private String sellInTroduction;
    /**
     * These six Strings form three begin/end booking windows. The third pair's names drop "Time",
     * so its accessors are getSellBespeakBeginThird and getSellBespeakEndThird. Nothing checks
     * that a begin precedes its end.
     */
    private String sellBespeakBeginTimeFirst;
    private String sellBespeakEndTimeFirst;
    private String sellBespeakBeginTimeSecond;
    private String sellBespeakEndTimeSecond;
    private String sellBespeakBeginThird;
    private String sellBespeakEndThird;
    /**
     * The commission rate is a String, so turning it into a number, for example "0.05" into 0.05,
     * is left to the caller.
     */
    private String commissionRate;
    private String  sellWeekBegin;
    private String  sellWeekEnd;
    /**
     * Both coordinates default to 0.0 when unset, which reads as a real position at latitude 0,
     * longitude 0.
     */
    private double  lng;
    private double lat;
    /**
     * The services array is stored and returned as the same reference, with no copy made.
     */
    private String[] services;
    /**
     * This is an int while the fee fields beside it are doubles, so it cannot hold a fractional
     * threshold.
     */
    private int joinFreeDistFee;//满足免配送费

    private double sellFreeDistFee;            //    单笔配送费
    private String openingTimeWeek;            //    营业星期单独(周二至周日)
    /**
     * The status is held as a String, so compare it with "1".equals(overnightStatus); using ==
     * compares identity, not text.
     */
    private String overnightStatus;             //    是否允许预约(0:否,1:是)
    private double proportionRate;             //    配送距离比例
    private String msg;
    /**
     * The getter and setter for limitDistance sit apart in the class, at getLimitDistance and
     * setLimitDistance; both touch only this field.
     */
    private double limitDistance;//配送距离
    public int getJoinFreeDistFee() {
        return joinFreeDistFee;
    }

    public void setJoinFreeDistFee(int joinFreeDistFee) {
        this.joinFreeDistFee = joinFreeDistFee;
    }
    public double getSellFreeDistFee() {
        return sellFreeDistFee;
    }
    public void setSellFreeDistFee(double sellFreeDistFee) {
        this.sellFreeDistFee = sellFreeDistFee;
    }
    public String getOpeningTimeWeek() {
        return openingTimeWeek;
    }
    public void setOpeningTimeWeek(String openingTimeWeek) {
        this.openingTimeWeek = openingTimeWeek;
    }

    public String getOvernightStatus() {
        return overnightStatus;
    }

    public void setOvernightStatus(String overnightStatus) {
        this.overnightStatus = overnightStatus;
    }
    public double getProportionRate() {
        return proportionRate;
    }

    public void setProportionRate(double proportionRate) {
        this.proportionRate = proportionRate;
    }
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public double getLimitDistance() {
        return limitDistance;
    }

    public double getHerePerCapita() {
        return herePerCapita;
    }

    public void setHerePerCapita(double herePerCapita) {
        this.herePerCapita = herePerCapita;
    }

    public void setLimitDistance(double limitDistance) {
        this.limitDistance = limitDistance;
    }
    public  String getSellInTroduction(){
        return sellInTroduction;
    }
    public void setSellInTroduction(String sellInTroduction){
        this.sellInTroduction= sellInTroduction;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    /**
     * Stores the caller's array itself. Later changes the caller makes to its elements show
     * through getServices.
     */
    public void setServices(String[] services) {
        this.services = services;
    }

    /**
     * Returns the stored array without copying, so writing to the result alters this object's
     * state. The result may be null if the field was never set.
     */
    public String[] getServices() {
        return services;
    }

    public  void  setSellBespeakBeginTimeFirst(String sellBespeakBeginTimeFirst){
        this.sellBespeakBeginTimeFirst=sellBespeakBeginTimeFirst;
    }

     public  void  setSellBespeakEndTimeFirst(String sellBespeakEndTimeFirst){
        this.sellBespeakEndTimeFirst=sellBespeakEndTimeFirst;
    }

    public  void  setSellBespeakBeginTimeSecond(String sellBespeakBeginTimeSecond){
        this.sellBespeakBeginTimeSecond=sellBespeakBeginTimeSecond;
    }

    public  void  setSellBespeakEndTimeSecond(String sellBespeakEndTimeSecond){
        this.sellBespeakEndTimeSecond=sellBespeakEndTimeSecond;
    }

    public  void  setSellBespeakBeginThird(String sellBespeakBeginThird){
        this.sellBespeakBeginThird=sellBespeakBeginThird;
    }

    public  void  setSellBespeakEndThird(String sellBespeakEndThird){
        this.sellBespeakEndThird=sellBespeakEndThird;
    }

    public  String getSellBespeakBeginTimeFirst(){
        return sellBespeakBeginTimeFirst;
    }

    public  String getSellBespeakEndTimeFirst(){
        return sellBespeakEndTimeFirst;
    }

    public  String getSellBespeakBeginTimeSecond(){
        return sellBespeakBeginTimeSecond;
    }

    public  String getSellBespeakEndTimeSecond(){
        return sellBespeakEndTimeSecond;
    }

    public  String getSellBespeakBeginThird(){
        return sellBespeakBeginThird;
    }

    public  String getSellBespeakEndThird(){
        return sellBespeakEndThird;
    }




     /**
      * Writes the same field as setSellInTroduction, so both spellings overwrite each other.
      */
     public  void  setSellIntroduction(String sellInTroduction){
        this.sellInTroduction=sellInTroduction;
    }

    public void setTakeInvoice(String takeInvoice){
        this.takeInvoice=takeInvoice;
    }

    public  String getTakeInvoice(){
        return takeInvoice;
    }
    /**
     * Reads the same field as getSellInTroduction.
     */
    public  String getSellIntroduction(){
        return sellInTroduction;
    }

    public  void setCommissionRate(String commissionRate){
        this.commissionRate=commissionRate;
    }
    public  String getCommissionRate(){
        return commissionRate;
    }

   /**
    * Week begin and end are free text with no check that they form a valid range.
    */
   public  void setSellWeekBegin(String sellWeekBegin){
        this.sellWeekBegin=sellWeekBegin;
    }

    public  void setSellWeekEnd(String sellWeekEnd){
        this.sellWeekEnd=sellWeekEnd;
    }

    public  String getSellWeekBegin(){
        return sellWeekBegin;
    }

    public  String getSellWeekEnd(){
        return sellWeekEnd;
    }

    public String getCookName() {
        return cookName;
    }

    public String getCookRemark() {
        return cookRemark;
    }

    public void setCookName(String cookName) {
        this.cookName = cookName;
    }

    public void setCookRemark(String cookRemark) {
        this.cookRemark = cookRemark;
    }

    public void setDistributionMethod(String distributionMethod) {
        this.distributionMethod = distributionMethod;
    }

    public String getDistributionMethod() {
        return distributionMethod;
    }

    public void setPerCapita(double perCapita) {
        this.perCapita = perCapita;
    }

    public double getPerCapita() {
        return perCapita;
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
     * Returns 0 if updateTime was never set.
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

    /**
     * Reads 0 when never set.
     */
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

    /**
     * Reads null when no first image has been set, even if the second or third image is present.
     */
    public String getSellImgUrlOne() {
        return sellImgUrlOne;
    }

    public void setSellImgUrlOne(String sellImgUrlOne) {
        this.sellImgUrlOne = sellImgUrlOne;
    }

}
