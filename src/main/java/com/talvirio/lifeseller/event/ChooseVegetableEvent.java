/*
 * Carries an address choice: the constructor takes a region id, address text, user address id,
 * contact name and contact phone, and getters hand them back unchanged, with no setters to alter
 * them later.
 */
package com.talvirio.lifeseller.event;

public class ChooseVegetableEvent {

    private int regionId;
    private String address;
    private int userAddressId;
    private String contactsName;
    private String contactsPhone;

    /**
     * Arguments are stored as given, with no null or range checks.
     */
    public ChooseVegetableEvent(int regionId, String address, int userAddressId, String contactsName, String contactsPhone) {
        this.regionId = regionId;
        this.address = address;
        this.userAddressId = userAddressId;
        this.contactsName = contactsName;
        this.contactsPhone = contactsPhone;
    }

    public int getRegionId() {
        return regionId;
    }

    public String getAddress() {
        return address;
    }

    public int getUserAddressId() {
        return userAddressId;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }
}
