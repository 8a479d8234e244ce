/*
 * Carries the full detail of one shop order as a serializable object graph. It has top-level order
 * fields, four static nested beans for shop info, buyer account, dish statistics and rider
 * account, and lists of dish and dish label entries. Accessors only store and return values, so
 * nothing here derives one amount from another or checks a state. References are kept as given: a
 * list or nested bean passed to a setter is the same object a getter later returns, and a change
 * made through either is visible to both. Primitive fields default to 0, while the Integer fields
 * and every object reference stay null until set.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance needs every non-null object it reaches to be Serializable,
 * including the nested beans and each element of shopDishes and dishLabel. Otherwise writeObject
 * throws NotSerializableException.
 */
public class ShopOrderInfo implements Serializable{

    private String servicePhone;
    /**
     * An int here, while ShopOrderAllInfo keeps its id as a double. Values beyond
     * Integer.MAX_VALUE (2147483647) cannot be held.
     */
    private int id;
    private String orderId;
    private int num;
    /**
     * Held as text beside the numeric orderPrice. No method keeps the two in step or converts
     * between them.
     */
    private String actualPrice;
    private String isAdvance;
    private double orderPrice;
    private double sendPrice;
    private double riderSendPrice;
    /**
     * An int code with no constants or checks here; an unset value reads 0.
     */
    private int newOrderType;
    private double costOfPackage;
    private double commission;
    private double settlePrice;
    private String payType;
    /**
     * An int, unlike the String order state in ShopOrderAllInfo. 0 is also the default, so a state
     * that was never set cannot be told apart from state 0.
     */
    private int orderState;
    private String sendPhone;
    private String sendUserName;
    private String sendAddress;
    /**
     * These values are kept as strings. Nothing here parses or range-checks them, so a malformed
     * value only shows up in the code that converts it.
     */
    private String ordlat;
    private String ordlng;
    private String orderType;
    private String remark;
    /**
     * This and the other time fields below are longs with no unset marker, so a time that was
     * never set reads 0, not null.
     */
    private long expectedDeliveryTime;
    private String dishType;
    private long createTime;
    private long updateTime;
    private long payTime;
    private long riderTakeOrderTime;
    private long riderPickTime;
    private long deliveryTime;
    private long userSureTime;
    private long riderArrivedTime;
    private long orderFinTime;
    private long sellTakeOrderTime;
    private String reason;
    private String riderName;
    private String riderPhone;
    /**
     * The four nested beans are null until their setter runs. A caller chaining
     * getSellInfo().getId() needs a null check first, or it gets a NullPointerException.
     */
    private SellInfoBean sellInfo;
    private UserAccountBean userAccount;
    private TbShopDishesBean tbShopDishes;
    private TbRiderAccountBean tbRiderAccount;
    /**
     * This list and dishLabel are stored by reference. A null list stays null; it is not replaced
     * by an empty one.
     */
    private List<DishInfo> shopDishes;
    private String activeId;
    private String dishOrderName;//菜品名称
    private String moneyOff;//减少的金额

    private String fansRewardDesc;//粉丝奖励说明文字
    /**
     * Boxed Integer, so null means never set. An expression such as refundOrder == 1 unboxes the
     * value and throws NullPointerException when it is null.
     */
    private Integer refundOrder;//订单是否已经退单

    private long nowTime;//当前时间
    /**
     * A primitive int, so it defaults to 0, whereas isPrivacyPhone below is an Integer and
     * defaults to null. The two flags are independent, and nothing here relates them.
     */
    private int hasInvalidUserPhone;//是否用户隐私号码
    private double freeSendFee;//免配送费用金额
    private List<DishLabelBean> dishLabel;//菜品标签

    /**
     * The same null and unboxing rules as refundOrder apply to this field and to isPrivacyPhone.
     */
    private Integer orderFinishedExpireTime;//订单完成后的过期时间
    private Integer isPrivacyPhone;//是否全链路虚拟电话
    private String userVirtualPhone;//用户虚拟电话

    /**
     * Separate from the orderNumber fields of SellInfoBean and TbRiderAccountBean; setting one
     * does not change the others.
     */
    private int orderNumber;
    private String conditions;
    /**
     * unitPrice, activePrice and sellPrice are independent doubles. No method derives any of them
     * from another or from num or orderNumber.
     */
    private double unitPrice;
    private double activePrice;
    private double sellPrice;
    private int plateNumber;
    /**
     * meter and tablewareNumDesc are kept as text and returned exactly as set, with no parsing or
     * checking.
     */
    private String meter;
    private String tablewareNumDesc;
    private String preOrderStates;

    /**
     * Returns the boxed value, so compare it with equals or after a null check. == between two
     * Integer objects compares identity, and only values from -128 to 127 are guaranteed to be
     * cached, so two separately boxed 128s may not be ==.
     */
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

    /**
     * Returns whatever time was last stored. This bean never reads the clock itself, so the value
     * is only as current as the last setNowTime call.
     */
    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public Integer getRefundOrder() {
        return refundOrder;
    }

    public void setRefundOrder(Integer refundOrder) {
        this.refundOrder = refundOrder;
    }

    public int getHasInvalidUserPhone() {
        return hasInvalidUserPhone;
    }

    public void setHasInvalidUserPhone(int hasInvalidUserPhone) {
        this.hasInvalidUserPhone = hasInvalidUserPhone;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * order's labels.
     */
    public List<DishLabelBean> getDishLabel() {
        return dishLabel;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list also show
     * up here.
     */
    public void setDishLabel(List<DishLabelBean> dishLabel) {
        this.dishLabel = dishLabel;
    }

    public String getFansRewardDesc() {
        return fansRewardDesc;
    }

    public void setFansRewardDesc(String fansRewardDesc) {
        this.fansRewardDesc = fansRewardDesc;
    }

    public double getFreeSendFee() {
        return freeSendFee;
    }

    public void setFreeSendFee(double freeSendFee) {
        this.freeSendFee = freeSendFee;
    }

    /**
     * Returns the text exactly as set, or null if it was never set; any conversion to a number
     * happens outside this bean.
     */
    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public int getNewOrderType() {
        return newOrderType;
    }

    public void setNewOrderType(int newOrderType) {
        this.newOrderType = newOrderType;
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

    public String getMeter() {
        return meter;
    }

    public void setMeter(String meter) {
        this.meter = meter;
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

    /**
     * Returns the raw int code; nothing here maps it to a name or validates it.
     */
    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public long getUserSureTime() {
        return userSureTime;
    }

    public void setUserSureTime(long userSureTime) {
        this.userSureTime = userSureTime;
    }

    public long getRiderPickTime() {
        return riderPickTime;
    }

    public void setRiderPickTime(long riderPickTime) {
        this.riderPickTime = riderPickTime;
    }

    public long getSellTakeOrderTime() {
        return sellTakeOrderTime;
    }

    public void setSellTakeOrderTime(long sellTakeOrderTime) {
        this.sellTakeOrderTime = sellTakeOrderTime;
    }

    public long getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public long getRiderArrivedTime() {
        return riderArrivedTime;
    }

    public void setRiderArrivedTime(long riderArrivedTime) {
        this.riderArrivedTime = riderArrivedTime;
    }

    public long getOrderFinTime() {
        return orderFinTime;
    }

    public void setOrderFinTime(long orderFinTime) {
        this.orderFinTime = orderFinTime;
    }

    public String getIsAdvance() {
        return isAdvance;
    }

    public void setIsAdvance(String isAdvance) {
        this.isAdvance = isAdvance;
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

    /**
     * Returns the discount as text, which may be null. It is not subtracted from any price here.
     */
    public String getMoneyOff() {
        return moneyOff;
    }
    public void setMoneyOff(String moneyOff) {
        this.moneyOff = moneyOff;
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

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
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

    public long getExpectedDeliveryTime() {
        return expectedDeliveryTime;
    }

    public void setExpectedDeliveryTime(long expectedDeliveryTime) {
        this.expectedDeliveryTime = expectedDeliveryTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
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

    public long getRiderTakeOrderTime() {
        return riderTakeOrderTime;
    }

    public void setRiderTakeOrderTime(long riderTakeOrderTime) {
        this.riderTakeOrderTime = riderTakeOrderTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public SellInfoBean getSellInfo() {
        return sellInfo;
    }

    public void setSellInfo(SellInfoBean sellInfo) {
        this.sellInfo = sellInfo;
    }

    public UserAccountBean getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(UserAccountBean userAccount) {
        this.userAccount = userAccount;
    }

    public TbShopDishesBean getTbShopDishes() {
        return tbShopDishes;
    }

    public void setTbShopDishes(TbShopDishesBean tbShopDishes) {
        this.tbShopDishes = tbShopDishes;
    }

    public TbRiderAccountBean getTbRiderAccount() {
        return tbRiderAccount;
    }

    public void setTbRiderAccount(TbRiderAccountBean tbRiderAccount) {
        this.tbRiderAccount = tbRiderAccount;
    }

    public String getRiderName() {
        return riderName;
    }

    public void setRiderName(String riderName) {
        this.riderName = riderName;
    }

    public String getRiderPhone() {
        return riderPhone;
    }

    public void setRiderPhone(String riderPhone) {
        this.riderPhone = riderPhone;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Returns the same list given to setShopDishes, or null. Edits made through it change this
     * order's dishes.
     */
    public List<DishInfo> getShopDishes() {
        return shopDishes;
    }

    public void setShopDishes(List<DishInfo> shopDishes) {
        this.shopDishes = shopDishes;
    }

    /**
     * Static nested, so it can be created and deserialized without an enclosing ShopOrderInfo
     * instance. It is Serializable because the outer bean holds it as a field.
     */
    public static class SellInfoBean implements Serializable {
        private int id;
        private int orderNumber;
        private String distributionMethod;
        /**
         * Stored as given; nothing checks its range or sign.
         */
        private double perCapita;
        private int rank;
        private int sellord;
        private int sellSalesVolume;
        private int pcategoryId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSellord() {
            return sellord;
        }

        public void setSellord(int sellord) {
            this.sellord = sellord;
        }

        public int getSellSalesVolume() {
            return sellSalesVolume;
        }

        public void setSellSalesVolume(int sellSalesVolume) {
            this.sellSalesVolume = sellSalesVolume;
        }

        public int getPcategoryId() {
            return pcategoryId;
        }

        public void setPcategoryId(int pcategoryId) {
            this.pcategoryId = pcategoryId;
        }

        public String getDistributionMethod() {
            return distributionMethod;
        }

        public void setDistributionMethod(String distributionMethod) {
            this.distributionMethod = distributionMethod;
        }

        public double getPerCapita() {
            return perCapita;
        }

        public void setPerCapita(double perCapita) {
            this.perCapita = perCapita;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public int getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
        }
    }

    /**
     * Serializable for the same reason as SellInfoBean. The buyer details here are separate from
     * sendUserName and sendPhone on the order, and nothing copies values between them.
     */
    public static class UserAccountBean implements Serializable {

        private String userName;
        private String userPhone;
        private String userAddress;
        /**
         * A primitive boolean, so an unset value reads false rather than null.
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
         * Under JavaBeans naming, the getter isIsNew and the setter setIsNew describe a property
         * called isNew, which matches the field name.
         */
        public boolean isIsNew() {
            return isNew;
        }

        public void setIsNew(boolean isNew) {
            this.isNew = isNew;
        }

    }

    /**
     * Holds only a rate and two times. Its createTime and updateTime are separate from the order's
     * own createTime and updateTime.
     */
    public static class TbShopDishesBean implements Serializable {

        /**
         * Any double is accepted, including negative values; no scale is enforced here.
         */
        private double dishPraiseRate;
        private long createTime;
        private long updateTime;

        public double getDishPraiseRate() {
            return dishPraiseRate;
        }

        public void setDishPraiseRate(double dishPraiseRate) {
            this.dishPraiseRate = dishPraiseRate;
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
    }

    /**
     * Its riderName and riderPhone are separate from the order's top-level riderName and
     * riderPhone; setting one pair leaves the other unchanged.
     */
    public static class TbRiderAccountBean implements Serializable {

        private int id;
        private String riderName;
        private String riderPhone;
        private int orderNumber;
        /**
         * Plain text returned exactly as set; nothing here loads or checks it.
         */
        private String riderHead;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRiderName() {
            return riderName;
        }

        public void setRiderName(String riderName) {
            this.riderName = riderName;
        }

        public String getRiderPhone() {
            return riderPhone;
        }

        public void setRiderPhone(String riderPhone) {
            this.riderPhone = riderPhone;
        }

        public String getRiderHead() {
            return riderHead;
        }

        public void setRiderHead(String riderHead) {
            this.riderHead = riderHead;
        }

        public int getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
        }
    }
}
