package com.talvirio.lifeseller.model;

/**
 * EventBus event without data. Asks the pending order lists to reload from the first page.
 */
public class RefreshEvent {
}
