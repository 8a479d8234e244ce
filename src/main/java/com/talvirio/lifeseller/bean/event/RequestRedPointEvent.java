/*
 * Carries a single read flag, false until setRead is called. Unlike the beans around it, this
 * class is not Serializable.
 */
package com.talvirio.lifeseller.bean.event;

/**
 * Posted by the shop tab after it counts unread items; read tells the home screen whether to show
 * the red point on that tab.
 */
public class RequestRedPointEvent {

    private boolean read;

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
