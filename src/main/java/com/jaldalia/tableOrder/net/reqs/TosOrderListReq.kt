/*
 * Extends PageReq with a sell id and start and end time strings.
 */
package com.jaldalia.tableOrder.net.reqs

import com.belvivia.basis.AppStateDummy

class TosOrderListReq(
    var sellId: Int,
    pageNo: Int,
    pageSize: Int,
    var startTime: String,
    var endTime: String
):PageReq(pageNo,pageSize) {
    /**
     * Defaults to AppStateDummy's sell id via toInt(), page 1, size 10 and empty time strings.
     */
    constructor() : this(AppStateDummy.sellId.toInt(), 1, 10,"","")
}
