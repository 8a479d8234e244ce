/*
 * Parcelable item describing one picture or video slot for a seller: a numeric type, optional
 * picture and video URLs, a default flag and a uiType selecting the screen it belongs to. Each new
 * instance first takes its sellId from the shared cache under the "sellId" key, or 0 when that
 * entry is null. writeToParcel and the Parcel constructor move sellId, picUrl, type, uiType and
 * videoUrl in the same order. isDefault is not among them, so an unparcelled copy has isDefault 0.
 */
package com.talvirio.lifeseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvirio.lifeseller.util.ShareUtils;

public class SellPicsBean implements Parcelable {

    public SellPicsBean() {
    }


    /**
     * This initializer runs for every constructor, including the Parcel one before its read
     * replaces the value. A cached value that is not a decimal integer makes parseInt throw
     * NumberFormatException, so construction fails.
     */
    private int sellId = ShareUtils.getInstance().getCache("sellId") == null ? 0 : Integer.parseInt(ShareUtils.getInstance().getCache("sellId"));
    private String picUrl;
    private int type;
    private String videoUrl;

    private int isDefault = 0;


    /*****
     * 0：店铺详情页  (默认)
     * 1：申请入住第一步
     * 2：申请入住第三步
     */
    private int uiType = 0;

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getUiType() {
        return uiType;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }

    public SellPicsBean(int type) {
        this.type = type;
    }

    public SellPicsBean(int type, String videoUrl) {
        this.type = type;
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public SellPicsBean(String picUrl, int type) {
        this.picUrl = picUrl;
        this.type = type;
    }

    public int getSellId() {
        return sellId;
    }

    public void setSellId(int sellId) {
        this.sellId = sellId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Reads must mirror writeToParcel's order exactly: int, String, int, int, String. Reordering
     * either side shifts every later field.
     */
    protected SellPicsBean(Parcel in) {
        sellId = in.readInt();
        picUrl = in.readString();
        type = in.readInt();
        uiType = in.readInt();
        videoUrl = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sellId);
        dest.writeString(picUrl);
        dest.writeInt(type);
        dest.writeInt(uiType);
        dest.writeString(videoUrl);
    }

    public static final Creator<SellPicsBean> CREATOR = new Creator<SellPicsBean>() {
        @Override
        public SellPicsBean createFromParcel(Parcel in) {
            return new SellPicsBean(in);
        }

        @Override
        public SellPicsBean[] newArray(int size) {
            return new SellPicsBean[size];
        }
    };
}
