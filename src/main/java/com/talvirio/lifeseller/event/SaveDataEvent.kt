/*
 * Marker type only: it declares no fields or methods.
 */
package com.talvirio.lifeseller.event

class SaveDataEvent
