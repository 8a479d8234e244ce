/*
 * Holder of one response page: info, msg and a list of ObjBean, one per activity. The list is
 * returned as stored, so a caller that adds entries to it changes this object. Nested ObjBean is
 * static and Serializable, so the whole page can be serialized with its entries.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of auction or group-buy activities.
 */
public class AuctionActivieListBean implements Serializable {

    private int info;
    private String msg;
    private List<ObjBean> obj;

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

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean implements Serializable {

        private int activityId;
        private String activityName;
        private String activityPic;
        private int activityType;
        /**
         * Integer, unlike the other type fields, so it can be null; unboxing it into an int while
         * null throws NullPointerException.
         */
        private Integer auctionType;
        private int viewStatus;
        /**
         * Stored as a long exactly as set; this class does no conversion.
         */
        private long beginTime;

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivityPic() {
            return activityPic;
        }

        public void setActivityPic(String activityPic) {
            this.activityPic = activityPic;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public Integer getAuctionType() {
            return auctionType;
        }

        public void setAuctionType(Integer auctionType) {
            this.auctionType = auctionType;
        }

        public int getViewStatus() {
            return viewStatus;
        }

        public void setViewStatus(int viewStatus) {
            this.viewStatus = viewStatus;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }
    }
}
