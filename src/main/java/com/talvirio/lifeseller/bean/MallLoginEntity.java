/*
 * Carries the login reply: a token, the merchant's identity and picture, the shop type and id, a
 * region, and a chat account name and password. The chat pair duplicates the fields in
 * JMessageUserBean.ObjBean.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * Mall merchant login result. sellType 0 is a single shop, 1 a multi-shop merchant.
 */
public class MallLoginEntity implements Serializable {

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

    public static class ObjBean implements Serializable {

        /**
         * token is null whenever the reply omits it; check it before storing or sending it.
         */
        private String token;
        private int merchantId;
        private String merchantName;
        private String merchantHeadUrl;
        /**
         * Test sellType against 0 and 1 explicitly. Any other int passes through unchanged, since
         * the setter does no checking.
         */
        private int sellType;
        /**
         * sellId is an int while regionId is a String. Keep each type when passing them on, since
         * regionId is never parsed here.
         */
        private int sellId;
        private String regionId;
        private String jiUserName;
        private String jiPassword;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(int merchantId) {
            this.merchantId = merchantId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMerchantHeadUrl() {
            return merchantHeadUrl;
        }

        public void setMerchantHeadUrl(String merchantHeadUrl) {
            this.merchantHeadUrl = merchantHeadUrl;
        }

        public int getSellType() {
            return sellType;
        }

        public void setSellType(int sellType) {
            this.sellType = sellType;
        }

        public int getSellId() {
            return sellId;
        }

        public void setSellId(int sellId) {
            this.sellId = sellId;
        }

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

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
    }
}
