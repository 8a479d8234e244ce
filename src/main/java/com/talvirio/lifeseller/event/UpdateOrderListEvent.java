/*
 * Carries no data, so its class is the whole signal.
 */
package com.talvirio.lifeseller.event;

public class UpdateOrderListEvent {
    public UpdateOrderListEvent() {

    }
}
