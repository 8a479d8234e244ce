/*
 * Holds the withdrawal record response: status info, text msg, and obj with a month number, the
 * time of the last withdrawal and the list of TransferInfoFormMapInfo records.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

public class WithdrawalsRecordEntity implements Serializable {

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
         * Stored as a plain int; nothing here checks its range.
         */
        private int currentMonth;
        /**
         * A long count of time; it reads 0 when absent.
         */
        private long lastTransferTime;
        /**
         * The withdrawal records; null when never set, so check it before iterating.
         */
        private List<TransferInfoFormMapInfo> transferInfoList;

        public int getCurrentMonth() {
            return currentMonth;
        }

        public void setCurrentMonth(int currentMonth) {
            this.currentMonth = currentMonth;
        }

        public long getLastTransferTime() {
            return lastTransferTime;
        }

        public void setLastTransferTime(long lastTransferTime) {
            this.lastTransferTime = lastTransferTime;
        }

        public List<TransferInfoFormMapInfo> getTransferInfoList() {
            return transferInfoList;
        }

        public void setTransferInfoList(List<TransferInfoFormMapInfo> transferInfoList) {
            this.transferInfoList = transferInfoList;
        }
    }
}
