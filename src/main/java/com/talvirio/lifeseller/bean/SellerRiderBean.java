/*
 * Serializable holder with an int info code, a msg string and an ObjBean payload. ObjBean carries
 * two lists of SellRiderListBean, one named for riders under audit and one for rider accounts,
 * plus a distribution method and a distribution price as strings. SellRiderListBean holds one
 * rider's two ids, name, phone, int type and vehicle codes, a String status and two order counts.
 * Every member is a plain getter or setter with no checks. Both nested types are static, so they
 * can be created without an outer instance.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

public class SellerRiderBean implements Serializable {

    private int info;
    private String msg;
    /**
     * obj is null until set, so getObj().getRiderAccountList() throws NullPointerException on a
     * bean whose payload was never filled.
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
     * Static and Serializable, so it is written along with the outer bean. The List objects it
     * stores must themselves be Serializable at runtime for that to succeed.
     */
    public static class ObjBean implements Serializable {
        /**
         * riderId :
         * 骑手ID
         * <p>
         * riderName :
         * 骑手名称
         * <p>
         * riderType :
         * 骑手类型(0:自有,1:时段,2:平台,3:接单)
         * <p>
         * riderPhone :
         * 骑手手机号
         * <p>
         * bikeType
         * 骑手交通工具类型(0:电动车,1:摩托车,2:汽车,3:脚踏车,4:步行或其他)
         * <p>
         * status
         * 骑手状态(0:待审核,1:已开通，2:审核不通过，3:禁用,4:审核已过期)
         * <p>
         * totalNumber
         * 配送范围内已接或在接订单数
         * <p>
         * orderCount
         * 历史已接或在接订单数
         */
        private List<SellRiderListBean> auditingRiderList;
        /**
         * The getters return these lists themselves, not copies, and either may be null when never
         * set. Callers must check before iterating and should not modify a returned list unless
         * they mean to change this bean.
         */
        private List<SellRiderListBean> riderAccountList;
        private String distributionMethod;
        /**
         * The price is kept as a String. Computing with it requires parsing, which fails on null
         * or non-numeric text.
         */
        private String sellDistributionPrice;

        public List<SellRiderListBean> getAuditingRiderList() {
            return auditingRiderList;
        }

        public void setAuditingRiderList(List<SellRiderListBean> auditingRiderList) {
            this.auditingRiderList = auditingRiderList;
        }

        public List<SellRiderListBean> getRiderAccountList() {
            return riderAccountList;
        }

        public void setRiderAccountList(List<SellRiderListBean> riderAccountList) {
            this.riderAccountList = riderAccountList;
        }

        public String getDistributionMethod() {
            return distributionMethod;
        }

        public void setDistributionMethod(String distributionMethod) {
            this.distributionMethod = distributionMethod;
        }

        public String getSellDistributionPrice() {
            return sellDistributionPrice;
        }

        public void setSellDistributionPrice(String sellDistributionPrice) {
            this.sellDistributionPrice = sellDistributionPrice;
        }

        public static class SellRiderListBean implements Serializable {
            /**
             * Two separate ids with no link enforced between them. Whichever one was not set reads
             * 0.
             */
            private int auditingRiderId;
            private int riderId;
            private String riderName;
            private int riderType;
            private String riderPhone;
            private int bikeType;
            /**
             * status is a String while riderType and bikeType are ints, so status codes must be
             * compared as text, as in "1".equals(status), not numerically.
             */
            private String status;
            /**
             * Both counters read 0 when absent, and nothing here relates one to the other.
             */
            private int totalNumber;
            private int orderCount;

            public int getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(int orderCount) {
                this.orderCount = orderCount;
            }

            public int getRiderId() {
                return riderId;
            }

            public void setRiderId(int riderId) {
                this.riderId = riderId;
            }

            public int getTotalNumber() {
                return totalNumber;
            }

            public void setTotalNumber(int totalNumber) {
                this.totalNumber = totalNumber;
            }

            public String getRiderPhone() {
                return riderPhone;
            }

            public void setRiderPhone(String riderPhone) {
                this.riderPhone = riderPhone;
            }

            public String getRiderName() {
                return riderName;
            }

            public void setRiderName(String riderName) {
                this.riderName = riderName;
            }

            public int getBikeType() {
                return bikeType;
            }

            public void setBikeType(int bikeType) {
                this.bikeType = bikeType;
            }

            public int getAuditingRiderId() {
                return auditingRiderId;
            }

            public void setAuditingRiderId(int auditingRiderId) {
                this.auditingRiderId = auditingRiderId;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getRiderType() {
                return riderType;
            }

            public void setRiderType(int riderType) {
                this.riderType = riderType;
            }
        }
    }
}
