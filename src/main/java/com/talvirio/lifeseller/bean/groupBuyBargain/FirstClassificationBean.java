/*
 * Pairs an int id with a label string.
 */
package com.talvirio.lifeseller.bean.groupBuyBargain;

import java.io.Serializable;

/**
 * A group-buy label in the classification wheel.
 */
public class FirstClassificationBean implements Serializable {

    private int id;
    private String label;

    /**
     * The only constructor takes both values, so the class has no no-argument constructor. The
     * setters can still change both values later.
     */
    public FirstClassificationBean(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
