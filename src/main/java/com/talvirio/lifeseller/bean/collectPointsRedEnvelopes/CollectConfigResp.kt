/*
 * Configuration payload whose day and usage counts both arrive as Strings, not numbers.
 */
package com.talvirio.lifeseller.bean.collectPointsRedEnvelopes

import java.io.Serializable

data class CollectConfigResp(
    val collectAvailabilityDays: String,//可用天数
    val collectOrderCount: String,//使用次数
) : Serializable
