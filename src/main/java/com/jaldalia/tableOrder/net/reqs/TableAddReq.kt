/*
 * Holds a table's id, sell id, table number, seat count and remark in one mutable record.
 */
package com.jaldalia.tableOrder.net.reqs

data class TableAddReq(
    var tableId: Int?,
    var sellId: Int,
    var tableNo: String,
    var seats: Int,
    var remark: String
) {
    /**
     * Builds the record with tableId set to null, so callers need not supply an id.
     */
    constructor(sellId: Int, tableNo: String, seats: Int, remark: String) : this(
        null,
        sellId,
        tableNo,
        seats,
        remark
    )
}
