/*
 * Holds the response for dine-in page settings: status info, text msg, and obj with the cover
 * picture, a detail video, detail pictures and the special services list. Every type is a plain
 * Serializable holder, and the SpecialService entries carry their own selected flag.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Dine-in page settings: cover, detail pictures and video, special services.
 */
public class ShopSetting implements Serializable {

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

    public static class ObjBean implements Serializable {

        /**
         * A single cover picture address, while detail pictures are a list below.
         */
        private String coverPicUrl;
        private String detailVideoUrl;
        /**
         * Any number of detail picture addresses; null when never set.
         */
        private List<String> detailPicUrls;
        /**
         * Each service has its own selected flag, so the chosen services travel inside this list
         * rather than in a separate field.
         */
        private List<SpecialService> specialServices;

        public String getCoverPicUrl() {
            return coverPicUrl;
        }

        public void setCoverPicUrl(String coverPicUrl) {
            this.coverPicUrl = coverPicUrl;
        }

        public String getDetailVideoUrl() {
            return detailVideoUrl;
        }

        public void setDetailVideoUrl(String detailVideoUrl) {
            this.detailVideoUrl = detailVideoUrl;
        }

        public List<String> getDetailPicUrls() {
            return detailPicUrls;
        }

        public void setDetailPicUrls(List<String> detailPicUrls) {
            this.detailPicUrls = detailPicUrls;
        }

        public List<SpecialService> getSpecialServices() {
            return specialServices;
        }

        public void setSpecialServices(List<SpecialService> specialServices) {
            this.specialServices = specialServices;
        }
    }
}
