/*
 * Holds one distance band of delivery settings: start and end distances as ints, a String delivery
 * cost, a seller id and an expected send time. All five are fixed at construction and can be
 * changed later through setters.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class DistanceConfigListBean implements Serializable {

    /**
     * No check ties startDistance to endDistance, so a band whose start is above its end is stored
     * as given.
     */
    private int startDistance;
    private int endDistance;
    /**
     * A String, unlike the numeric fields beside it, so callers must parse it before adding it to
     * a price, e.g. "5" becomes 5.0.
     */
    private String deliveryCost;
    private int sellId;
    private int expectedSendTime;

    public DistanceConfigListBean(int startDistance, int endDistance, String deliveryCost, int sellId, int expectedSendTime) {
        this.startDistance = startDistance;
        this.endDistance = endDistance;
        this.deliveryCost = deliveryCost;
        this.sellId = sellId;
        this.expectedSendTime = expectedSendTime;
    }

    public int getStartDistance() {
        return startDistance;
    }

    public void setStartDistance(int startDistance) {
        this.startDistance = startDistance;
    }

    public int getEndDistance() {
        return endDistance;
    }

    public void setEndDistance(int endDistance) {
        this.endDistance = endDistance;
    }

    public String getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(String deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public int getSellId() {
        return sellId;
    }

    public void setSellId(int sellId) {
        this.sellId = sellId;
    }

    public int getExpectedSendTime() {
        return expectedSendTime;
    }

    public void setExpectedSendTime(int expectedSendTime) {
        this.expectedSendTime = expectedSendTime;
    }
}
