/*
 * Carries no data, so its type alone is the signal.
 */
package com.talvirio.lifeseller.event;

public class GoodsManagerRefreshEvent {

    public GoodsManagerRefreshEvent() {

    }
}
