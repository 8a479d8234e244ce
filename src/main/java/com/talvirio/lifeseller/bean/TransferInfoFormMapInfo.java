/*
 * Holds one withdrawal record: its id, the amount, a deduction amount, when it was made, a status,
 * the bank number, a description and a fail reason. It also holds a list of DeductionInfoListBean
 * entries. WithdrawalsRecordEntity groups these records into a list, and no value is derived here.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One withdrawal: status 0 is pending.
 */
public class TransferInfoFormMapInfo implements Serializable {

    private int transferId;
    /**
     * Money is kept as a double, so sums of several records can pick up binary rounding error.
     */
    private double transferMoney;
    /**
     * Stored apart from transferMoney; nothing here subtracts one from the other.
     */
    private double deductionMoney;
    /**
     * A long count of time; formatting is left to the caller.
     */
    private long createTime;
    /**
     * Primitive, so a missing status reads 0, the same as pending.
     */
    private int status;
    private String merchantBankNo;
    private String description;
    /**
     * Plain text, null unless the server sent it.
     */
    private String failReason;
    /**
     * Null when never set.
     */
    private List<DeductionInfoListBean> deductionInfoList;

    public int getTransferId() {
        return transferId;
    }

    public void setTransferId(int transferId) {
        this.transferId = transferId;
    }

    public double getTransferMoney() {
        return transferMoney;
    }

    public void setTransferMoney(double transferMoney) {
        this.transferMoney = transferMoney;
    }

    public double getDeductionMoney() {
        return deductionMoney;
    }

    public void setDeductionMoney(double deductionMoney) {
        this.deductionMoney = deductionMoney;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMerchantBankNo() {
        return merchantBankNo;
    }

    public void setMerchantBankNo(String merchantBankNo) {
        this.merchantBankNo = merchantBankNo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public List<DeductionInfoListBean> getDeductionInfoList() {
        return deductionInfoList;
    }

    public void setDeductionInfoList(List<DeductionInfoListBean> deductionInfoList) {
        this.deductionInfoList = deductionInfoList;
    }
}
