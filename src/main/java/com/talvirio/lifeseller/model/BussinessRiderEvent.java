package com.talvirio.lifeseller.model;

/**
 * EventBus event without data: the shop's rider (delivery) registration was submitted.
 */
public class BussinessRiderEvent {
}
