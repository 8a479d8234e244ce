package com.jaldalia.tableOrder.net.reqs

import com.belvivia.basis.AppStateDummy

/**
 * Dining settings request holding payMode, autoOrders and orderVoice values for one seller.
 */
data class DiningSettingReq(
    var sellId:Int,
    var payMode:Int,
    var autoOrders:Int,
    var orderVoice:Int

){

    /**
     * Takes sellId from AppStateDummy and converts it with toInt(), which throws
     * NumberFormatException if the string is not numeric.
     */
    constructor(payMode:Int,autoOrders:Int,orderVoice:Int):this(AppStateDummy.sellId.toInt(), payMode, autoOrders, orderVoice)
}
