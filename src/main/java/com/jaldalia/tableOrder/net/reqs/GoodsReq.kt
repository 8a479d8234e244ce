/*
 * Request for a single dish of a seller, with both ids held as Strings.
 */
package com.jaldalia.tableOrder.net.reqs

import com.belvivia.basis.AppStateDummy

data class GoodsReq(
    var sellId:String,
    var dishId:String
){
    /**
     * Fills sellId from AppStateDummy, so callers supply only dishId.
     */
    constructor(dishId:String):this(AppStateDummy.sellId,dishId)
}
