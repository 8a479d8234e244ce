/*
 * Request form of the fan settings: it lacks sellRecommendFlag, and only fansDiscountRate accepts
 * null.
 */
package com.talvirio.lifeseller.bean.fans

data class FansDetailsReq (
    val sellId: Int,
    val fansDiscountRate: Int?,
    val hasFansDiscount: Int,
    val hasOrderReward: Int,
    val orderRewardDesc: String,
    val orderRewardRequireMoney: Double
)
