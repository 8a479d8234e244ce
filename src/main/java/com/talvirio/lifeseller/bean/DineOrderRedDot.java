/*
 * Holds two counters as plain ints with accessors; neither setter rejects negatives, and an
 * instance never filled in reports 0 for both.
 */
package com.talvirio.lifeseller.bean;

/**
 * Does not implement Serializable, unlike the other beans in this package.
 */
public class DineOrderRedDot {
    /**
     * waiteOderQuantity : 1
     * waiteConsumerQuantity : 0
     */

    private int waiteOderQuantity;
    private int waiteConsumerQuantity;

    public int getWaiteOderQuantity() {
        return waiteOderQuantity;
    }

    public void setWaiteOderQuantity(int waiteOderQuantity) {
        this.waiteOderQuantity = waiteOderQuantity;
    }

    public int getWaiteConsumerQuantity() {
        return waiteConsumerQuantity;
    }

    public void setWaiteConsumerQuantity(int waiteConsumerQuantity) {
        this.waiteConsumerQuantity = waiteConsumerQuantity;
    }
}
