/*
 * Carries one rider application as public fields for Gson to turn into JSON, with no methods or
 * checks. Each @SerializedName value equals its field name, so renaming a field in code keeps the
 * JSON key unchanged.
 */
package com.talvirio.lifeseller.bean;

import com.google.gson.annotations.SerializedName;

public class BecomeRiderReq {

    @SerializedName("sellId")
    public int sellId;

    @SerializedName("auditingCardNo")
    public String auditingCardNo;

    @SerializedName("auditingPhone")
    public String auditingPhone;

    @SerializedName("auditingName")
    public String auditingName;

    @SerializedName("auditingCardPictureA")
    public String auditingCardPictureA;

    @SerializedName("auditingCardPictureB")
    public String auditingCardPictureB;

    @SerializedName("auditingDrivingLicenseA")
    public String auditingDrivingLicenseA;

    @SerializedName("auditingDrivingLicenseB")
    public String auditingDrivingLicenseB;

    @SerializedName("auditingDriverLicenseA")
    public String auditingDriverLicenseA;

    @SerializedName("auditingDriverLicenseB")
    public String auditingDriverLicenseB;

    /**
     * The int fields read 0 when unset and Gson still writes that 0, whereas Gson's default
     * settings omit null strings.
     */
    @SerializedName("bikeType")
    public int bikeType;

    @SerializedName("riderType")
    public int riderType;

}
