package com.jaldalia.tableOrder.net.reqs

/**
 * 编辑订单
 */
data class ModifyOrderReq(
    var currentPrice: Double,
    var orderId: String,
    var tableNo: String,
    var protocolVersion: String,
    var users: MutableList<User>,

    )
