/*
 * Holds a delivery-fee reply in the same outer shape as DishListBean: obj plus an int info and a
 * String msg. The nested ObjBean carries weight and distance limits, the overweight charge values,
 * and the same DistanceConfigListBean bands used by DistanceConfigBean. A band list can therefore
 * move between the two classes without conversion. Every accessor only reads or writes its own
 * field.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

public class DistributionfeeInfo  implements Serializable{

    private ObjBean obj;
    private int info;
    private String msg;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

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

    public static class ObjBean implements Serializable {

        private double maxSendWeight;
        private double overWeightIncStep;
        /**
         * An Object here, while DistanceConfigBean and DistanceConfigListBean store sellId as an
         * int, so copying it across needs a type check and a cast.
         */
        private Object sellId;
        private double maxSendDistance;
        /**
         * startOverWeight, maxSendWeight and maxSendDistance are doubles with no checks, so they
         * read 0.0 when the reply leaves them out.
         */
        private double startOverWeight;
        private double overWeightIncFee;
        /**
         * Null until setDistanceConfigList is called; the list is kept and returned by reference,
         * so changes through either side are shared.
         */
        private List<DistanceConfigListBean> distanceConfigList;

        public double getOverWeightIncStep() {
            return overWeightIncStep;
        }

        public double getMaxSendWeight() {
            return maxSendWeight;
        }

        public void setMaxSendWeight(double maxSendWeight) {
            this.maxSendWeight = maxSendWeight;
        }

        public double getStartOverWeight() {
            return startOverWeight;
        }

        public void setStartOverWeight(double startOverWeight) {
            this.startOverWeight = startOverWeight;
        }

        public double getMaxSendDistance() {
            return maxSendDistance;
        }

        public void setMaxSendDistance(double maxSendDistance) {
            this.maxSendDistance = maxSendDistance;
        }

        public void setOverWeightIncStep(double overWeightIncStep) {
            this.overWeightIncStep = overWeightIncStep;
        }

        public double getOverWeightIncFee() {
            return overWeightIncFee;
        }

        public void setOverWeightIncFee(double overWeightIncFee) {
            this.overWeightIncFee = overWeightIncFee;
        }

        public Object getSellId() {
            return sellId;
        }

        public void setSellId(Object sellId) {
            this.sellId = sellId;
        }

        public List<DistanceConfigListBean> getDistanceConfigList() {
            return distanceConfigList;
        }

        public void setDistanceConfigList(List<DistanceConfigListBean> distanceConfigList) {
            this.distanceConfigList = distanceConfigList;
        }
    }
}
