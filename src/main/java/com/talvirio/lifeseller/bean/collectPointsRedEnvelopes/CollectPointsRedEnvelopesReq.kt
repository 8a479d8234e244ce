/*
 * Paged list request.
 */
package com.talvirio.lifeseller.bean.collectPointsRedEnvelopes

/**
 * pageSize defaults to 10, so callers giving only pageNow and sellId get pages of ten.
 */
data class CollectPointsRedEnvelopesReq(
    val pageNow: Int,
    val sellId: Int,
    val pageSize:Int = 10
)
