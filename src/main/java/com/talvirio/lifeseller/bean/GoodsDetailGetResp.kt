/*
 * Pairs an integer status and a message with a GoodsDetailGetBean payload.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

data class GoodsDetailGetResp(
    val info: Int,
    val msg: String,
    val obj: GoodsDetailGetBean
):Serializable
