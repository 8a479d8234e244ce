/*
 * Each instance keeps its own last accepted click time, so separate actions need separate
 * instances.
 */
package com.talvirio.lifeseller.util;

/**
 * Repeated-click guard of one action, named by methodName.
 */
public class OneClickUtil {

    private static final long MIN_INTERVAL_MILLIS = 1000;

    private final String mMethodName;
    private long mLastClickTime;

    public OneClickUtil(String methodName) {
        mMethodName = methodName;
    }

    public String getMethodName() {
        return mMethodName;
    }

    /**
     * True (drop it) when the previous accepted click was under a second ago; otherwise the click
     * is accepted, remembered and false returned.
     */
    public boolean check() {
        long now = System.currentTimeMillis();
        // 0 means no click yet, so the first click is always accepted; dropped clicks don't move
        // the time, e.g. with one accepted at t, t+900 is dropped and t+1000 is accepted.
        if (mLastClickTime != 0 && now - mLastClickTime < MIN_INTERVAL_MILLIS) {
            return true;
        }
        mLastClickTime = now;
        return false;
    }
}
