/*
 * Carries a single public, mutable flag that the constructor sets.
 */
package com.talvirio.lifeseller.event;

public class RefreshMallDatailEvent {

    public boolean isRefresh;

    public RefreshMallDatailEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
