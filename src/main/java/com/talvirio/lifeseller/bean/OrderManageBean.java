/*
 * Holds a three-level tree of plain values with no logic of its own: a top-level int and message,
 * one summary object, and inside that a list of per-order records. Each field sits behind a getter
 * and setter that store and return exactly what they are given, with no checks, copies or derived
 * values. Nothing ties the levels together, so the summary's count and totals are only what a
 * caller sets and are never worked out from the list. All three classes implement Serializable, so
 * the whole tree can go through Java serialization as long as the List put in is itself
 * serializable.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java derives one from each
 * class's shape. Adding, removing or retyping a field changes that value, and bytes serialized
 * before the change then fail to deserialize with InvalidClassException.
 */
public class OrderManageBean implements Serializable {

    /**
     * Primitive int, so a value that was never set reads as 0 and cannot be told apart from an
     * explicit 0. The class gives the number no meaning of its own.
     */
    private int info;
    /**
     * Free text, null until setMsg is called.
     */
    private String msg;
    /**
     * Null until setObj is called, so a chain such as getObj().getOrderList() on a fresh instance
     * throws NullPointerException.
     */
    private ObjBean obj;

    public int getInfo() {
        return info;
    }

    /**
     * Any int is accepted, negatives included; nothing in these classes reacts to the change.
     */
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
     * Returns the same ObjBean instance that was stored, so changes made through it show up in
     * this bean too.
     */
    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Summary level of the tree. Each field is independent, and nothing here checks that
     * orderCount, sellPriceSum or depositMoney agree with the records in orderList.
     */
    public static class ObjBean implements Serializable {

        /**
         * Held as a String rather than a number, so callers that need arithmetic must parse it.
         * Integer.parseInt("3") gives 3, while null or non-numeric text makes it throw
         * NumberFormatException at the caller, not here.
         */
        private String orderCount;
        /**
         * Money amounts here and in the records are binary doubles, so sums can carry small
         * rounding errors. For example, 0.1 plus 0.2 gives 0.30000000000000004, not 0.3.
         */
        private double sellPriceSum;
        private double depositMoney;
        /**
         * The list reference is kept as passed in. It may be null (the default) or empty, and an
         * empty list says nothing about orderCount.
         */
        private List<OrderListBean> orderList;

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        /**
         * Returns the stored total only. It is not the sum of the records' sellPrice values, which
         * this class never adds up.
         */
        public double getSellPriceSum() {
            return sellPriceSum;
        }

        public void setSellPriceSum(double sellPriceSum) {
            this.sellPriceSum = sellPriceSum;
        }

        /**
         * Hands back the stored list itself, not a copy, so adding or removing entries through the
         * result changes this bean's contents.
         */
        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public double getDepositMoney() {
            return depositMoney;
        }

        public void setDepositMoney(double depositMoney) {
            this.depositMoney = depositMoney;
        }

        /**
         * Stores the caller's list reference directly, so later changes the caller makes to that
         * list are visible through getOrderList.
         */
        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * One order record that only holds values. Several fields are typed Object, so whatever is
         * stored comes back as Object; callers must check or cast it themselves, and a wrong cast
         * throws ClassCastException.
         */
        public static class OrderListBean implements Serializable {
            /**
             * The only boxed Integer in this record. Unlike the int fields it can be null, which
             * lets a missing value be told apart from 0.
             */
            private Integer groupbuyOrderStatus;

            /**
             * The price fields from totalPrice through sellPrice, plus activePrice, unitPrice,
             * voucherPrice and actualPrice, are each stored alone. The class computes none of them
             * from the others, so actualPrice is not totalPrice minus voucherPrice unless whoever
             * filled the record made it so.
             */
            private double totalPrice;
            private String orderNo;
            private int id;
            private String orderId;
            /**
             * Declared Object, like the other Object fields below. It defaults to null and accepts
             * any value type, so the same field may hold a String in one record and a number in
             * another.
             */
            private Object tradeNo;
            /**
             * The int fields, such as plateNumber, sellInfoId, dishesId, userAccountId and
             * orderNumber, read 0 when unset, so 0 cannot mark "absent" separately from a real 0.
             */
            private int plateNumber;
            /**
             * preOrderStates and orderState are free Strings. No set of allowed values is
             * enforced, and no change from one state to another is checked.
             */
            private String preOrderStates;
            private String orderState;
            private double costOfPackage;
            private double settlePrice;
            private double orderPrice;
            private double commission;
            private double sendPrice;
            private double riderSendPrice;
            private double sellPrice;
            private Object redPackageType;
            private Object redPackageId;
            /**
             * moneyOff, reduceMoneyOff and newMoneyOff are Strings while the other amounts are
             * doubles, so these must be parsed before any arithmetic with them.
             */
            private String moneyOff;
            private String reduceMoneyOff;
            private String newMoneyOff;
            private double activePrice;
            private String payType;
            private Object riderId;
            private String sellInfoType;
            private int sellInfoId;
            private Object dishesType;
            private int dishesId;
            private String dishOrderName;
            private String activeId;
            private Object sendDishId;
            private int userAccountId;
            /**
             * dishType is a String while dishesType above is Object. They are separate fields, and
             * nothing keeps them consistent.
             */
            private String dishType;
            private int orderNumber;
            private Object orderComboId;
            private Object normsFlag;
            private Object normsInfoId;
            private double unitPrice;
            private Object conditionsInfoId;
            /**
             * conditions is text and conditionsInfoId is Object; each is set on its own, with no
             * link between them.
             */
            private String conditions;
            private String sendUserName;
            private String sendPhone;
            /**
             * Coordinates are held as text, and turning them into numbers is left to callers.
             * Double.parseDouble throws NumberFormatException for non-numeric text and
             * NullPointerException for the null default.
             */
            private String ordlat;
            private String ordlng;
            private String sendAddress;
            /**
             * deliveryTime is Object while expectedDeliveryTime is a long, so the first can be
             * null but the second reads 0 when unset.
             */
            private Object deliveryTime;
            private long expectedDeliveryTime;
            private Object gift;
            private String orderType;
            private Object isAdvance;
            private Object isTimely;
            private String remark;
            /**
             * The long time fields here default to 0 and carry no unit or time zone of their own.
             * riderTakeOrderTime, riderPickTime, eattingTime and riderArrivedTime are Object
             * instead, so they may be null or hold any type.
             */
            private long createTime;
            private long payTime;
            private long sellTakeOrderTime;
            private Object riderTakeOrderTime;
            private Object riderPickTime;
            private long userSureTime;
            private long orderFinTime;
            private long updateTime;
            private Object eattingTime;
            private Object reason;
            private String appVersion;
            private Object tableNum;
            private Object tablewareNum;
            private Object riderArrivedTime;
            /**
             * userVoucherId is an int next to the double voucherPrice. Nothing links the two, so a
             * record can have a non-zero price with id 0, or the reverse.
             */
            private int userVoucherId;
            private double voucherPrice;
            private double actualPrice;
            private String distributionMethod;
            private String userName;
            /**
             * num is a plain int with no range check, so negative values are stored as given.
             */
            private int num;
            private Object meter;
            private Object manualState;
            private Object manualType;
            private String sellSetName;

            /**
             * Returns the boxed value, which may be null. Unboxing it, as in int s =
             * getGroupbuyOrderStatus(), throws NullPointerException in that case.
             */
            public Integer getGroupbuyOrderStatus() {
                return groupbuyOrderStatus;
            }

            /**
             * Accepts null, which puts the value back into its unset state.
             */
            public void setGroupbuyOrderStatus(Integer groupbuyOrderStatus) {
                this.groupbuyOrderStatus = groupbuyOrderStatus;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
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

            /**
             * Returns the stored Object as is. A caller expecting a String must test with
             * instanceof or use String.valueOf, which turns null into the text "null".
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

            /**
             * Returns the raw text. A value like "5" must be parsed before use as an amount,
             * because this getter never converts it.
             */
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

            public Object getRiderId() {
                return riderId;
            }

            public void setRiderId(Object riderId) {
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

            /**
             * Returns 0 both when the value was never set and when 0 was set; the class cannot
             * tell which.
             */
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

            public Object getIsAdvance() {
                return isAdvance;
            }

            public void setIsAdvance(Object isAdvance) {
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

            /**
             * Returns Object and can return null, unlike the long time getters around it, so code
             * reading both kinds must handle them separately.
             */
            public Object getRiderTakeOrderTime() {
                return riderTakeOrderTime;
            }

            public void setRiderTakeOrderTime(Object riderTakeOrderTime) {
                this.riderTakeOrderTime = riderTakeOrderTime;
            }

            public Object getRiderPickTime() {
                return riderPickTime;
            }

            public void setRiderPickTime(Object riderPickTime) {
                this.riderPickTime = riderPickTime;
            }

            public long getUserSureTime() {
                return userSureTime;
            }

            public void setUserSureTime(long userSureTime) {
                this.userSureTime = userSureTime;
            }

            public long getOrderFinTime() {
                return orderFinTime;
            }

            public void setOrderFinTime(long orderFinTime) {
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

            public Object getRiderArrivedTime() {
                return riderArrivedTime;
            }

            public void setRiderArrivedTime(Object riderArrivedTime) {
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

            /**
             * Takes any double, including negatives and NaN, and stores it unchanged.
             */
            public void setActualPrice(double actualPrice) {
                this.actualPrice = actualPrice;
            }

            public String getDistributionMethod() {
                return distributionMethod;
            }

            public void setDistributionMethod(String distributionMethod) {
                this.distributionMethod = distributionMethod;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public Object getMeter() {
                return meter;
            }

            /**
             * Accepts any object, including null, and keeps it without checking its type.
             */
            public void setMeter(Object meter) {
                this.meter = meter;
            }

            public Object getManualState() {
                return manualState;
            }

            public void setManualState(Object manualState) {
                this.manualState = manualState;
            }

            public Object getManualType() {
                return manualType;
            }

            public void setManualType(Object manualType) {
                this.manualType = manualType;
            }

            /**
             * Last accessor pair of the record. Like every other setter here, setSellSetName
             * overwrites the value without checks, so passing null simply stores null.
             */
            public String getSellSetName() {
                return sellSetName;
            }

            public void setSellSetName(String sellSetName) {
                this.sellSetName = sellSetName;
            }
        }
    }
}
