/*
 * Immutable value pairing a tab index with a badge number; equality compares both.
 */
package com.jaldalia.tableOrder.event

data class TabBadgeUpdateEvent(val tabIndex: Int, val badge: Int)
