/*
 * Detail payload with Long begin and end times and Double price amounts.
 */
package com.talvirio.lifeseller.bean.collectPointsRedEnvelopes

import java.io.Serializable

/**
 * Unlike CollectConfigResp, the day and order counts here are typed Int.
 */
data class CollectDetailsResp(
    val availabilityDays: Int,
    val beginTime: Long,
    val collectOrderCount: Int,
    val duplicateCollect: Int,
    val endTime: Long,
    val id: Int,
    val price: Double,
    val releaseStatus: Int,
    val userLimitPrice: Double//最低起用
) : Serializable
