/*
 * Groups a seller's delivery settings: an id, two overweight charge values and a list of distance
 * bands, each a DistanceConfigListBean. The list is stored and returned by reference and is null
 * until set.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

public class DistanceConfigBean implements Serializable {

    private int sellId;
    /**
     * A double with no range check; nothing in this class combines the step and the fee into a
     * charge.
     */
    private double overWeightIncStep;
    private double overWeightIncFee;
    private List<DistanceConfigListBean> distanceConfigList;

    public int getSellId() {
        return sellId;
    }

    public void setSellId(int sellId) {
        this.sellId = sellId;
    }

    public double getOverWeightIncStep() {
        return overWeightIncStep;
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

    public List<DistanceConfigListBean> getDistanceConfigList() {
        return distanceConfigList;
    }

    public void setDistanceConfigList(List<DistanceConfigListBean> distanceConfigList) {
        this.distanceConfigList = distanceConfigList;
    }
}
