package com.talvirio.lifeseller.bean.marketingtool

import java.io.Serializable

/**
 * Java serialization of this response fails unless MarketingItemConfig is also Serializable.
 */
data class MarketToolDisposeResp(
    var info: Int,
    var msg: String,
    var obj: MarketingItemConfig
): Serializable
