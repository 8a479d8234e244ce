/*
 * Serializable fan settings for one sell: discount flag and rate, plus order-reward terms.
 */
package com.talvirio.lifeseller.bean.fans

import java.io.Serializable

/**
 * sellRecommendFlag defaults to 0, so callers may leave it out.
 */
data class FansDetailsBean (
    val sellId: Int,
    val fansDiscountRate: Int,
    val hasFansDiscount: Int,
    val hasOrderReward: Int,
    val orderRewardDesc: String,
    val orderRewardRequireMoney: Double,
    val sellRecommendFlag: Int = 0
):Serializable
