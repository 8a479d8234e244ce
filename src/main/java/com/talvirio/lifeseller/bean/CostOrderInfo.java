/*
 * Holds a seller's profile and order-cost figures in one mutable bean. Each private field has a
 * plain getter and setter that store or return it with no checks or conversion, and a field never
 * set keeps its Java default (0, 0.0 or null). Two helpers, isOpenTableOrder and isExpire, turn
 * the string isTos and the int isContractExpire into booleans by comparing with 1. The sellInfo
 * field has this same type, so one instance can carry another nested inside it. Fields are
 * declared at several places in the body, which Java allows because methods may use fields
 * declared later.
 */
package com.talvirio.lifeseller.bean;

/**
 * Only the implicit no-argument constructor exists and equals and hashCode are not overridden, so
 * two instances holding the same values still compare unequal with equals. Unlike
 * DeductionInfoListBean and DetailGoodsEntity, this class does not implement Serializable.
 */
public class CostOrderInfo {
    /**
     * A double defaulting to 0.0 when never set; the setter accepts any value, negatives included.
     */
    private double savings;
    /**
     * Kept as a raw int with no boolean helper, so callers compare the number themselves.
     */
    private int isShopSetting;
    private String msg;
    /**
     * Money is held as binary double, so sums carry rounding error: 0.1 + 0.2 gives
     * 0.30000000000000004, not 0.3.
     */
    private double allMoney;
    /**
     * Stored apart from the sellInfo object below; setting one does not update the other.
     */
    private int sellInfoId;
    private int orderCount;

    /**
     * Four String fields share one declaration, and each stays null until its setter runs.
     */
    private String sellImgUrlOne,sellGrade,sellName,remake;//星级和备注
    private String sellBespeakEndTimeSecond;
    private String sellCall;//呼叫
    private String distributionMethod;//配送方式
    private String sellStatus;//状态
    /**
     * A long defaulting to 0 when never set; no unit or conversion is applied here.
     */
    private long createTime;
    private String sellWeekBegin;
    private double packageCost;
    private String sellInTroduction;//简介
    /**
     * No range check is made, so values outside any expected rate range pass through unchanged.
     */
    private double sellPraiseRate;//好评率
    private String sellServicesId,sellPhone;// sellServicesId 服务项目
    /**
     * Floats keep about seven significant digits, so a coordinate with many decimals may come back
     * slightly different in its last places.
     */
    private float lat,lng;// 经纬度
    /**
     * Same type as the enclosing class, so instances can nest. Nothing stops an instance being set
     * as its own sellInfo, and then following getSellInfo() repeatedly from it never reaches null.
     */
    private CostOrderInfo sellInfo;
    private String dishType;
    /**
     * Independent of sellInfoId and merchantAccountId; each is set on its own.
     */
    private int id;
    private double sellSalesVolume;
    private String rank;
    /**
     * Times in this group are plain Strings stored as given; nothing here parses or validates
     * them.
     */
    private String sellBespeakBeginThird,sellBespeakEndThird;
    private int tradingAreaId;
    private String cookRemark;
    private int regionId;
    private String sellAddress;
    private long updateTime;
    /**
     * Four more String fields on one line, each null until set.
     */
    private String sellImgUrlThree,sellBespeakEndTimeFirst,sellType,cookImgUrl;

    /**
     * Reads a field declared further down; Java lets methods use fields declared later in the
     * class.
     */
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

    /**
     * Both switches are ints defaulting to 0 and have no boolean helper, unlike isTos and
     * isContractExpire.
     */
    private int cookingOverConfirmSwitch;
    private int cookingOverConfirmVoiceSwitch;
    /**
     * Another pair of Strings declared together, both null until set.
     */
    private String sellSendEndTime,sellImgUrlTwo;
    private String takeInvoice;
    private double commissionRate;
    private double sellSendPrice;
    private int pcategoryId;
    /**
     * Held as a String rather than a number, so any arithmetic on it needs parsing first.
     */
    private String compensationRatio;
    private String cookName;
    /**
     * buyerType and isBuyer are both ints; neither setter limits the values it accepts.
     */
    private int buyerType;
    private int isBuyer;

    public int getIsBuyer() {
        return isBuyer;
    }

    public void setIsBuyer(int isBuyer) {
        this.isBuyer = isBuyer;
    }

    public int getBuyerType() {
        return buyerType;
    }

    public void setBuyerType(int buyerType) {
        this.buyerType = buyerType;
    }

    /**
     * A boxed Integer, so unlike the int fields it can be null. Unboxing an unset value, as in int
     * t = getContractTag(), throws NullPointerException.
     */
    private Integer contractTag;


    public Integer getContractTag() {
        return contractTag;
    }

    public void setContractTag(Integer contractTag) {
        this.contractTag = contractTag;
    }

    public double getSavings() {
        return savings;
    }

    public void setSavings(double savings) {
        this.savings = savings;
    }

    /**
     * businessPhone, servicePhone, merchantPhone and sellPhone are four separate fields; no getter
     * falls back to another when its own is null.
     */
    private String businessPhone;
    private String servicePhone;

    public String getBusinessPhone() {
        return businessPhone;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    /**
     * Returns a field declared further down the class, null until setMerchantPhone runs.
     */
    public String getMerchantPhone() {
        return merchantPhone;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    /**
     * Declared after its accessors; its place in the body has no effect on behaviour.
     */
    private String merchantPhone;

    public int getIsShopSetting() {
        return isShopSetting;
    }

    public void setIsShopSetting(int isShopSetting) {
        this.isShopSetting = isShopSetting;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored value as is; nothing in this class derives it from other fields such as
     * packageCost or sellSendPrice.
     */
    public double getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(double allMoney) {
        this.allMoney = allMoney;
    }

    public int getSellInfoId() {
        return sellInfoId;
    }

    public void setSellInfoId(int sellInfoId) {
        this.sellInfoId = sellInfoId;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getSellImgUrlOne() {
        return sellImgUrlOne;
    }

    public void setSellImgUrlOne(String sellImgUrlOne) {
        this.sellImgUrlOne = sellImgUrlOne;
    }

    public String getSellGrade() {
        return sellGrade;
    }

    public void setSellGrade(String sellGrade) {
        this.sellGrade = sellGrade;
    }

    public String getSellName() {
        return sellName;
    }

    public void setSellName(String sellName) {
        this.sellName = sellName;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public String getSellBespeakEndTimeSecond() {
        return sellBespeakEndTimeSecond;
    }

    public void setSellBespeakEndTimeSecond(String sellBespeakEndTimeSecond) {
        this.sellBespeakEndTimeSecond = sellBespeakEndTimeSecond;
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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getSellWeekBegin() {
        return sellWeekBegin;
    }

    public void setSellWeekBegin(String sellWeekBegin) {
        this.sellWeekBegin = sellWeekBegin;
    }

    public double getPackageCost() {
        return packageCost;
    }

    public void setPackageCost(double packageCost) {
        this.packageCost = packageCost;
    }

    public String getSellInTroduction() {
        return sellInTroduction;
    }

    public void setSellInTroduction(String sellInTroduction) {
        this.sellInTroduction = sellInTroduction;
    }

    public double getSellPraiseRate() {
        return sellPraiseRate;
    }

    public void setSellPraiseRate(double sellPraiseRate) {
        this.sellPraiseRate = sellPraiseRate;
    }

    public String getSellServicesId() {
        return sellServicesId;
    }

    public void setSellServicesId(String sellServicesId) {
        this.sellServicesId = sellServicesId;
    }

    /**
     * Declared between methods; defaults to 0 like the other int fields.
     */
    private int merchantAccountId;
    public int getMerchantAccountId() {
        return merchantAccountId;
    }

    public void setMerchantAccountId(int merchantAccountId) {
        this.merchantAccountId = merchantAccountId;
    }
    public String getSellPhone() {
        return sellPhone;
    }

    public void setSellPhone(String sellPhone) {
        this.sellPhone = sellPhone;
    }

    public float getLng() {
        return lng;
    }

    public void setLng(float lng) {
        this.lng = lng;
    }

    /**
     * Returns the stored reference itself, or null when no nested instance has been set.
     */
    public CostOrderInfo getSellInfo() {
        return sellInfo;
    }

    /**
     * Stores the caller's reference, not a copy, so later changes made through that reference show
     * up here.
     */
    public void setSellInfo(CostOrderInfo sellInfo) {
        this.sellInfo = sellInfo;
    }

    public String getDishType() {
        return dishType;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getSellSalesVolume() {
        return sellSalesVolume;
    }

    public void setSellSalesVolume(double sellSalesVolume) {
        this.sellSalesVolume = sellSalesVolume;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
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

    public int getTradingAreaId() {
        return tradingAreaId;
    }

    public void setTradingAreaId(int tradingAreaId) {
        this.tradingAreaId = tradingAreaId;
    }

    public String getCookRemark() {
        return cookRemark;
    }

    public void setCookRemark(String cookRemark) {
        this.cookRemark = cookRemark;
    }

    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getSellAddress() {
        return sellAddress;
    }

    public void setSellAddress(String sellAddress) {
        this.sellAddress = sellAddress;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getSellImgUrlThree() {
        return sellImgUrlThree;
    }

    public void setSellImgUrlThree(String sellImgUrlThree) {
        this.sellImgUrlThree = sellImgUrlThree;
    }

    public String getSellBespeakEndTimeFirst() {
        return sellBespeakEndTimeFirst;
    }

    public void setSellBespeakEndTimeFirst(String sellBespeakEndTimeFirst) {
        this.sellBespeakEndTimeFirst = sellBespeakEndTimeFirst;
    }

    public String getSellType() {
        return sellType;
    }

    public void setSellType(String sellType) {
        this.sellType = sellType;
    }

    public String getCookImgUrl() {
        return cookImgUrl;
    }

    public void setCookImgUrl(String cookImgUrl) {
        this.cookImgUrl = cookImgUrl;
    }

    public String getSellSendEndTime() {
        return sellSendEndTime;
    }

    public void setSellSendEndTime(String sellSendEndTime) {
        this.sellSendEndTime = sellSendEndTime;
    }

    public String getSellImgUrlTwo() {
        return sellImgUrlTwo;
    }

    public void setSellImgUrlTwo(String sellImgUrlTwo) {
        this.sellImgUrlTwo = sellImgUrlTwo;
    }

    public double getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(double commissionRate) {
        this.commissionRate = commissionRate;
    }

    public String getDistributionMethod() {
        return distributionMethod;
    }

    public void setDistributionMethod(String distributionMethod) {
        this.distributionMethod = distributionMethod;
    }

    public double getSellSendPrice() {
        return sellSendPrice;
    }

    public void setSellSendPrice(double sellSendPrice) {
        this.sellSendPrice = sellSendPrice;
    }

    public int getPcategoryId() {
        return pcategoryId;
    }

    public void setPcategoryId(int pcategoryId) {
        this.pcategoryId = pcategoryId;
    }

    public String getCompensationRatio() {
        return compensationRatio;
    }

    public void setCompensationRatio(String compensationRatio) {
        this.compensationRatio = compensationRatio;
    }

    public String getCookName() {
        return cookName;
    }

    public void setCookName(String cookName) {
        this.cookName = cookName;
    }

    public String getSellBespeakBeginTimeSecond() {
        return sellBespeakBeginTimeSecond;
    }

    public void setSellBespeakBeginTimeSecond(String sellBespeakBeginTimeSecond) {
        this.sellBespeakBeginTimeSecond = sellBespeakBeginTimeSecond;
    }

    public String getSellWeekEnd() {
        return sellWeekEnd;
    }

    public void setSellWeekEnd(String sellWeekEnd) {
        this.sellWeekEnd = sellWeekEnd;
    }

    public int getSellord() {
        return sellord;
    }

    public void setSellord(int sellord) {
        this.sellord = sellord;
    }

    /**
     * Returns the stored array itself, so writing into it changes this object's contents; null
     * when never set.
     */
    public String[] getSellInfoUrls() {
        return sellInfoUrls;
    }

    /**
     * Keeps the caller's array rather than a copy, so the caller's later writes into that array
     * show up here.
     */
    public void setSellInfoUrls(String[] sellInfoUrls) {
        this.sellInfoUrls = sellInfoUrls;
    }

    public String getSellSendBeginTime() {
        return sellSendBeginTime;
    }

    public void setSellSendBeginTime(String sellSendBeginTime) {
        this.sellSendBeginTime = sellSendBeginTime;
    }

    public String getSellBespeakBeginTimeFirst() {
        return sellBespeakBeginTimeFirst;
    }

    public void setSellBespeakBeginTimeFirst(String sellBespeakBeginTimeFirst) {
        this.sellBespeakBeginTimeFirst = sellBespeakBeginTimeFirst;
    }

    public String getTakeInvoice() {
        return takeInvoice;
    }

    public void setTakeInvoice(String takeInvoice) {
        this.takeInvoice = takeInvoice;
    }


    /**
     * Fields from here to the perCapita line are declared after their accessors and keep Java
     * defaults until set.
     */
    private String sellWeekEnd;
    private int sellord;
    private String[] sellInfoUrls;
    private String sellSendBeginTime;
    private String sellBespeakBeginTimeFirst;
    private String sellBespeakBeginTimeSecond;
    /**
     * Both are Strings; isTos is read as a flag only through isOpenTableOrder.
     */
    private String perCapita,isTos;

    public String getPerCapita() {
        return perCapita;
    }

    public void setPerCapita(String perCapita) {
        this.perCapita = perCapita;
    }
    /**
     * Returns the raw string, while isOpenTableOrder reads the same field as a flag.
     */
    public String getIsTos() {
        return isTos;
    }
    /**
     * The literal sits on the left of equals, so a null isTos gives false instead of throwing. "1"
     * gives true, while null, "0" and " 1" all give false, since no trimming or parsing is done.
     */
    public boolean isOpenTableOrder() {
        return ("1").equals(isTos);
    }

    public void setIsTos(String isTos) {
        this.isTos = isTos;
    }
    
    
    /**
     * A long defaulting to 0 when never set; no unit is applied here.
     */
    public long getTosAuditTime() {
		return tosAuditTime;
	}

	public void setTosAuditTime(long tosAuditTime) {
		this.tosAuditTime = tosAuditTime;
	}

	/**
	 * Kept as a raw int; no helper here turns this state into a boolean.
	 */
	public int getTosAuditState() {
		return tosAuditState;
	}

	public void setTosAuditState(int tosAuditState) {
		this.tosAuditState = tosAuditState;
	}

	/**
	 * Reads a field declared further down; it defaults to 0 when never set.
	 */
	public long getTosContractExpireDate() {
		return tosContractExpireDate;
	}

	public void setTosContractExpireDate(long tosContractExpireDate) {
		this.tosContractExpireDate = tosContractExpireDate;
	}

	private long tosAuditTime;

	private int tosAuditState;
	
	/**
	 * Returns the raw number behind isExpire.
	 */
	public int getIsContractExpire() {
		return isContractExpire;
	}
	
	/**
	 * True only for exactly 1; 0, 2 and -1 all give false, so any other code does not count as
	 * expired.
	 */
	public boolean isExpire() {
		return isContractExpire==1;
	}

	public void setIsContractExpire(int isContractExpire) {
		this.isContractExpire = isContractExpire;
	}

	/**
	 * isContractExpire and tosContractExpireDate are set independently; isExpire reads only the
	 * int flag and never compares the date.
	 */
	private int isContractExpire;
	private long tosContractExpireDate ;
	
	/**
	 * Returns the stored String as is, null until setTosContext runs.
	 */
	public String getTosContext() {
		return tosContext;
	}

	public void setTosContext(String tosContext) {
		this.tosContext = tosContext;
	}

	/**
	 * The last field, declared after its accessors, which Java allows.
	 */
	private String tosContext;
}
