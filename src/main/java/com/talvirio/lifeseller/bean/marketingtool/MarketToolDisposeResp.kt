package com.talvirio.lifeseller.bean.marketingtool

import java.io.Serializable

/**
 * Java serialization of this response fails unless Obj2 is also Serializable.
 */
data class MarketToolDisposeResp(
    var info: Int,
    var msg: String,
    var obj: Obj2
): Serializable
