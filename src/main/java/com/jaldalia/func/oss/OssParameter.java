/*
 * Serializable holder for object-storage upload settings: an access key pair with a session token,
 * the bucket, an endpoint, a domain and a prefix. Each setting is a String with a plain getter and
 * setter and no checks. Every field is null until it is set.
 */
package com.jaldalia.func.oss;

import java.io.Serializable;

/**
 * OSS credentials and where uploads go.
 */
public class OssParameter implements Serializable {

    /**
     * accessKeyId, accessKeySecret and securityToken are used together as one credential set. They
     * are plain strings, so an instance written out through Serializable carries them exactly as
     * stored.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    /**
     * Target bucket; it has no default, so it stays null until set.
     */
    private String bucketName;
    /**
     * aliyunEndPoint, aliyunDomain and aliyunPrefix are independent strings. Nothing here joins
     * them into an address or checks their format.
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
