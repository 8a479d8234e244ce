/*
 * Wraps a market reply: integer info, message text, and a Payload.
 */
package com.talvirio.lifeseller.bean.vegetable.resp

import java.io.Serializable

data class MarketListResp(
    val info: Int,
    val msg: String,
    val obj: Payload
): Serializable
