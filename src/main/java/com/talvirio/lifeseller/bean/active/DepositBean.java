/*
 * Holds a response envelope of info, msg and obj, where obj carries a compensation total as a
 * string and a list of per-activity compensation entries. The outer class, ObjBean and
 * DepositListBean are nested static classes and all three are Serializable, so the whole tree can
 * be serialized together. Every accessor only reads or writes its field, with no checks or copies.
 */
package com.talvirio.lifeseller.bean.active;

import java.io.Serializable;
import java.util.List;

/**
 * Deposits forfeited to the shop by buyers who did not pay.
 */
public class DepositBean implements Serializable {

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

        private String depositCompensation;
        /**
         * Null until set. getDepositList returns this same list, so edits made through it change
         * the bean.
         */
        private List<DepositListBean> depositList;

        public String getDepositCompensation() {
            return depositCompensation;
        }

        public void setDepositCompensation(String depositCompensation) {
            this.depositCompensation = depositCompensation;
        }

        public List<DepositListBean> getDepositList() {
            return depositList;
        }

        public void setDepositList(List<DepositListBean> depositList) {
            this.depositList = depositList;
        }

        public static class DepositListBean implements Serializable {

            private String activityName;
            /**
             * Held as a long, unlike the two string amounts. It reads 0 when never set, as does
             * every int or long in this file.
             */
            private long compensationTime;
            private String merchantCompensation;

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public long getCompensationTime() {
                return compensationTime;
            }

            public void setCompensationTime(long compensationTime) {
                this.compensationTime = compensationTime;
            }

            public String getMerchantCompensation() {
                return merchantCompensation;
            }

            public void setMerchantCompensation(String merchantCompensation) {
                this.merchantCompensation = merchantCompensation;
            }
        }
    }
}
