package com.talvirio.lifeseller.model;

/**
 * EventBus event without data: a clerk account was added or changed, so the account list reloads.
 */
public class AccountMessageEvent {
}
