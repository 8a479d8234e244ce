/*
 * Pairs a table id with a code string in one mutable record.
 */
package com.jaldalia.tableOrder.net.reqs

data class TableBindReq(
    var tableId: Int,
    var codeStr: String
)
