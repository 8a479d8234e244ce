/*
 * Paged request scoped to one shop's sellId.
 */
package com.jaldalia.tableOrder.net.reqs

import com.belvivia.basis.AppStateDummy

class SellIdPageReq(sellId: Int, pageNo: Int, pageSize: Int):PageReq(pageNo,pageSize) {

    var sellId:Int = sellId

    /**
     * Defaults to the current shop, page 1, size 10.
     */
    constructor() : this(
        AppStateDummy.sellId.toInt(), 1, 10
    )
}
