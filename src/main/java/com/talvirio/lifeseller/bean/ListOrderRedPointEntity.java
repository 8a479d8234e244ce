/*
 * Carries a reply whose ObjBean holds two counts, sortingCount and refundingCount.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * Mall order counts shown as red dots on the tabs.
 */
public class ListOrderRedPointEntity implements Serializable {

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
         * Both counts default to 0 when their keys are absent. A reply with no obj makes getObj()
         * return null, so check that before reading either count.
         */
        private int sortingCount;
        private int refundingCount;

        public int getSortingCount() {
            return sortingCount;
        }

        public void setSortingCount(int sortingCount) {
            this.sortingCount = sortingCount;
        }

        public int getRefundingCount() {
            return refundingCount;
        }

        public void setRefundingCount(int refundingCount) {
            this.refundingCount = refundingCount;
        }
    }
}
