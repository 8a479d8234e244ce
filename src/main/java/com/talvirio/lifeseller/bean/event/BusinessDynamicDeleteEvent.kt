/*
 * Marker event with no fields, so only its type carries meaning to whoever receives it.
 */
package com.talvirio.lifeseller.bean.event

class BusinessDynamicDeleteEvent
