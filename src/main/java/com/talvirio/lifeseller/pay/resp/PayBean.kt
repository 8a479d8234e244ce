/*
 * Holds payment fields as strings that all default to empty; the backtick-quoted `package` lets a
 * Kotlin keyword serve as a property name.
 */
package com.talvirio.lifeseller.pay.resp

data class PayBean(
    var `package`: String="",
    var out_trade_no: String="",
    var appid: String="",
    var sign: String="",
    var prepayid: String="",
    var partnerid: String="",
    var noncestr: String="",
    var timestamp: String="",
    val orderInfo: String = "",
    val orderId: String = ""
)
