/*
 * Request that sets a status for the given seller.
 */
package com.jaldalia.tableOrder.net.reqs

data class DeskStateReq(
    var sellId:Int,
    var apiVersion:String,
    var status: Int){

    /**
     * Shortcut constructor that fills apiVersion with a fixed string, so callers pass only sellId
     * and status.
     */
    constructor(sellId: Int, status:Int):this(sellId,"4.4.5",status)

}
