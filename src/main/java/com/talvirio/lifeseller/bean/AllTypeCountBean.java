/*
 * Response holder whose obj carries three int counts, each 0 when never set, so a missing count
 * reads as zero.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * Order counts for the home tabs.
 */
public class AllTypeCountBean implements Serializable {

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

    /**
     * Static nested and Serializable, because serializing the outer bean writes this object too
     * and would otherwise throw NotSerializableException.
     */
    public static class ObjBean implements Serializable {

        private int order0Count;
        private int order1Count;
        private int underLineCount;

        public int getOrder0Count() {
            return order0Count;
        }

        public void setOrder0Count(int order0Count) {
            this.order0Count = order0Count;
        }

        public int getOrder1Count() {
            return order1Count;
        }

        public void setOrder1Count(int order1Count) {
            this.order1Count = order1Count;
        }

        public int getUnderLineCount() {
            return underLineCount;
        }

        public void setUnderLineCount(int underLineCount) {
            this.underLineCount = underLineCount;
        }
    }
}
