/*
 * Holds the fields for saving a recommendation; `id` defaults to null when omitted.
 */
package com.talvirio.lifeseller.bean.fans

data class SaveRecommendSellReq(
    val commissionRate: Int,
    val recommendReason: String,
    val recommendSellId: Int,
    val sellId: Int,
    val id: Int? = null
)
