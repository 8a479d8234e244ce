/*
 * Carries a single immutable position from the photo viewer to subscribers, who read it back
 * through getPosition.
 */
package com.talvirio.lifeseller.event;

/**
 * EventBus event: the picture at position was deleted in the photo viewer.
 */
public class PhotoEvent {

    private final int mPosition;

    public PhotoEvent(int position) {
        mPosition = position;
    }

    public int getPosition() {
        return mPosition;
    }
}
