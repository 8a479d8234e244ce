package com.talvirio.lifeseller.bean.collectPointsRedEnvelopes

/**
 * {
"availabilityDays":2,
"beginTime":1476583,
"collectOrderCount":2,
"duplicateCollect":2,
"endTime":12345,
"id":1,
"price":2,
"sellId":1,
"userLimitPrice":2
}
 */
data class CollectSaveReq(
    val availabilityDays: Int,
    var beginTime: Long,
    val collectOrderCount: Int,
    val duplicateCollect: Int,
    val endTime: Long,
    val price: Double,
    val sellId: Int,
    val userLimitPrice: Double,
    val id: Int? = null
)
