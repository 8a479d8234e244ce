/*
 * Serializable value holding a red package's counts, day spans and Double prices.
 */
package com.talvirio.lifeseller.bean.advert

import java.io.Serializable

data class RedPackage(
    var availabilityDays: Int,
    var containsNumber: Int,
    var price: Double,
    var sendEffectiveDays: Int,
    var totalNumber: Int,
    var userLimitPrice: Double
):Serializable
