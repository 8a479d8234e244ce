/*
 * Holds one table's details and builds a short label from its seat count and optional remark.
 */
package com.jaldalia.tableOrder.net.resps

import android.text.TextUtils

data class TosTableDetailResp(
        var id: Int,
        var sellId: Int,
        var tableNo: String,
        var status: String,
        var seats: Int,
        var codeId: Int,
        var codeUrl: String,
        var remark: String
) {
    /**
     * Example: seats 4 and remark "窗边" give "4人桌 | 窗边 ". An empty remark drops the separator but
     * keeps the trailing space.
     */
    fun getTableDesc(): String {
        return "${seats}人桌" + (if (TextUtils.isEmpty(remark)) "" else " | $remark") + " "
    }

    /**
     * Zero-fills the ids and codeId, and leaves status and codeUrl empty.
     */
    constructor(tableNo: String, seats: Int, remark: String) : this(0, 0, tableNo, "", seats, 0, "", remark)
}
