package com.talvirio.lifeseller.event

/**
 * clear all message
 * */
class ClearAllMessageEvent
