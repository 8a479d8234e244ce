package com.talvirio.lifeseller.model;

/**
 * EventBus event without data. Asks the mall home to fetch its order red-point counts again.
 */
public class RefreshRedNumEvent {
}
