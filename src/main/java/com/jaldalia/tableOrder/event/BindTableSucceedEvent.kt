/*
 * Carries no data, so only its type identifies the event.
 */
package com.jaldalia.tableOrder.event

class BindTableSucceedEvent {
}
