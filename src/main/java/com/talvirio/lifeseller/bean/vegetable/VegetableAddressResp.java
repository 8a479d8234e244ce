/*
 * Holds one saved address: ids for the address, account and region, the contact name and phone,
 * the address text and house number, a coordinate pair and the default flag.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;

/**
 * A delivery address; isDefault 1 marks the default one.
 */
public class VegetableAddressResp implements Serializable {

    private int id;
    private int accountId;
    /**
     * An int here while MarketplaceMarketOrderReq.regionId is a String, so passing it on needs
     * String.valueOf(regionId), e.g. 3 becomes "3".
     */
    private int regionId;
    private String contactsName;
    private String contactsPhone;
    private String deliveryAddress;
    private String houseNumber;
    /**
     * lat and lng are primitives, so a missing coordinate reads 0.0, which is also a real
     * position; a point at 0.0, 0.0 can't be told apart from no point.
     */
    private double lat;
    private double lng;
    /**
     * Nothing here keeps only one address at 1; if two entries carry it, a scan that stops at the
     * first match picks whichever comes first in the list.
     */
    private int isDefault;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
