/*
 * Has no fields, so its class alone is the message.
 */
package com.talvirio.lifeseller.event;

public class RefundReasonEvent {
    public RefundReasonEvent() {

    }
}
