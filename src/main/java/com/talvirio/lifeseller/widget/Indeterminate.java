package com.talvirio.lifeseller.widget;

/**
 * Interface used to setAnimationSpeed property spinner.
 */
public interface Indeterminate {
    /**
     * Setter for progress speed in turns per second.
     * @param speed
     */
    void setAnimationSpeed(float speed);
}
