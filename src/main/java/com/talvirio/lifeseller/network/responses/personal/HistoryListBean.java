/*
 * One wallet history row as parsed from a response; the setters only store values, with no checks
 * or conversion.
 */
package com.talvirio.lifeseller.network.responses.personal;

import java.io.Serializable;

/**
 * One wallet entry: incomeType 1 is income, type tells the business kind.
 */
public class HistoryListBean implements Serializable {

    private String orderNo;
    private String businessName;
    private String remark;
    /**
     * amount is a double, so sums over many rows can pick up rounding error; format it for display
     * instead of comparing it exactly.
     */
    private double amount;
    /**
     * eventTime is a raw long; the bean fixes no unit or zone for it.
     */
    private long eventTime;
    /**
     * These three are boxed Integers: a value the response leaves out stays null, and unboxing it,
     * as in getIncomeType() == 1, throws NullPointerException.
     */
    private Integer incomeType;
    private Integer type;
    private Integer status;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getEventTime() {
        return eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public Integer getIncomeType() {
        return incomeType;
    }

    public void setIncomeType(Integer incomeType) {
        this.incomeType = incomeType;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
