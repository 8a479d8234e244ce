/*
 * Holds one set of reservation settings as five ints with plain accessors. OrderConfigResp carries
 * it as obj.
 */
package com.talvirio.lifeseller.bean.setting;

import java.io.Serializable;

/**
 * Reservation settings: reserveSwitch 1 is on, reserveRemindMins minutes before delivery.
 */
public class OrderConfigBean implements Serializable {

    private int id;
    /**
     * Stored as an int. Only 1 is named as on, and any other value is kept unchanged.
     */
    private int reserveSwitch;
    private int reserveDays;
    /**
     * A count of minutes, so 30 means a reminder 30 minutes before delivery. 0 is also the value
     * when unset.
     */
    private int reserveRemindMins;
    private int reserveOrderPrintWay;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getReserveSwitch() {
        return reserveSwitch;
    }

    public void setReserveSwitch(int reserveSwitch) {
        this.reserveSwitch = reserveSwitch;
    }

    public int getReserveDays() {
        return reserveDays;
    }

    public void setReserveDays(int reserveDays) {
        this.reserveDays = reserveDays;
    }

    public int getReserveRemindMins() {
        return reserveRemindMins;
    }

    public void setReserveRemindMins(int reserveRemindMins) {
        this.reserveRemindMins = reserveRemindMins;
    }

    public int getReserveOrderPrintWay() {
        return reserveOrderPrintWay;
    }

    public void setReserveOrderPrintWay(int reserveOrderPrintWay) {
        this.reserveOrderPrintWay = reserveOrderPrintWay;
    }
}
