/*
 * Models a wrapper holding an int info, a String msg and one nested ObjBean, where ObjBean carries
 * a long flat list of values. Both classes are mutable serializable beans whose accessors only
 * read or write a single field, with no checks, defaults or conversions, so the values returned
 * are exactly those last set. The only behaviour beyond storage is ObjBean.toString, which renders
 * every field into one line of text. getObj returns the same ObjBean instance the wrapper holds,
 * so changes made through that reference are seen by the wrapper too.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * Serializable without an explicit serialVersionUID, so the JVM computes one from the class shape;
 * changing fields here or in ObjBean changes the id and stops earlier serialized instances from
 * being read back. Serializing this object also serializes the ObjBean it points to.
 */
public class ActivityAllCityBean implements Serializable {

    /**
     * info is a primitive int, so it reads 0 when never set, while msg and obj read null; callers
     * reading obj must handle null before calling its getters.
     */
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

    /**
     * Being static, an ObjBean holds no hidden reference to an outer ActivityAllCityBean and can
     * be created and serialized on its own. It must stay Serializable for the outer class to
     * serialize, because the obj field is written along with its owner.
     */
    public static class ObjBean implements Serializable {

        /**
         * Fields use three kinds of types: primitives (int, long, double) that default to 0 or 0.0
         * and can never be null, Strings that default to null, and plain Object fields that accept
         * any value. Since the int and double fields cannot hold null, a missing value and a real
         * zero look the same once stored.
         */
        private int id;
        private String sellName;
        private String sellAddress;
        private int regionId;
        private int tradingAreaId;
        private String sellCall;
        private String sellPhone;
        private String sellStatus;
        /**
         * Object-typed fields such as remake carry no type check: a setter stores whatever it is
         * given and the getter returns it as Object, so a caller must test with instanceof and
         * cast. For Java serialization to succeed, the runtime value in each Object field must
         * itself be Serializable or null, otherwise writeObject throws NotSerializableException.
         */
        private Object remake;
        /**
         * sellSendPrice is text while sellDistributionPrice is an Object, so the two are read
         * differently; neither is parsed or compared with the other in this class.
         */
        private String sellSendPrice;
        private Object sellDistributionPrice;
        /**
         * The send begin and end values are ints, unlike the String bespeak times below, and no
         * conversion between the two forms happens here.
         */
        private int sellSendBeginTime;
        private int sellSendEndTime;
        private String sellWeekBegin;
        private String sellWeekEnd;
        private int merchantAccountId;
        private int sellord;
        private String sellType;
        private String yuyueStatus;
        /**
         * sellGrade and sellPraiseRate are doubles, so they are held as binary floating point; a
         * value such as 0.1 is stored approximately, and toString prints Double's own text form,
         * for example 4.5 prints as 4.5 and 5 prints as 5.0.
         */
        private double sellGrade;
        private int sellSalesVolume;
        private double sellPraiseRate;
        /**
         * The six bespeak time fields are separate Strings with no link between them; this class
         * does not check that a begin comes before its end or that the sets are filled in order.
         */
        private String sellBespeakBeginTimeFirst;
        private String sellBespeakEndTimeFirst;
        private String sellBespeakBeginTimeSecond;
        private String sellBespeakEndTimeSecond;
        private String sellBespeakBeginThird;
        private String sellBespeakEndThird;
        private String sellImgUrlOne;
        private String sellImgUrlTwo;
        private Object sellImgUrlThree;
        private Object sellInfoUrls;
        private int pcategoryId;
        private Object coordinate;
        /**
         * commissionRate and compensationRatio are Strings, so any arithmetic on them needs
         * parsing by the caller, with null and non-numeric text handled there.
         */
        private String commissionRate;
        private String distributionMethod;
        private String sellServicesId;
        private String compensationRatio;
        private Object cookRemark;
        private Object cookName;
        private Object cookImgUrl;
        private String perCapita;
        private int isVip;
        private int rank;
        private String dishType;
        private String takeInvoice;
        /**
         * lat, lng and limitDistance are doubles that default to 0.0, so a position of 0.0, 0.0 is
         * indistinguishable from coordinates that were never set.
         */
        private double limitDistance;
        private double lat;
        private double lng;
        /**
         * geo_code keeps its underscore in both the field and the accessor names (getGeo_code,
         * setGeo_code), so code or tools that match properties by accessor name see that exact
         * spelling.
         */
        private Object geo_code;
        private String sellInTroduction;
        /**
         * createTime and updateTime are long values; nothing here keeps updateTime at or after
         * createTime.
         */
        private long createTime;
        private long updateTime;
        private Object activeName;
        private int orderNumber;
        private Object userAccountId;
        private Object type;
        private Object distance;
        private Object time;
        private String label;
        private String activeProportion;
        /**
         * joinActive is an int rather than a boolean, so any number can be stored; this class
         * gives no meaning to particular values.
         */
        private int joinActive;
        private Object activePrice;
        private Object expectedDeliveryTime;
        private Object meter;
        private Object freight;
        private Object activeFormMap;
        private Object activeTime;
        private Object packageCost;

        /**
         * Builds one line of the form ObjBean{id=..., sellName='...', ...} listing every field in
         * declaration order. String fields are wrapped in single quotes while numbers and Object
         * fields are not, so a null String shows as 'null' and a null Object as null; for example,
         * with id 7 and sellName unset the text starts ObjBean{id=7, sellName='null'. Object
         * fields print through their own toString, so their text depends on whatever value was
         * set.
         */
        @Override
        public String toString() {
            // Plain string concatenation turns null references into the text null rather than
            // throwing, so this works on a partly filled object. A field added to the class does
            // not appear in this output unless it is also added to this expression.
            return "ObjBean{" +
                    "id=" + id +
                    ", sellName='" + sellName + '\'' +
                    ", sellAddress='" + sellAddress + '\'' +
                    ", regionId=" + regionId +
                    ", tradingAreaId=" + tradingAreaId +
                    ", sellCall='" + sellCall + '\'' +
                    ", sellPhone='" + sellPhone + '\'' +
                    ", sellStatus='" + sellStatus + '\'' +
                    ", remake=" + remake +
                    ", sellSendPrice='" + sellSendPrice + '\'' +
                    ", sellDistributionPrice=" + sellDistributionPrice +
                    ", sellSendBeginTime=" + sellSendBeginTime +
                    ", sellSendEndTime=" + sellSendEndTime +
                    ", sellWeekBegin='" + sellWeekBegin + '\'' +
                    ", sellWeekEnd='" + sellWeekEnd + '\'' +
                    ", merchantAccountId=" + merchantAccountId +
                    ", sellord=" + sellord +
                    ", sellType='" + sellType + '\'' +
                    ", yuyueStatus='" + yuyueStatus + '\'' +
                    ", sellGrade=" + sellGrade +
                    ", sellSalesVolume=" + sellSalesVolume +
                    ", sellPraiseRate=" + sellPraiseRate +
                    ", sellBespeakBeginTimeFirst='" + sellBespeakBeginTimeFirst + '\'' +
                    ", sellBespeakEndTimeFirst='" + sellBespeakEndTimeFirst + '\'' +
                    ", sellBespeakBeginTimeSecond='" + sellBespeakBeginTimeSecond + '\'' +
                    ", sellBespeakEndTimeSecond='" + sellBespeakEndTimeSecond + '\'' +
                    ", sellBespeakBeginThird='" + sellBespeakBeginThird + '\'' +
                    ", sellBespeakEndThird='" + sellBespeakEndThird + '\'' +
                    ", sellImgUrlOne='" + sellImgUrlOne + '\'' +
                    ", sellImgUrlTwo='" + sellImgUrlTwo + '\'' +
                    ", sellImgUrlThree=" + sellImgUrlThree +
                    ", sellInfoUrls=" + sellInfoUrls +
                    ", pcategoryId=" + pcategoryId +
                    ", coordinate=" + coordinate +
                    ", commissionRate='" + commissionRate + '\'' +
                    ", distributionMethod='" + distributionMethod + '\'' +
                    ", sellServicesId='" + sellServicesId + '\'' +
                    ", compensationRatio='" + compensationRatio + '\'' +
                    ", cookRemark=" + cookRemark +
                    ", cookName=" + cookName +
                    ", cookImgUrl=" + cookImgUrl +
                    ", perCapita='" + perCapita + '\'' +
                    ", isVip=" + isVip +
                    ", rank=" + rank +
                    ", dishType='" + dishType + '\'' +
                    ", takeInvoice='" + takeInvoice + '\'' +
                    ", limitDistance=" + limitDistance +
                    ", lat=" + lat +
                    ", lng=" + lng +
                    ", geo_code=" + geo_code +
                    ", sellInTroduction='" + sellInTroduction + '\'' +
                    ", createTime=" + createTime +
                    ", updateTime=" + updateTime +
                    ", activeName=" + activeName +
                    ", orderNumber=" + orderNumber +
                    ", userAccountId=" + userAccountId +
                    ", type=" + type +
                    ", distance=" + distance +
                    ", time=" + time +
                    ", label='" + label + '\'' +
                    ", activeProportion='" + activeProportion + '\'' +
                    ", joinActive=" + joinActive +
                    ", activePrice=" + activePrice +
                    ", expectedDeliveryTime=" + expectedDeliveryTime +
                    ", meter=" + meter +
                    ", freight=" + freight +
                    ", activeFormMap=" + activeFormMap +
                    ", activeTime=" + activeTime +
                    ", packageCost=" + packageCost +
                    '}';
        }

        /**
         * Every accessor below reads or writes exactly one field with no side effects, so the
         * setters can be called in any order and repeatedly; the last call for a field wins.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSellName() {
            return sellName;
        }

        public void setSellName(String sellName) {
            this.sellName = sellName;
        }

        public String getSellAddress() {
            return sellAddress;
        }

        public void setSellAddress(String sellAddress) {
            this.sellAddress = sellAddress;
        }

        public int getRegionId() {
            return regionId;
        }

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }

        public int getTradingAreaId() {
            return tradingAreaId;
        }

        public void setTradingAreaId(int tradingAreaId) {
            this.tradingAreaId = tradingAreaId;
        }

        public String getSellCall() {
            return sellCall;
        }

        public void setSellCall(String sellCall) {
            this.sellCall = sellCall;
        }

        public String getSellPhone() {
            return sellPhone;
        }

        public void setSellPhone(String sellPhone) {
            this.sellPhone = sellPhone;
        }

        public String getSellStatus() {
            return sellStatus;
        }

        public void setSellStatus(String sellStatus) {
            this.sellStatus = sellStatus;
        }

        /**
         * getRemake returns the stored reference unchanged, so if the value is a mutable object,
         * changes made through it also affect what this ObjBean holds.
         */
        public Object getRemake() {
            return remake;
        }

        public void setRemake(Object remake) {
            this.remake = remake;
        }

        public String getSellSendPrice() {
            return sellSendPrice;
        }

        public void setSellSendPrice(String sellSendPrice) {
            this.sellSendPrice = sellSendPrice;
        }

        public Object getSellDistributionPrice() {
            return sellDistributionPrice;
        }

        public void setSellDistributionPrice(Object sellDistributionPrice) {
            this.sellDistributionPrice = sellDistributionPrice;
        }

        public int getSellSendBeginTime() {
            return sellSendBeginTime;
        }

        public void setSellSendBeginTime(int sellSendBeginTime) {
            this.sellSendBeginTime = sellSendBeginTime;
        }

        public int getSellSendEndTime() {
            return sellSendEndTime;
        }

        public void setSellSendEndTime(int sellSendEndTime) {
            this.sellSendEndTime = sellSendEndTime;
        }

        public String getSellWeekBegin() {
            return sellWeekBegin;
        }

        public void setSellWeekBegin(String sellWeekBegin) {
            this.sellWeekBegin = sellWeekBegin;
        }

        public String getSellWeekEnd() {
            return sellWeekEnd;
        }

        public void setSellWeekEnd(String sellWeekEnd) {
            this.sellWeekEnd = sellWeekEnd;
        }

        public int getMerchantAccountId() {
            return merchantAccountId;
        }

        public void setMerchantAccountId(int merchantAccountId) {
            this.merchantAccountId = merchantAccountId;
        }

        public int getSellord() {
            return sellord;
        }

        public void setSellord(int sellord) {
            this.sellord = sellord;
        }

        public String getSellType() {
            return sellType;
        }

        public void setSellType(String sellType) {
            this.sellType = sellType;
        }

        public String getYuyueStatus() {
            return yuyueStatus;
        }

        public void setYuyueStatus(String yuyueStatus) {
            this.yuyueStatus = yuyueStatus;
        }

        public double getSellGrade() {
            return sellGrade;
        }

        public void setSellGrade(double sellGrade) {
            this.sellGrade = sellGrade;
        }

        public int getSellSalesVolume() {
            return sellSalesVolume;
        }

        public void setSellSalesVolume(int sellSalesVolume) {
            this.sellSalesVolume = sellSalesVolume;
        }

        public double getSellPraiseRate() {
            return sellPraiseRate;
        }

        public void setSellPraiseRate(double sellPraiseRate) {
            this.sellPraiseRate = sellPraiseRate;
        }

        public String getSellBespeakBeginTimeFirst() {
            return sellBespeakBeginTimeFirst;
        }

        public void setSellBespeakBeginTimeFirst(String sellBespeakBeginTimeFirst) {
            this.sellBespeakBeginTimeFirst = sellBespeakBeginTimeFirst;
        }

        public String getSellBespeakEndTimeFirst() {
            return sellBespeakEndTimeFirst;
        }

        public void setSellBespeakEndTimeFirst(String sellBespeakEndTimeFirst) {
            this.sellBespeakEndTimeFirst = sellBespeakEndTimeFirst;
        }

        public String getSellBespeakBeginTimeSecond() {
            return sellBespeakBeginTimeSecond;
        }

        public void setSellBespeakBeginTimeSecond(String sellBespeakBeginTimeSecond) {
            this.sellBespeakBeginTimeSecond = sellBespeakBeginTimeSecond;
        }

        public String getSellBespeakEndTimeSecond() {
            return sellBespeakEndTimeSecond;
        }

        public void setSellBespeakEndTimeSecond(String sellBespeakEndTimeSecond) {
            this.sellBespeakEndTimeSecond = sellBespeakEndTimeSecond;
        }

        public String getSellBespeakBeginThird() {
            return sellBespeakBeginThird;
        }

        public void setSellBespeakBeginThird(String sellBespeakBeginThird) {
            this.sellBespeakBeginThird = sellBespeakBeginThird;
        }

        public String getSellBespeakEndThird() {
            return sellBespeakEndThird;
        }

        public void setSellBespeakEndThird(String sellBespeakEndThird) {
            this.sellBespeakEndThird = sellBespeakEndThird;
        }

        public String getSellImgUrlOne() {
            return sellImgUrlOne;
        }

        public void setSellImgUrlOne(String sellImgUrlOne) {
            this.sellImgUrlOne = sellImgUrlOne;
        }

        public String getSellImgUrlTwo() {
            return sellImgUrlTwo;
        }

        public void setSellImgUrlTwo(String sellImgUrlTwo) {
            this.sellImgUrlTwo = sellImgUrlTwo;
        }

        /**
         * sellImgUrlThree is typed Object while sellImgUrlOne and sellImgUrlTwo are Strings, so
         * callers cannot treat the three alike without a cast or a toString call.
         */
        public Object getSellImgUrlThree() {
            return sellImgUrlThree;
        }

        public void setSellImgUrlThree(Object sellImgUrlThree) {
            this.sellImgUrlThree = sellImgUrlThree;
        }

        public Object getSellInfoUrls() {
            return sellInfoUrls;
        }

        public void setSellInfoUrls(Object sellInfoUrls) {
            this.sellInfoUrls = sellInfoUrls;
        }

        public int getPcategoryId() {
            return pcategoryId;
        }

        public void setPcategoryId(int pcategoryId) {
            this.pcategoryId = pcategoryId;
        }

        public Object getCoordinate() {
            return coordinate;
        }

        public void setCoordinate(Object coordinate) {
            this.coordinate = coordinate;
        }

        public String getCommissionRate() {
            return commissionRate;
        }

        public void setCommissionRate(String commissionRate) {
            this.commissionRate = commissionRate;
        }

        public String getDistributionMethod() {
            return distributionMethod;
        }

        public void setDistributionMethod(String distributionMethod) {
            this.distributionMethod = distributionMethod;
        }

        public String getSellServicesId() {
            return sellServicesId;
        }

        public void setSellServicesId(String sellServicesId) {
            this.sellServicesId = sellServicesId;
        }

        public String getCompensationRatio() {
            return compensationRatio;
        }

        public void setCompensationRatio(String compensationRatio) {
            this.compensationRatio = compensationRatio;
        }

        public Object getCookRemark() {
            return cookRemark;
        }

        public void setCookRemark(Object cookRemark) {
            this.cookRemark = cookRemark;
        }

        public Object getCookName() {
            return cookName;
        }

        public void setCookName(Object cookName) {
            this.cookName = cookName;
        }

        public Object getCookImgUrl() {
            return cookImgUrl;
        }

        public void setCookImgUrl(Object cookImgUrl) {
            this.cookImgUrl = cookImgUrl;
        }

        public String getPerCapita() {
            return perCapita;
        }

        public void setPerCapita(String perCapita) {
            this.perCapita = perCapita;
        }

        /**
         * isVip is an int rather than a boolean; the getter returns the raw number, and any test
         * on it, such as comparing to 1, is left to callers.
         */
        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getDishType() {
            return dishType;
        }

        public void setDishType(String dishType) {
            this.dishType = dishType;
        }

        public String getTakeInvoice() {
            return takeInvoice;
        }

        public void setTakeInvoice(String takeInvoice) {
            this.takeInvoice = takeInvoice;
        }

        public double getLimitDistance() {
            return limitDistance;
        }

        public void setLimitDistance(double limitDistance) {
            this.limitDistance = limitDistance;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public Object getGeo_code() {
            return geo_code;
        }

        public void setGeo_code(Object geo_code) {
            this.geo_code = geo_code;
        }

        public String getSellInTroduction() {
            return sellInTroduction;
        }

        public void setSellInTroduction(String sellInTroduction) {
            this.sellInTroduction = sellInTroduction;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public Object getActiveName() {
            return activeName;
        }

        public void setActiveName(Object activeName) {
            this.activeName = activeName;
        }

        public int getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
        }

        public Object getUserAccountId() {
            return userAccountId;
        }

        public void setUserAccountId(Object userAccountId) {
            this.userAccountId = userAccountId;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getDistance() {
            return distance;
        }

        public void setDistance(Object distance) {
            this.distance = distance;
        }

        public Object getTime() {
            return time;
        }

        public void setTime(Object time) {
            this.time = time;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getActiveProportion() {
            return activeProportion;
        }

        public void setActiveProportion(String activeProportion) {
            this.activeProportion = activeProportion;
        }

        public int getJoinActive() {
            return joinActive;
        }

        public void setJoinActive(int joinActive) {
            this.joinActive = joinActive;
        }

        /**
         * activePrice is an Object, unlike activeProportion, which is a String, so it needs an
         * instanceof check before any arithmetic.
         */
        public Object getActivePrice() {
            return activePrice;
        }

        public void setActivePrice(Object activePrice) {
            this.activePrice = activePrice;
        }

        public Object getExpectedDeliveryTime() {
            return expectedDeliveryTime;
        }

        public void setExpectedDeliveryTime(Object expectedDeliveryTime) {
            this.expectedDeliveryTime = expectedDeliveryTime;
        }

        public Object getMeter() {
            return meter;
        }

        public void setMeter(Object meter) {
            this.meter = meter;
        }

        public Object getFreight() {
            return freight;
        }

        public void setFreight(Object freight) {
            this.freight = freight;
        }

        public Object getActiveFormMap() {
            return activeFormMap;
        }

        public void setActiveFormMap(Object activeFormMap) {
            this.activeFormMap = activeFormMap;
        }

        public Object getActiveTime() {
            return activeTime;
        }

        public void setActiveTime(Object activeTime) {
            this.activeTime = activeTime;
        }

        public Object getPackageCost() {
            return packageCost;
        }

        /**
         * setPackageCost, like the other Object setters, accepts null or any type; nothing
         * converts the value to a number.
         */
        public void setPackageCost(Object packageCost) {
            this.packageCost = packageCost;
        }
    }
}
