/*
 * Models a nested result object: an integer info value, a message string and an ObjBean payload.
 * The payload groups a merchant account record, a list of transfer records and a sell-info object.
 * Every level implements Serializable, but serializing an instance also requires the objects held
 * in its fields to be serializable at runtime. All accessors store and return values unchanged,
 * and unset references stay null.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

public class MerchantAccoutEntity implements Serializable {

    /**
     * This class does not interpret info or msg; any meaning of particular info numbers belongs to
     * the code that fills or reads them.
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
     * Because ObjBean is a static nested class, it can be created on its own without an enclosing
     * MerchantAccoutEntity instance.
     */
    public static class ObjBean implements Serializable {

        private MerchantAccoutBean merchantAccout;
        private List<TransferInfoFormMapInfo> transferInfoFormMap;
        /**
         * The field name starts with a capital letter, while its accessors use the usual
         * getSellInfo/setSellInfo names.
         */
        private SellInfoInfo SellInfo;

        public MerchantAccoutBean getMerchantAccout() {
            return merchantAccout;
        }

        public void setMerchantAccout(MerchantAccoutBean merchantAccout) {
            this.merchantAccout = merchantAccout;
        }

        /**
         * Returns the stored list itself rather than a copy, so callers that modify it change this
         * object's state; it is null until set.
         */
        public List<TransferInfoFormMapInfo> getTransferInfoFormMap() {
            return transferInfoFormMap;
        }

        public void setTransferInfoFormMap(List<TransferInfoFormMapInfo> transferInfoFormMap) {
            this.transferInfoFormMap = transferInfoFormMap;
        }

        public void setSellInfo(SellInfoInfo sellInfo) {
            // The assignment needs no this. prefix because the lowercase parameter sellInfo
            // differs in case from the field SellInfo and does not shadow it.
            SellInfo = sellInfo;
        }

        public SellInfoInfo getSellInfo() {
            return SellInfo;
        }

        /**
         * Carries the same account fields as MerchantAccoutInfo, except that createDate is typed
         * Object here instead of String and banDesc exists only here.
         */
        public static class MerchantAccoutBean implements Serializable {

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
            private double salesAmount;
            private double merchantBalance;
            /**
             * credentialsSalt, createDate and banDesc are typed Object, so they accept a value of
             * any type, and a reader must check or cast the runtime type before using it.
             */
            private Object credentialsSalt;
            private Object createDate;
            private String updateDate;
            /**
             * Held as a long and defaults to 0 when never set; the class puts no range on it.
             */
            private long transferTime;
            private String token;
            private int changedPassword;
            /**
             * monthtransferMoney and transferMoney are plain doubles; nothing in this class ties
             * them to salesAmount or merchantBalance or keeps any sum between them.
             */
            private double monthtransferMoney;
            private double transferMoney;
            /**
             * banDesc has no matching field in MerchantAccoutInfo, so that type cannot carry this
             * value; it defaults to null.
             */
            private Object banDesc;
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

            public Object getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Object createDate) {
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

            public double getMonthtransferMoney() {
                return monthtransferMoney;
            }

            public void setMonthtransferMoney(double monthtransferMoney) {
                this.monthtransferMoney = monthtransferMoney;
            }

            public double getTransferMoney() {
                return transferMoney;
            }

            public void setTransferMoney(double transferMoney) {
                this.transferMoney = transferMoney;
            }

            public Object getBanDesc() {
                return banDesc;
            }

            public void setBanDesc(Object banDesc) {
                this.banDesc = banDesc;
            }

        }

    }
}
