/*
 * Pairs a string with an `isCheck` flag that can change after construction.
 */
package com.talvirio.lifeseller.bean.groupBuyBargain

class AvailableDateResp(
    val string: String,
    var isCheck: Boolean
)
