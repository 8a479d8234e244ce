/*
 * Holds two lists of slot strings, one for today and one for tomorrow; either stays null if never
 * set, and nothing here checks the strings' format or order.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;
import java.util.List;

/**
 * Delivery time slots offered for today and tomorrow.
 */
public class SendTimeBoxBean implements Serializable {

    private List<String> today;
    private List<String> tomorrow;

    public List<String> getToday() {
        return today;
    }

    public void setToday(List<String> today) {
        this.today = today;
    }

    public List<String> getTomorrow() {
        return tomorrow;
    }

    public void setTomorrow(List<String> tomorrow) {
        this.tomorrow = tomorrow;
    }
}
