/*
 * One delivery time slot as text, with a flag marking whether it is selected.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * A delivery time slot.
 */
public class TimeBean implements Serializable {

    private String time;
    /**
     * Defaults to false; nothing here keeps only one slot selected, so callers must clear the
     * others.
     */
    private boolean select;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
