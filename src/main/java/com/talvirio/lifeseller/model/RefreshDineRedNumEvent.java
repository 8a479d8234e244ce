package com.talvirio.lifeseller.model;

/**
 * EventBus event without data. Asks the dine-in order pages to fetch their tab counts again.
 */
public class RefreshDineRedNumEvent {
}
