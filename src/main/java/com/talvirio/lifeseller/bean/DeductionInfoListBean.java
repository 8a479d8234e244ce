/*
 * Carries one deduction entry, an amount, a reason and a time, as a Serializable bean with plain
 * accessors and no checks.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java serialization derives one from the class shape, and adding
 * or removing a field changes it.
 */
public class DeductionInfoListBean implements Serializable{

    /**
     * deductionMoney : 2.0
     * deductionReason : 代金卷使用
     * createTime : 11111111
     */

    private double deductionMoney;
    private String deductionReason;
    private long createTime;

    public double getDeductionMoney() {
        return deductionMoney;
    }

    public void setDeductionMoney(double deductionMoney) {
        this.deductionMoney = deductionMoney;
    }

    public String getDeductionReason() {
        return deductionReason;
    }

    public void setDeductionReason(String deductionReason) {
        this.deductionReason = deductionReason;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
