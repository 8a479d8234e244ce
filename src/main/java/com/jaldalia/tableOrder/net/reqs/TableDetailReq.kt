/*
 * Holds a table id together with a sell id that may be null.
 */
package com.jaldalia.tableOrder.net.reqs

data class TableDetailReq(
    var tableId: Int,
    var sellId: Int?
)
