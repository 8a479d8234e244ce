/*
 * An immutable message holding one position fixed at construction; subscribers compare getPosition
 * against the values they act on.
 */
package com.talvirio.lifeseller.event;

/**
 * EventBus event of the vegetable market: position 2 asks for the orders tab and a reload of its
 * first list.
 */
public class VegetableToCarEvent {

    private final int mPosition;

    public VegetableToCarEvent(int position) {
        mPosition = position;
    }

    public int getPosition() {
        return mPosition;
    }
}
