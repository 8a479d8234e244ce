/*
 * Response wrapper holding a status code, message and SellMarketingCounts payload.
 */
package com.talvirio.lifeseller.bean.marketingtool

import java.io.Serializable

data class MarketRedSelectResp(
    var info: Int,
    var msg: String,
    var obj: SellMarketingCounts
): Serializable
