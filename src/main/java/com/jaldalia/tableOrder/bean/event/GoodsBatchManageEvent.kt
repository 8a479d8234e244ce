/*
 * Event carrying a dish status from batch goods management.
 */
package com.jaldalia.tableOrder.bean.event

data class GoodsBatchManageEvent(
    val dishStatus: Int
)
