package com.jaldalia.tableOrder.net.reqs

/**
 * 根据sellId查询
 */
data class SellIdReq(
    var sellId: Int
)
