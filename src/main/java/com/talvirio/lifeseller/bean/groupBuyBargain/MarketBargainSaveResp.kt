/*
 * Uses the same `info` and `msg` envelope as the other beans, with a plain `Int` `obj`.
 */
package com.talvirio.lifeseller.bean.groupBuyBargain

import java.io.Serializable

data class MarketBargainSaveResp(
    val info: Int,
    val msg: String,
    val obj: Int
):Serializable
