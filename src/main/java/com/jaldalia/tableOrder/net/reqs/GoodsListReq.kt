/*
 * Request listing a seller's goods, filtered by dishStatus.
 */
package com.jaldalia.tableOrder.net.reqs

import com.belvivia.basis.AppStateDummy

data class GoodsListReq(
    var sellId:String,
    var dishStatus:Int
){
    /**
     * Fills sellId from AppStateDummy, so callers pass only the status.
     */
    constructor(status:Int):this(AppStateDummy.sellId,status)
}
