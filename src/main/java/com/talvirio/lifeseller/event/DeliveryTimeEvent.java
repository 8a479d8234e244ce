/*
 * Pairs a display string with a long time value; both are fixed at construction and read back
 * through getters.
 */
package com.talvirio.lifeseller.event;

public class DeliveryTimeEvent {

    private String strTime;
    private long time;

    public DeliveryTimeEvent(String strTime, long time) {
        this.strTime = strTime;
        this.time = time;
    }

    public String getStrTime() {
        return strTime;
    }

    public long getTime() {
        return time;
    }
}
