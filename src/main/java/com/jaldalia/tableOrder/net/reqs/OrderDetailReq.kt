package com.jaldalia.tableOrder.net.reqs

/**
 * 查看订单详情
 */
data class OrderDetailReq(
    var sellId:Int,
    var orderId:String
)
