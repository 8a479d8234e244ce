/*
 * Immutable event carrying one message string; data class equality compares it.
 */
package com.jaldalia.tableOrder.event

data class UpdateOrderReceiveStateSucceedEvent(val msg: String)
