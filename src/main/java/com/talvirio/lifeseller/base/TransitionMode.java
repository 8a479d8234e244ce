/*
 * Most constants pair an entry side with an exit side; SCALE and FADE name no side.
 */
package com.talvirio.lifeseller.base;

/**
 * Window animation of a dialog: how it enters and leaves.
 */
public enum TransitionMode {
    LEFT_IN_LEFT_OUT,
    LEFT_IN_RIGHT_OUT,
    RIGHT_IN_LEFT_OUT,
    RIGHT_IN_RIGHT_OUT,
    TOP_IN_TOP_OUT,
    TOP_IN_BOTTOM_OUT,
    BOTTOM_IN_TOP_OUT,
    BOTTOM_IN_BOTTOM_OUT,
    SCALE,
    FADE
}
