/*
 * Holds an envelope with an int info and a msg string beside a single ObjBean payload of day and
 * time-range settings, with accessors only and no logic. ObjBean keeps time ranges in two
 * independent fields, a raw string and a map of string lists. Setting one leaves the other
 * unchanged, so readers of both see only what was set on each.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class AuctionTimeConfig implements Serializable {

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

        private int id;
        private int daySize;
        private String timeRanges;
        /**
         * Declared as HashMap rather than Map, so the setter accepts only HashMap instances or
         * subclasses.
         */
        private HashMap<String, List<String>> timeRangeMap;
        /**
         * A long held as given with no conversion here; it reads 0 when unset.
         */
        private long activeDate;
        private List<String> activityDateList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDaySize() {
            return daySize;
        }

        public void setDaySize(int daySize) {
            this.daySize = daySize;
        }

        public String getTimeRanges() {
            return timeRanges;
        }

        public void setTimeRanges(String timeRanges) {
            this.timeRanges = timeRanges;
        }

        public HashMap<String, List<String>> getTimeRangeMap() {
            return timeRangeMap;
        }

        public void setTimeRangeMap(HashMap<String, List<String>> timeRangeMap) {
            this.timeRangeMap = timeRangeMap;
        }

        public long getActiveDate() {
            return activeDate;
        }

        public void setActiveDate(long activeDate) {
            this.activeDate = activeDate;
        }

        public List<String> getActivityDateList() {
            return activityDateList;
        }

        public void setActivityDateList(List<String> activityDateList) {
            this.activityDateList = activityDateList;
        }
    }

}
