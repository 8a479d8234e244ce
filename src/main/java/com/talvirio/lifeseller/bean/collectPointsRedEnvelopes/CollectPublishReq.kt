/*
 * Request body with the same id and sellId shape as CollectDetailsReq.
 */
package com.talvirio.lifeseller.bean.collectPointsRedEnvelopes

data class CollectPublishReq(
    val id: Int,
    val sellId: Int
)
