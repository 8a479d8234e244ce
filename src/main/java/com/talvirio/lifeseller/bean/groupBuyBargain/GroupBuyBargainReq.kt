/*
 * Paged query by `sellId` and `viewStatus`; `pageSize` is 10 unless the caller passes another
 * value.
 */
package com.talvirio.lifeseller.bean.groupBuyBargain

class GroupBuyBargainReq(
    val sellId: Int,
    val viewStatus: Int,
    val pageNo: Int,
    val pageSize: Int =10
)
