/*
 * Holds one discount rule as the reply sends it, with the amounts, time bounds and status all kept
 * as strings.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * One full-reduction rule: spend arrivalAmount, get fullAmount off. activeStatus "0" is on.
 */
public class FullreductionInfo implements Serializable {

    private int id;
    /**
     * Amounts are strings, so parse them before comparing. With arrivalAmount "100" and fullAmount
     * "20", an order of 120 qualifies and pays 100.
     */
    private String arrivalAmount;
    private String fullAmount;
    /**
     * beginTime and endTime are kept as raw text; nothing here parses or orders them.
     */
    private String beginTime;
    private String endTime;
    /**
     * A String, so test it with "0".equals(activeStatus) rather than ==. A null status never
     * equals "0".
     */
    private String activeStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getArrivalAmount() {
        return arrivalAmount;
    }

    public void setArrivalAmount(String arrivalAmount) {
        this.arrivalAmount = arrivalAmount;
    }

    public String getFullAmount() {
        return fullAmount;
    }

    public void setFullAmount(String fullAmount) {
        this.fullAmount = fullAmount;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }
}
