/*
 * Response wrapper holding a status code, message and plain integer payload.
 */
package com.talvirio.lifeseller.bean.marketingtool

import java.io.Serializable

data class MarketToolCreateResp(
    var info: Int,
    var msg: String,
    var obj: Int
): Serializable
