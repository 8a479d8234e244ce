/*
 * Carries a merchant account record as a flat serializable object: ids, name and password, phone,
 * address, bank details, status, amounts, transfer values, token and a changed-password value.
 * Each field has a plain getter and setter that store and return the value unchanged. It holds the
 * same fields as MerchantAccoutEntity.ObjBean.MerchantAccoutBean, except that createDate is a
 * String here and there is no banDesc field.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class MerchantAccoutInfo implements Serializable {
    private int id;
    private String registrationId;
    private String merchantName;
    private String merchantPassWord;
    private String merchantPhone;
    private String merchantYYZZName;
    private String merchantAddress;
    private String merchantBankName;
    private String merchantBankNo;
    private String merchantCardNo;
    private String status;
    /**
     * salesAmount and merchantBalance are independent doubles: setting one never updates the
     * other, and neither is rounded.
     */
    private double salesAmount;
    private double merchantBalance;
    /**
     * credentialsSalt is typed Object while its neighbours are typed, so reading it needs a type
     * check or cast.
     */
    private Object credentialsSalt;
    /**
     * Because createDate is typed String here, unlike Object in the nested entity bean,
     * setCreateDate only accepts a String.
     */
    private String createDate;
    private String updateDate;
    /**
     * transferTime is a long that defaults to 0 when never set.
     */
    private long transferTime;
    private String token;
    private double transferMoney;
    private double monthtransferMoney;
    /**
     * changedPassword is an int that this class does not interpret; it reads 0 until set.
     */
    private int changedPassword;

    /**
     * The transfer-amount accessors come first in the class but follow the same rule as the rest:
     * the setter stores the value and the getter returns it unchanged.
     */
    public void setMonthtransferMoney(double monthtransferMoney) {
        this.monthtransferMoney = monthtransferMoney;
    }

    public double getTransferMoney() {
        return transferMoney;
    }

    public void setTransferMoney(double transferMoney) {
        this.transferMoney = transferMoney;
    }

    public double getMonthtransferMoney() {
        return monthtransferMoney;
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

    public String getMerchantYYZZName() {
        return merchantYYZZName;
    }

    public void setMerchantYYZZName(String merchantYYZZName) {
        this.merchantYYZZName = merchantYYZZName;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public String getMerchantBankName() {
        return merchantBankName;
    }

    public void setMerchantBankName(String merchantBankName) {
        this.merchantBankName = merchantBankName;
    }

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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public long getTransferTime() {
        return transferTime;
    }

    public void setTransferTime(long transferTime) {
        this.transferTime = transferTime;
    }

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
