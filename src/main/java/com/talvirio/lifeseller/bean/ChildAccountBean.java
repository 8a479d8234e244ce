/*
 * Row model of the clerk account list. It implements MultiItemEntity, so a multi-type
 * BaseRecyclerViewAdapterHelper adapter picks each row's layout from getItemType. Accounts made
 * with the no-argument constructor get itemType 0, so real accounts and the add row differ only in
 * this field. The other fields are stored exactly as set.
 */
package com.talvirio.lifeseller.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A clerk (child) account. itemType 1 is the "add" row the list appends itself.
 */
public class ChildAccountBean implements Serializable, MultiItemEntity {

    private int id;
    private String name;
    private String phone;
    private String headUrl;
    private String idCard;
    private String idCardFront;
    private String idCardBehind;
    private String auditFailReason;
    /**
     * status, isEnable and workStatus are int codes that read 0 when never set; this class does
     * not interpret them.
     */
    private int status;
    private int isEnable;
    private int workStatus;
    private int itemType;

    /**
     * Leaves every field at its default: null strings, 0 codes and itemType 0.
     */
    public ChildAccountBean() {
    }

    /**
     * Builds a row with only its type set, such as new ChildAccountBean(1) for the add row.
     */
    public ChildAccountBean(int itemType) {
        this.itemType = itemType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public String getIdCardBehind() {
        return idCardBehind;
    }

    public void setIdCardBehind(String idCardBehind) {
        this.idCardBehind = idCardBehind;
    }

    public String getAuditFailReason() {
        return auditFailReason;
    }

    public void setAuditFailReason(String auditFailReason) {
        this.auditFailReason = auditFailReason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }

    /**
     * Required by MultiItemEntity; returns the stored field unchanged.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
