// Stand-in for the Baidu location fix (vendor SDK, not available here): a plain holder.
package com.baidu.location;

public class BDLocation {
    private double mLatitude;
    private double mLongitude;
    private float mRadius;
    private boolean mHasRadius;
    private float mDirection;
    private String mCity;
    private String mAdCode;
    private String mAddrStr;

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public float getRadius() {
        return mRadius;
    }

    /**
     * Always false here, and radius 0, as no setter fills them; Baidu's fixes carry an accuracy
     * radius.
     */
    public boolean hasRadius() {
        return mHasRadius;
    }

    public float getDirection() {
        return mDirection;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getAdCode() {
        return mAdCode;
    }

    public void setAdCode(String adCode) {
        mAdCode = adCode;
    }

    public String getAddrStr() {
        return mAddrStr;
    }

    public void setAddrStr(String addrStr) {
        mAddrStr = addrStr;
    }
}
