/*
 * Holds an address id, the delivery address, house number and contact name and phone, with plain
 * accessors and no checks.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;

/**
 * The delivery address of a wholesale order.
 */
public class SellAddressBean implements Serializable {

    /**
     * Carries the same id, deliveryAddress, houseNumber, contactsName and contactsPhone fields as
     * VegetableAddressResp but lacks accountId, regionId, lat, lng and isDefault, so filling one
     * from the other copies those five fields one by one.
     */
    private int id;
    private String deliveryAddress;
    private String houseNumber;
    private String contactsName;
    private String contactsPhone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
}
