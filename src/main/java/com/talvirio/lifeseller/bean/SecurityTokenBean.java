/*
 * Wraps one temporary credential set in the info/msg envelope: ObjBean carries the key id, key
 * secret and security token together with the bucket, endpoint, domain and prefix strings an
 * upload needs.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * Temporary OSS upload credentials.
 */
public class SecurityTokenBean implements Serializable {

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
     * Every field is a String that stays null when absent from the reply; none is checked or
     * derived here.
     */
    public static class ObjBean implements Serializable {

        /**
         * accessKeyId, accessKeySecret and securityToken come from one reply and belong together;
         * mixing parts of two replies gives a credential set that doesn't match.
         */
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;
        /**
         * bucketName, aliyunEndPoint, aliyunDomain and aliyunPrefix are kept as given; nothing
         * here joins them into a URL or object key.
         */
        private String bucketName;
        /**
         * No field records an expiry time, so this bean alone can't tell when the credentials stop
         * working.
         */
        private String aliyunEndPoint;
        private String aliyunDomain;
        private String aliyunPrefix;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }

        public String getBucketName() {
            return bucketName;
        }

        public void setBucketName(String bucketName) {
            this.bucketName = bucketName;
        }

        public String getAliyunEndPoint() {
            return aliyunEndPoint;
        }

        public void setAliyunEndPoint(String aliyunEndPoint) {
            this.aliyunEndPoint = aliyunEndPoint;
        }

        public String getAliyunDomain() {
            return aliyunDomain;
        }

        public void setAliyunDomain(String aliyunDomain) {
            this.aliyunDomain = aliyunDomain;
        }

        public String getAliyunPrefix() {
            return aliyunPrefix;
        }

        public void setAliyunPrefix(String aliyunPrefix) {
            this.aliyunPrefix = aliyunPrefix;
        }
    }
}
