/*
 * Holds marketing item settings in a data class that Java serialization can write and read.
 */
package com.talvirio.lifeseller.bean.marketingtool

import java.io.Serializable

/**
 * Every field is required; all but shopRadius can be reassigned.
 */
data class MarketingItemConfig(
    //生效天数
    var availabilityDays: String,
    //营销条目费用倍数
    var marketingItemFeeTimes: Int,
    var marketingItemRelease: Int,
    var marketingItemTimes: Int,
    var marketingItemToplimit: Int,
    var sendEffectiveDays: String,
    val shopRadius: Int,
    var supportInsteadPublishMarketingItem: Int,
) : Serializable
