/*
 * Holds one take-out order record as plain mutable state: each private field has a matching getter
 * and setter that read or replace it, with no checks, conversions or defaults of their own.
 * Customer details sit in the nested UserAccountBean, reached through the userAccount field, while
 * dish labels and dishes are held as lists of other bean types. Both the order class and its
 * nested class implement Serializable, so an order can go through Java serialization together with
 * its user account and lists, but only if the list elements are serializable too. Each accessor
 * touches only its own field, so calls may come in any order.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Any field never set keeps its Java default: null for object, String, Integer and List fields, 0
 * for int and long, 0.0 for double and false for boolean. A zero read back therefore cannot be
 * told apart from a zero that was set on purpose.
 */
public class TakeOutOrderListBean implements Serializable {

    /**
     * Declared as Integer rather than int, so it can be null; getIsPrivacyPhone then returns null,
     * and assigning that result to an int unboxes it and throws NullPointerException.
     */
    private Integer isPrivacyPhone;
    private String userVirtualPhone;
    /**
     * Also a nullable Integer, so the same unboxing rule as isPrivacyPhone applies when it is read
     * into an int.
     */
    private Integer orderFinishedExpireTime;
    /**
     * Primitive int, unlike the two Integer fields above, so a value that was never supplied reads
     * as 0 rather than null.
     */
    private int refundOrder;
    private String tablewareNumDesc;
    private String fansRewardDesc;
    /**
     * Two identifiers are kept, a numeric id and a String orderId; neither setter checks that they
     * agree with each other or that either is unique.
     */
    private int id;
    private String orderId;
    /**
     * Object-typed fields such as this one accept a value of any type; a reader must check or cast
     * it, and a wrong cast throws ClassCastException where the value is read, not where it was
     * set.
     */
    private Object tradeNo;
    private String payType;
    private int plateNumber;
    private String preOrderStates;
    private String orderState;
    /**
     * Money amounts are stored as double, so arithmetic on them can pick up binary rounding: 0.1 +
     * 0.2 yields 0.30000000000000004, which has to be rounded or formatted before it is shown.
     */
    private double costOfPackage;
    private double settlePrice;
    private double orderPrice;
    private double commission;
    private double sendPrice;
    private double riderSendPrice;
    private double sellPrice;
    private Object redPackageType;
    private Object redPackageId;
    private String moneyOff;
    private String reduceMoneyOff;
    private String newMoneyOff;
    private double activePrice;
    private int riderId;
    private String sellInfoType;
    private int sellInfoId;
    private Object dishesType;
    private int dishesId;
    private String dishOrderName;
    private String activeId;
    private Object sendDishId;
    private int userAccountId;
    private String dishType;
    private int orderNumber;
    private Object orderComboId;
    private Object normsFlag;
    private Object normsInfoId;
    private double unitPrice;
    private Object conditionsInfoId;
    private String conditions;
    private String sendUserName;
    private String sendPhone;
    /**
     * Coordinates are kept as String, so any conversion to a number happens in the caller; a
     * malformed value fails there, for example Double.parseDouble throws NumberFormatException.
     */
    private String ordlat;
    private String ordlng;
    private String sendAddress;
    private Object deliveryTime;
    /**
     * Time values held as long default to 0 when never set; the unit is whatever the caller
     * stores, since the class does no conversion or validation.
     */
    private long expectedDeliveryTime;
    private Object gift;
    private String orderType;
    private String isAdvance;
    private Object isTimely;
    private String remark;
    private long createTime;
    private long payTime;
    private long sellTakeOrderTime;
    private long riderTakeOrderTime;
    private Object riderPickTime;
    private Object userSureTime;
    private Object orderFinTime;
    private long updateTime;
    private Object eattingTime;
    private Object reason;
    private int cookingOverConfirmState;
    /**
     * Read through isFold and written through setFold, so under the JavaBeans naming rule the
     * property is called fold, not isFold.
     */
    private boolean isFold;
    private long cookingOverTime;
    /**
     * Null until setUserAccount is called, so getUserAccount().getUserName() throws
     * NullPointerException on an order that has no account attached.
     */
    private UserAccountBean userAccount;
    private String appVersion;
    private Object tableNum;
    private Object tablewareNum;
    private long riderArrivedTime;
    private int userVoucherId;
    private double voucherPrice;
    /**
     * actualPrice, voucherPrice and the other amounts are stored independently and never derived
     * from one another, so setting one leaves all the others unchanged.
     */
    private double actualPrice;
    private String servicePhone;
    private String distributionMethod;
    private int num;
    private String meter;
    /**
     * Both list fields keep the very list passed to their setter, and the getters hand back that
     * same object, so adding or removing entries on either side changes what the bean holds.
     */
    private List<DishLabelBean> dishLabel;
    private Object manualState;
    private String manualType;
    private List<DishInfo> shopDishes;

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public Integer getIsPrivacyPhone() {
        return isPrivacyPhone;
    }

    public void setIsPrivacyPhone(Integer isPrivacyPhone) {
        this.isPrivacyPhone = isPrivacyPhone;
    }

    public String getUserVirtualPhone() {
        return userVirtualPhone;
    }

    public void setUserVirtualPhone(String userVirtualPhone) {
        this.userVirtualPhone = userVirtualPhone;
    }

    public Integer getOrderFinishedExpireTime() {
        return orderFinishedExpireTime;
    }

    public void setOrderFinishedExpireTime(Integer orderFinishedExpireTime) {
        this.orderFinishedExpireTime = orderFinishedExpireTime;
    }

    public int getRefundOrder() {
        return refundOrder;
    }

    public void setRefundOrder(int refundOrder) {
        this.refundOrder = refundOrder;
    }

    /**
     * Returns null, not an empty list, if setDishLabel was never called, so a caller that iterates
     * the result must test for null first.
     */
    public List<DishLabelBean> getDishLabel() {
        return dishLabel;
    }

    public void setDishLabel(List<DishLabelBean> dishLabel) {
        this.dishLabel = dishLabel;
    }

    public String getFansRewardDesc() {
        return fansRewardDesc;
    }

    public void setFansRewardDesc(String fansRewardDesc) {
        this.fansRewardDesc = fansRewardDesc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTablewareNumDesc() {
        return tablewareNumDesc;
    }

    public void setTablewareNumDesc(String tablewareNumDesc) {
        this.tablewareNumDesc = tablewareNumDesc;
    }

    /**
     * Returns Object, so equals on the result depends on the runtime type stored: a String "12"
     * and an Integer 12 are not equal.
     */
    public Object getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(Object tradeNo) {
        this.tradeNo = tradeNo;
    }

    public int getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(int plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getPreOrderStates() {
        return preOrderStates;
    }

    public void setPreOrderStates(String preOrderStates) {
        this.preOrderStates = preOrderStates;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public double getCostOfPackage() {
        return costOfPackage;
    }

    public void setCostOfPackage(double costOfPackage) {
        this.costOfPackage = costOfPackage;
    }

    public double getSettlePrice() {
        return settlePrice;
    }

    public void setSettlePrice(double settlePrice) {
        this.settlePrice = settlePrice;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public double getSendPrice() {
        return sendPrice;
    }

    public void setSendPrice(double sendPrice) {
        this.sendPrice = sendPrice;
    }

    public double getRiderSendPrice() {
        return riderSendPrice;
    }

    public void setRiderSendPrice(double riderSendPrice) {
        this.riderSendPrice = riderSendPrice;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public Object getRedPackageType() {
        return redPackageType;
    }

    public void setRedPackageType(Object redPackageType) {
        this.redPackageType = redPackageType;
    }

    public Object getRedPackageId() {
        return redPackageId;
    }

    public void setRedPackageId(Object redPackageId) {
        this.redPackageId = redPackageId;
    }

    public String getMoneyOff() {
        return moneyOff;
    }

    public void setMoneyOff(String moneyOff) {
        this.moneyOff = moneyOff;
    }

    public String getReduceMoneyOff() {
        return reduceMoneyOff;
    }

    public void setReduceMoneyOff(String reduceMoneyOff) {
        this.reduceMoneyOff = reduceMoneyOff;
    }

    public String getNewMoneyOff() {
        return newMoneyOff;
    }

    public void setNewMoneyOff(String newMoneyOff) {
        this.newMoneyOff = newMoneyOff;
    }

    public double getActivePrice() {
        return activePrice;
    }

    public void setActivePrice(double activePrice) {
        this.activePrice = activePrice;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public int getRiderId() {
        return riderId;
    }

    public void setRiderId(int riderId) {
        this.riderId = riderId;
    }

    public String getSellInfoType() {
        return sellInfoType;
    }

    public void setSellInfoType(String sellInfoType) {
        this.sellInfoType = sellInfoType;
    }

    public int getSellInfoId() {
        return sellInfoId;
    }

    public void setSellInfoId(int sellInfoId) {
        this.sellInfoId = sellInfoId;
    }

    public Object getDishesType() {
        return dishesType;
    }

    public void setDishesType(Object dishesType) {
        this.dishesType = dishesType;
    }

    public int getDishesId() {
        return dishesId;
    }

    public void setDishesId(int dishesId) {
        this.dishesId = dishesId;
    }

    public String getDishOrderName() {
        return dishOrderName;
    }

    public void setDishOrderName(String dishOrderName) {
        this.dishOrderName = dishOrderName;
    }

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public Object getSendDishId() {
        return sendDishId;
    }

    public void setSendDishId(Object sendDishId) {
        this.sendDishId = sendDishId;
    }

    public int getUserAccountId() {
        return userAccountId;
    }

    public void setUserAccountId(int userAccountId) {
        this.userAccountId = userAccountId;
    }

    public String getDishType() {
        return dishType;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Object getOrderComboId() {
        return orderComboId;
    }

    public void setOrderComboId(Object orderComboId) {
        this.orderComboId = orderComboId;
    }

    public Object getNormsFlag() {
        return normsFlag;
    }

    public void setNormsFlag(Object normsFlag) {
        this.normsFlag = normsFlag;
    }

    public Object getNormsInfoId() {
        return normsInfoId;
    }

    public void setNormsInfoId(Object normsInfoId) {
        this.normsInfoId = normsInfoId;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Object getConditionsInfoId() {
        return conditionsInfoId;
    }

    public void setConditionsInfoId(Object conditionsInfoId) {
        this.conditionsInfoId = conditionsInfoId;
    }

    public String getConditions() {
        return conditions;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getSendPhone() {
        return sendPhone;
    }

    public void setSendPhone(String sendPhone) {
        this.sendPhone = sendPhone;
    }

    public String getOrdlat() {
        return ordlat;
    }

    public void setOrdlat(String ordlat) {
        this.ordlat = ordlat;
    }

    public String getOrdlng() {
        return ordlng;
    }

    public void setOrdlng(String ordlng) {
        this.ordlng = ordlng;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public Object getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Object deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public long getExpectedDeliveryTime() {
        return expectedDeliveryTime;
    }

    public void setExpectedDeliveryTime(long expectedDeliveryTime) {
        this.expectedDeliveryTime = expectedDeliveryTime;
    }

    public Object getGift() {
        return gift;
    }

    public void setGift(Object gift) {
        this.gift = gift;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getIsAdvance() {
        return isAdvance;
    }

    public void setIsAdvance(String isAdvance) {
        this.isAdvance = isAdvance;
    }

    public Object getIsTimely() {
        return isTimely;
    }

    public void setIsTimely(Object isTimely) {
        this.isTimely = isTimely;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public long getSellTakeOrderTime() {
        return sellTakeOrderTime;
    }

    public void setSellTakeOrderTime(long sellTakeOrderTime) {
        this.sellTakeOrderTime = sellTakeOrderTime;
    }

    public long getRiderTakeOrderTime() {
        return riderTakeOrderTime;
    }

    public void setRiderTakeOrderTime(long riderTakeOrderTime) {
        this.riderTakeOrderTime = riderTakeOrderTime;
    }

    public Object getRiderPickTime() {
        return riderPickTime;
    }

    public void setRiderPickTime(Object riderPickTime) {
        this.riderPickTime = riderPickTime;
    }

    public Object getUserSureTime() {
        return userSureTime;
    }

    public void setUserSureTime(Object userSureTime) {
        this.userSureTime = userSureTime;
    }

    public Object getOrderFinTime() {
        return orderFinTime;
    }

    public void setOrderFinTime(Object orderFinTime) {
        this.orderFinTime = orderFinTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public Object getEattingTime() {
        return eattingTime;
    }

    public void setEattingTime(Object eattingTime) {
        this.eattingTime = eattingTime;
    }

    public Object getReason() {
        return reason;
    }

    public void setReason(Object reason) {
        this.reason = reason;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public Object getTableNum() {
        return tableNum;
    }

    public void setTableNum(Object tableNum) {
        this.tableNum = tableNum;
    }

    public Object getTablewareNum() {
        return tablewareNum;
    }

    public void setTablewareNum(Object tablewareNum) {
        this.tablewareNum = tablewareNum;
    }

    public long getRiderArrivedTime() {
        return riderArrivedTime;
    }

    public void setRiderArrivedTime(long riderArrivedTime) {
        this.riderArrivedTime = riderArrivedTime;
    }

    public int getUserVoucherId() {
        return userVoucherId;
    }

    public void setUserVoucherId(int userVoucherId) {
        this.userVoucherId = userVoucherId;
    }

    public double getVoucherPrice() {
        return voucherPrice;
    }

    public void setVoucherPrice(double voucherPrice) {
        this.voucherPrice = voucherPrice;
    }

    public double getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getDistributionMethod() {
        return distributionMethod;
    }

    public void setDistributionMethod(String distributionMethod) {
        this.distributionMethod = distributionMethod;
    }

    public int getCookingOverConfirmState() {
        return cookingOverConfirmState;
    }

    public void setCookingOverConfirmState(int cookingOverConfirmState) {
        this.cookingOverConfirmState = cookingOverConfirmState;
    }

    /**
     * The boolean getter uses the is prefix on the bare name fold, matching setFold, which is what
     * makes the bean property fold.
     */
    public boolean isFold() {
        return isFold;
    }

    /**
     * Assigns without this. because the parameter name fold differs from the field name isFold, so
     * there is no shadowing.
     */
    public void setFold(boolean fold) {
        isFold = fold;
    }

    public long getCookingOverTime() {
        return cookingOverTime;
    }

    public void setCookingOverTime(long cookingOverTime) {
        this.cookingOverTime = cookingOverTime;
    }

    /**
     * Returns the nested bean itself, so setters called on the result change this order's customer
     * data directly.
     */
    public UserAccountBean getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(UserAccountBean userAccount) {
        this.userAccount = userAccount;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getMeter() {
        return meter;
    }

    public void setMeter(String meter) {
        this.meter = meter;
    }

    public Object getManualState() {
        return manualState;
    }

    public void setManualState(Object manualState) {
        this.manualState = manualState;
    }

    public String getManualType() {
        return manualType;
    }

    public void setManualType(String manualType) {
        this.manualType = manualType;
    }

    /**
     * Returns null until setShopDishes is called; an empty list and a missing list are distinct
     * states here.
     */
    public List<DishInfo> getShopDishes() {
        return shopDishes;
    }

    public void setShopDishes(List<DishInfo> shopDishes) {
        this.shopDishes = shopDishes;
    }

    /**
     * Customer details for one order; being static, it can be created without an outer
     * TakeOutOrderListBean and holds no hidden reference to one, so serializing it alone does not
     * pull in an order.
     */
    public static class UserAccountBean implements Serializable {

        private String userPhone;
        private String userName;
        private String userAddress;
        /**
         * Primitive boolean, so an account that was never marked reads as false.
         */
        private boolean isNew;

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }

        /**
         * Named isIsNew because the field itself is called isNew; under JavaBeans naming this pair
         * exposes a property named isNew, unlike the fold property of the outer class.
         */
        public boolean isIsNew() {
            return isNew;
        }

        public void setIsNew(boolean isNew) {
            this.isNew = isNew;
        }
    }
}
