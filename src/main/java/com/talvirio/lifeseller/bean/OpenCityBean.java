/*
 * Returns the open cities as a list of CityBean entries, each a region id and name, under the
 * usual info/msg envelope.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The cities the service is open in.
 */
public class OpenCityBean implements Serializable {

    private int info;
    private String msg;
    /**
     * Null, not empty, if never set, so a size check needs a null check first.
     */
    private List<CityBean> obj;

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

    public List<CityBean> getObj() {
        return obj;
    }

    public void setObj(List<CityBean> obj) {
        this.obj = obj;
    }

    /**
     * Nested and Serializable so the whole list serializes with its parent.
     */
    public static class CityBean implements Serializable {

        /**
         * An int, so a missing id reads as 0 rather than null.
         */
        private int regionId;
        private String regionName;

        public int getRegionId() {
            return regionId;
        }

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }
    }
}
