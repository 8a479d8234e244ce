/*
 * Holds a clerk account as plain fields with getters and setters: id, phone, token,
 * registrationId, status, a changedPassword flag, name and head image URL.
 */
package com.talvirio.lifeseller.bean.subsidiaryAccount;

import java.io.Serializable;

/**
 * The clerk account of a clerk login.
 */
public class TbSellSubMerchantBean implements Serializable {

    private int id;
    private String phone;
    /**
     * A plain String field that is not transient, so it is written out whenever this Serializable
     * object is serialized.
     */
    private String token;
    private String registrationId;
    /**
     * An int status; its values are not named in this class, and it reads 0 when unset.
     */
    private int status;
    /**
     * An int rather than a boolean; nothing here limits it to 0 or 1.
     */
    private int changedPassword;
    private String name;
    private String headUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getChangedPassword() {
        return changedPassword;
    }

    public void setChangedPassword(int changedPassword) {
        this.changedPassword = changedPassword;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
