/*
 * Holds the shop voucher response: status info, text msg, and a list of vouchers, each with ids,
 * name, prices, an end time, a region and a selected flag. The selected flag is view state kept in
 * the same object as the server data. It is read through both isSelect and getSelect.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The shop vouchers. useRegionId 0 means valid everywhere.
 */
public class VoucherListBean implements Serializable {

    /**
     * Primitive, so a missing value reads 0.
     */
    private int info;
    private String msg;
    /**
     * A list directly; null until set.
     */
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

    /**
     * One voucher as listed, carrying its own selection state.
     */
    public static class ObjBean implements Serializable {

        /**
         * Two separate ids; nothing here links or compares id and voucherId.
         */
        private int id;
        private int voucherId;
        private String voucherName;
        /**
         * price and usedPrice are independent doubles; neither is derived from the other here.
         */
        private double price;
        private double usedPrice;
        /**
         * A long count of time; expiry is not checked here.
         */
        private long endTime;
        private int useRegionId;
        /**
         * The region's name travels beside its id, and nothing keeps the two in step.
         */
        private String useRegionName;
        /**
         * Defaults to false, so every voucher starts unselected; nothing here keeps only one
         * voucher selected.
         */
        private boolean select;

        /**
         * Returns the same field as getSelect below; either name can be used.
         */
        public boolean isSelect() {
            return select;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getVoucherId() {
            return voucherId;
        }

        public void setVoucherId(int voucherId) {
            this.voucherId = voucherId;
        }

        public String getVoucherName() {
            return voucherName;
        }

        public void setVoucherName(String voucherName) {
            this.voucherName = voucherName;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getUsedPrice() {
            return usedPrice;
        }

        public void setUsedPrice(double usedPrice) {
            this.usedPrice = usedPrice;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getUseRegionId() {
            return useRegionId;
        }

        public void setUseRegionId(int useRegionId) {
            this.useRegionId = useRegionId;
        }

        public String getUseRegionName() {
            return useRegionName;
        }

        public void setUseRegionName(String useRegionName) {
            this.useRegionName = useRegionName;
        }

        /**
         * Same value as isSelect.
         */
        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
