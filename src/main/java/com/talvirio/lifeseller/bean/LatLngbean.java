/*
 * A serializable holder for an int code, a message and an optional nested ObjBean of two positions
 * plus two state strings. The seller position is stored as doubles, but the order position is
 * stored as Strings, so code that compares or plots both must convert the order coordinates
 * itself.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class LatLngbean implements Serializable {

    /**
     * The code is a primitive int and reads 0 when never set.
     */
    private int info;
    private String msg;
    /**
     * The nested object stays null until setObj is called, so getObj can return null.
     */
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

    /**
     * ObjBean implements Serializable, so Java serialization of a LatLngbean succeeds whether or
     * not obj is set.
     */
    public static class ObjBean implements Serializable {

        private String ordlat;
        /**
         * The seller coordinates are primitive doubles, so an unset position reads back as 0.0,
         * 0.0 rather than null.
         */
        private double selllat;
        private double selllng;
        private String ordlng;
        /**
         * Nothing here links stateName to orderState; each is stored independently as given.
         */
        private String stateName;
        private String orderState;

        public String getOrdlat() {
            return ordlat;
        }

        public void setOrdlat(String ordlat) {
            this.ordlat = ordlat;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public double getSelllat() {
            return selllat;
        }

        public void setSelllat(double selllat) {
            this.selllat = selllat;
        }

        public double getSelllng() {
            return selllng;
        }

        public void setSelllng(double selllng) {
            this.selllng = selllng;
        }

        public String getOrdlng() {
            return ordlng;
        }

        public void setOrdlng(String ordlng) {
            this.ordlng = ordlng;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }
    }
}
