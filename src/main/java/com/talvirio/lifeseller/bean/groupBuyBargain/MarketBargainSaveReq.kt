/*
 * Groups the bargain settings to save. `id` defaults to null, and every other field must be
 * supplied.
 */
package com.talvirio.lifeseller.bean.groupBuyBargain

class MarketBargainSaveReq(
    val sellId: Int,
    val sellSetId: Int,
    val minPrice: Double,
    val maxBargainNum: Int,
    val beginTime: Long,
    val endTime: Long,
    val bargainExtent: Double,
    val id: Int? = null
)
