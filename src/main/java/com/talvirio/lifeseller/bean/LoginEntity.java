/*
 * Holds a nested data tree with no logic of its own: a top-level int code and a message wrap one
 * ObjBean, which carries a SellInfoBean, a MerchantAccountBean, an int flag and a
 * TbSellSubMerchantBean. Every getter returns its field exactly as stored and every setter
 * overwrites it, so the tree is filled by whatever code populates it and read back unchanged. No
 * value is checked, parsed or copied, so nulls, negative numbers and empty strings pass straight
 * through. LoginEntity, ObjBean, SellInfoBean and MerchantAccountBean all implement Serializable,
 * so the tree can go through Java serialization as one unit as long as every value held in an
 * Object-typed field, and the sub-merchant bean, is itself serializable or null.
 */
package com.talvirio.lifeseller.bean;

import com.talvirio.lifeseller.bean.subsidiaryAccount.TbSellSubMerchantBean;

import java.io.Serializable;

/**
 * Top-level holder with three independent slots, and setting one never touches the others; a
 * freshly constructed instance has info 0, msg null and obj null until the setters run.
 */
public class LoginEntity implements Serializable {

    /**
     * Plain int status; because 0 is also the default, an instance whose setInfo was never called
     * cannot be told apart from one explicitly set to 0.
     */
    private int info;
    /**
     * Free text with no length or content check; it stays null until setMsg is called, so callers
     * that display it have to handle null.
     */
    private String msg;
    /**
     * Only link from the top level to the nested data; when it is null, a chain such as
     * getObj().getSellInfo() throws NullPointerException before it reaches SellInfoBean, so
     * reading any nested value needs a null check here first.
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

    /**
     * Returns the same ObjBean reference that was stored, not a copy, so changes made through the
     * returned object are visible to everything else holding this LoginEntity.
     */
    public ObjBean getObj() {
        return obj;
    }

    /**
     * Replaces the nested tree wholesale; passing null detaches the sell, merchant and
     * sub-merchant data in one step.
     */
    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Static nested class, so it holds no hidden reference to an enclosing LoginEntity and can be
     * created, serialized or passed around on its own.
     */
    public static class ObjBean implements Serializable {

        /**
         * Each of the four fields is set separately and no accessor looks at the others, so any of
         * them may be null or left at 0 while the rest are filled.
         */
        private SellInfoBean sellInfo;
        /**
         * Sits beside sellInfo rather than inside it; either of the two can be present without the
         * other.
         */
        private MerchantAccountBean merchantAccount;
        /**
         * Int flag with default 0; nothing here ties its value to whether tbSellSubMerchant is
         * set, so the two must be checked independently.
         */
        private int isChildren;
        /**
         * Type from the subsidiaryAccount package; serializing this ObjBean writes this field too,
         * so it succeeds only if the value held here is itself serializable or null.
         */
        private TbSellSubMerchantBean tbSellSubMerchant;

        /**
         * The accessor names end in Bean while the field does not, so JavaBeans-style
         * introspection sees a property named tbSellSubMerchantBean. Tools that read fields
         * directly see tbSellSubMerchant instead.
         */
        public TbSellSubMerchantBean getTbSellSubMerchantBean() {
            return tbSellSubMerchant;
        }

        /**
         * Stores the reference as given; null is accepted and is returned unchanged by the getter
         * above.
         */
        public void setTbSellSubMerchantBean(TbSellSubMerchantBean tbSellSubMerchant) {
            this.tbSellSubMerchant = tbSellSubMerchant;
        }

        /**
         * Under JavaBeans naming this getter defines a property called isChildren, since it
         * returns int rather than boolean and so the is-prefix rule for booleans does not apply.
         */
        public int getIsChildren() {
            return isChildren;
        }

        public void setIsChildren(int isChildren) {
            this.isChildren = isChildren;
        }

        public MerchantAccountBean getMerchantAccount() {
            return merchantAccount;
        }

        public void setMerchantAccount(MerchantAccountBean merchantAccount) {
            this.merchantAccount = merchantAccount;
        }

        /**
         * Returns the stored reference; changing it through its own setters changes the data seen
         * by every other holder of this ObjBean.
         */
        public SellInfoBean getSellInfo() {
            return sellInfo;
        }

        public void setSellInfo(SellInfoBean sellInfo) {
            this.sellInfo = sellInfo;
        }

        /**
         * Flat record with a getter and setter pair per field and no logic. Its fields come in
         * three kinds: primitives that default to 0 or 0.0, Strings that default to null, and
         * Object fields that default to null and may hold a value of any runtime type.
         */
        public static class SellInfoBean implements Serializable {

            private String dishType;
            private String sellImgUrlTwo;
            private int orderNumber;
            private String sellStatus;
            private String sellInTroduction;
            private String sellCall;
            /**
             * Time values in this class come in two shapes: the send and bespeak times are Strings
             * stored verbatim with no parsing or format check, while createTime and updateTime are
             * longs.
             */
            private String sellSendEndTime;
            private String areaId;
            private String sellName;
            /**
             * compensationRatio and commissionRate are Strings, not numbers, so arithmetic on them
             * needs parsing first. Double.parseDouble throws NumberFormatException for text that
             * is not a number and NullPointerException for null.
             */
            private String compensationRatio;
            /**
             * id and sellId are two separate int fields, and nothing here keeps them equal.
             */
            private int id;
            /**
             * lat and lng are separate doubles defaulting to 0.0, so an unset position reads as
             * the point 0.0, 0.0 rather than as missing.
             */
            private double lat;
            private double sellSendPrice;
            private String sellImgUrlThree;
            private double sellGrade;
            private double lng;
            private String sellAddress;
            private String cookName;
            private String yuyueStatus;
            /**
             * Object-typed fields such as this one accept any value, so a reader has to check the
             * runtime type with instanceof before casting; a wrong cast throws ClassCastException.
             */
            private Object remake;
            private String sellPhone;
            private String sellImgUrlOne;
            private String sellSendBeginTime;
            private Object activeFormMap;
            private Object activeName;
            private Object activePrice;
            /**
             * activeProportion is a primitive double while the other active fields are Object, so
             * when unset it reads 0.0 while they read null.
             */
            private double activeProportion;
            private Object activeTime;
            private int autoStatus;
            private String commissionRate;
            private Object cookImgUrl;
            private String cookRemark;
            private int cookingOverConfirmSwitch;
            private int cookingOverConfirmVoiceSwitch;
            /**
             * coordinate is an Object kept alongside the numeric lat and lng; setting any one of
             * them does not update the others.
             */
            private Object coordinate;
            /**
             * createTime and updateTime are longs, wide enough for a millisecond count; nothing
             * here checks that updateTime is not earlier than createTime.
             */
            private long createTime;
            /**
             * distance is Object while limitDistance is a double, so comparing the two means first
             * turning distance into a number.
             */
            private Object distance;
            private String distributionMethod;
            private Object expectedDeliveryTime;
            private Object freight;
            private Object geo_code;
            private int hasBox;
            private Object hereLabel;
            private int isVip;
            private int joinActive;
            private String label;
            private double limitDistance;
            private int merchantAccountId;
            private Object meter;
            private double packageCost;
            private int pcategoryId;
            private double perCapita;
            private int rank;
            private String regionId;
            private String sellBespeakBeginThird;
            private String sellBespeakBeginTimeFirst;
            private String sellBespeakBeginTimeSecond;
            private String sellBespeakEndThird;
            private String sellBespeakEndTimeFirst;
            private String sellBespeakEndTimeSecond;
            private Object sellDistributionPrice;
            private int sellId;
            private Object sellInfoUrls;
            private double sellPraiseRate;
            /**
             * An int holds at most 2147483647; arithmetic that goes past it wraps around, so
             * 2147483647 + 1 gives -2147483648.
             */
            private int sellSalesVolume;
            private String sellServicesId;
            private String sellType;
            private String sellWeekBegin;
            private String sellWeekEnd;
            private int sellord;
            private Object sharePreferential;
            private String takeInvoice;
            private Object time;
            private int tradingAreaId;
            private Object type;
            private long updateTime;
            /**
             * userAccountId is Object while merchantAccountId is int, so the first can be null but
             * the second always reads a number, 0 when unset.
             */
            private Object userAccountId;

            public String getDishType() {
                return dishType;
            }

            public void setDishType(String dishType) {
                this.dishType = dishType;
            }

            public String getSellImgUrlTwo() {
                return sellImgUrlTwo;
            }

            public void setSellImgUrlTwo(String sellImgUrlTwo) {
                this.sellImgUrlTwo = sellImgUrlTwo;
            }

            public int getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(int orderNumber) {
                this.orderNumber = orderNumber;
            }

            /**
             * sellStatus is a String, so comparing it with a literal needs equals; == compares
             * references and can fail for equal text built at runtime.
             */
            public String getSellStatus() {
                return sellStatus;
            }

            public void setSellStatus(String sellStatus) {
                this.sellStatus = sellStatus;
            }

            /**
             * Under JavaBeans naming this pair defines a property spelled sellInTroduction, inner
             * capital T included, matching the field.
             */
            public String getSellInTroduction() {
                return sellInTroduction;
            }

            public void setSellInTroduction(String sellInTroduction) {
                this.sellInTroduction = sellInTroduction;
            }

            public String getSellCall() {
                return sellCall;
            }

            public void setSellCall(String sellCall) {
                this.sellCall = sellCall;
            }

            public String getSellSendEndTime() {
                return sellSendEndTime;
            }

            public void setSellSendEndTime(String sellSendEndTime) {
                this.sellSendEndTime = sellSendEndTime;
            }

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public String getSellName() {
                return sellName;
            }

            public void setSellName(String sellName) {
                this.sellName = sellName;
            }

            public String getCompensationRatio() {
                return compensationRatio;
            }

            public void setCompensationRatio(String compensationRatio) {
                this.compensationRatio = compensationRatio;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            /**
             * Returns the double as stored. Amounts kept as double are binary approximations, so
             * 0.1 is not held exactly and 0.1 + 0.2 evaluates to 0.30000000000000004.
             */
            public double getSellSendPrice() {
                return sellSendPrice;
            }

            public void setSellSendPrice(double sellSendPrice) {
                this.sellSendPrice = sellSendPrice;
            }

            public String getSellImgUrlThree() {
                return sellImgUrlThree;
            }

            public void setSellImgUrlThree(String sellImgUrlThree) {
                this.sellImgUrlThree = sellImgUrlThree;
            }

            public double getSellGrade() {
                return sellGrade;
            }

            public void setSellGrade(double sellGrade) {
                this.sellGrade = sellGrade;
            }

            public double getLng() {
                return lng;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }

            public String getSellAddress() {
                return sellAddress;
            }

            public void setSellAddress(String sellAddress) {
                this.sellAddress = sellAddress;
            }


            public String getCookName() {
                return cookName;
            }

            public void setCookName(String cookName) {
                this.cookName = cookName;
            }

            public String getYuyueStatus() {
                return yuyueStatus;
            }

            public void setYuyueStatus(String yuyueStatus) {
                this.yuyueStatus = yuyueStatus;
            }

            public Object getRemake() {
                return remake;
            }

            public void setRemake(Object remake) {
                this.remake = remake;
            }

            public String getSellPhone() {
                return sellPhone;
            }

            public void setSellPhone(String sellPhone) {
                this.sellPhone = sellPhone;
            }

            public String getSellImgUrlOne() {
                return sellImgUrlOne;
            }

            public void setSellImgUrlOne(String sellImgUrlOne) {
                this.sellImgUrlOne = sellImgUrlOne;
            }

            public String getSellSendBeginTime() {
                return sellSendBeginTime;
            }

            public void setSellSendBeginTime(String sellSendBeginTime) {
                this.sellSendBeginTime = sellSendBeginTime;
            }

            public int getCookingOverConfirmSwitch() {
                return cookingOverConfirmSwitch;
            }

            public void setCookingOverConfirmSwitch(int cookingOverConfirmSwitch) {
                this.cookingOverConfirmSwitch = cookingOverConfirmSwitch;
            }

            public int getCookingOverConfirmVoiceSwitch() {
                return cookingOverConfirmVoiceSwitch;
            }

            public void setCookingOverConfirmVoiceSwitch(int cookingOverConfirmVoiceSwitch) {
                this.cookingOverConfirmVoiceSwitch = cookingOverConfirmVoiceSwitch;
            }

            public String getRegionId() {
                return regionId;
            }

            public void setRegionId(String regionId) {
                this.regionId = regionId;
            }

            public int getTradingAreaId() {
                return tradingAreaId;
            }

            public void setTradingAreaId(int tradingAreaId) {
                this.tradingAreaId = tradingAreaId;
            }

            /**
             * Typed Object even though sellSendPrice and packageCost are doubles. A numeric caller
             * can test for Number and call doubleValue, because a direct cast to Double fails when
             * the stored value is another Number subtype such as Integer.
             */
            public Object getSellDistributionPrice() {
                return sellDistributionPrice;
            }

            public void setSellDistributionPrice(Object sellDistributionPrice) {
                this.sellDistributionPrice = sellDistributionPrice;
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

            /**
             * Returns whatever was stored, as it was stored; since the type is Object, a list, an
             * array or a single string could be held, and the caller has to inspect it before
             * iterating.
             */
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

            public String getCookRemark() {
                return cookRemark;
            }

            public void setCookRemark(String cookRemark) {
                this.cookRemark = cookRemark;
            }

            public Object getCookImgUrl() {
                return cookImgUrl;
            }

            public void setCookImgUrl(Object cookImgUrl) {
                this.cookImgUrl = cookImgUrl;
            }

            public double getPerCapita() {
                return perCapita;
            }

            public void setPerCapita(double perCapita) {
                this.perCapita = perCapita;
            }

            /**
             * Returns int, so any value, not only 0 or 1, is possible; callers treating it as a
             * flag decide themselves whether to compare against 1 or against 0.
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

            /**
             * JavaBeans introspection derives the property name geo_code from this accessor,
             * underscore included.
             */
            public Object getGeo_code() {
                return geo_code;
            }

            public void setGeo_code(Object geo_code) {
                this.geo_code = geo_code;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            /**
             * Returns 0 when never set, since the field is a primitive long; a 0 here therefore
             * means either unset or an explicitly stored 0.
             */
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

            public double getActiveProportion() {
                return activeProportion;
            }

            public void setActiveProportion(double activeProportion) {
                this.activeProportion = activeProportion;
            }

            public int getJoinActive() {
                return joinActive;
            }

            public void setJoinActive(int joinActive) {
                this.joinActive = joinActive;
            }

            public Object getSharePreferential() {
                return sharePreferential;
            }

            public void setSharePreferential(Object sharePreferential) {
                this.sharePreferential = sharePreferential;
            }

            public Object getHereLabel() {
                return hereLabel;
            }

            public void setHereLabel(Object hereLabel) {
                this.hereLabel = hereLabel;
            }

            public int getHasBox() {
                return hasBox;
            }

            public void setHasBox(int hasBox) {
                this.hasBox = hasBox;
            }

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

            public int getAutoStatus() {
                return autoStatus;
            }

            public void setAutoStatus(int autoStatus) {
                this.autoStatus = autoStatus;
            }

            public int getSellId() {
                return sellId;
            }

            public void setSellId(int sellId) {
                this.sellId = sellId;
            }

            /**
             * Default 0.0 means an unset cost and a zero cost look the same to callers.
             */
            public double getPackageCost() {
                return packageCost;
            }

            public void setPackageCost(double packageCost) {
                this.packageCost = packageCost;
            }
        }

        /**
         * Account record that sits next to SellInfoBean inside ObjBean and, like it, only stores
         * values. Because no field is transient, the token, the password strings, the salt and the
         * card and bank numbers are all written out whenever the object goes through Java
         * serialization.
         */
        public static class MerchantAccountBean implements Serializable {

            /**
             * Separate from SellInfoBean's merchantAccountId; nothing in these classes checks that
             * the two hold the same number.
             */
            private int id;
            private String merchantName;
            private String merchantPhone;
            private String merchantBankNo;
            private String merchantCardNo;
            private String status;
            /**
             * salesAmount and merchantBalance are doubles defaulting to 0.0, so a balance of 0.0
             * reads the same whether it was set or not.
             */
            private double salesAmount;
            private double merchantBalance;
            private String token;
            /**
             * An int rather than a boolean, with default 0; nothing here restricts it to 0 and 1.
             */
            private int changedPassword;
            private String merchantPassWord;
            private String jiUserName;

            /**
             * The date-like fields in this class are Object, so they can hold any representation;
             * their actual type is fixed only by whatever sets them.
             */
            private Object createDate;
            private Object merchantYYZZName;
            private Object merchantAddress;
            private Object updateDate;
            private Object merchantBankName;
            private Object transferTime;
            private String registrationId;
            private Object credentialsSalt;
            private String jiPassword;

            /**
             * Paired with jiPassword further down, but each is set separately, so either may be
             * null while the other is not.
             */
            public String getJiUserName() {
                return jiUserName;
            }

            public void setJiUserName(String jiUserName) {
                this.jiUserName = jiUserName;
            }

            public String getJiPassword() {
                return jiPassword;
            }

            public void setJiPassword(String jiPassword) {
                this.jiPassword = jiPassword;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getRegistrationId() {
                return registrationId;
            }

            public void setRegistrationId(String registrationId) {
                this.registrationId = registrationId;
            }


            public String getMerchantName() {
                return merchantName;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            /**
             * JavaBeans introspection reads this accessor as the property merchantPassWord with a
             * capital W, matching the field spelling exactly.
             */
            public String getMerchantPassWord() {
                return merchantPassWord;
            }

            public void setMerchantPassWord(String merchantPassWord) {
                this.merchantPassWord = merchantPassWord;
            }

            public String getMerchantPhone() {
                return merchantPhone;
            }

            public void setMerchantPhone(String merchantPhone) {
                this.merchantPhone = merchantPhone;
            }


            public Object getMerchantYYZZName() {
                return merchantYYZZName;
            }

            public void setMerchantYYZZName(Object merchantYYZZName) {
                this.merchantYYZZName = merchantYYZZName;
            }

            public Object getMerchantAddress() {
                return merchantAddress;
            }

            public void setMerchantAddress(Object merchantAddress) {
                this.merchantAddress = merchantAddress;
            }

            public Object getMerchantBankName() {
                return merchantBankName;
            }

            public void setMerchantBankName(Object merchantBankName) {
                this.merchantBankName = merchantBankName;
            }

            /**
             * Kept as a String, so leading zeros and long digit runs come back unchanged. An int
             * would drop leading zeros and would overflow above 2147483647.
             */
            public String getMerchantBankNo() {
                return merchantBankNo;
            }

            public void setMerchantBankNo(String merchantBankNo) {
                this.merchantBankNo = merchantBankNo;
            }

            public String getMerchantCardNo() {
                return merchantCardNo;
            }

            public void setMerchantCardNo(String merchantCardNo) {
                this.merchantCardNo = merchantCardNo;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }


            public double getSalesAmount() {
                return salesAmount;
            }

            public void setSalesAmount(double salesAmount) {
                this.salesAmount = salesAmount;
            }

            public double getMerchantBalance() {
                return merchantBalance;
            }

            public void setMerchantBalance(double merchantBalance) {
                this.merchantBalance = merchantBalance;
            }


            public Object getCredentialsSalt() {
                return credentialsSalt;
            }

            public void setCredentialsSalt(Object credentialsSalt) {
                this.credentialsSalt = credentialsSalt;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public Object getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(Object updateDate) {
                this.updateDate = updateDate;
            }

            public Object getTransferTime() {
                return transferTime;
            }

            public void setTransferTime(Object transferTime) {
                this.transferTime = transferTime;
            }

            /**
             * Returns the stored String reference; Strings are immutable, so callers cannot change
             * the token through it, only replace it with setToken.
             */
            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public int getChangedPassword() {
                return changedPassword;
            }

            public void setChangedPassword(int changedPassword) {
                this.changedPassword = changedPassword;
            }
        }
    }

}
