package com.talvirio.lifeseller.event;

/**
 * EventBus event without data: a delivery address was saved, so the address list reloads.
 */
public class AddressRefreshEvent {
}
