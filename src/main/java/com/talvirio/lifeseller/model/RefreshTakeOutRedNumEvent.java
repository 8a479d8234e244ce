package com.talvirio.lifeseller.model;

/**
 * EventBus event without data. Asks the take-out order pages to fetch their tab counts again.
 */
public class RefreshTakeOutRedNumEvent {
}
