/*
 * An immutable value whose three fields are set once in the constructor and read through getters;
 * subscribers need getType to tell which tab the count belongs to.
 */
package com.talvirio.lifeseller.event;

/**
 * EventBus event of the market cart: whether it is empty, how many goods one tab holds, and the
 * tab ("all" or "frequentPurchase").
 */
public class VegetableShopEmptyEvent {

    private final boolean mEmpty;
    private final int mCount;
    private final String mType;

    public VegetableShopEmptyEvent(boolean empty, int count, String type) {
        mEmpty = empty;
        mCount = count;
        mType = type;
    }

    public boolean isEmpty() {
        return mEmpty;
    }

    public int getCount() {
        return mCount;
    }

    public String getType() {
        return mType;
    }
}
