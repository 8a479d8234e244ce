/*
 * Serializable wrapper that pairs an integer info code and a message with an Obj payload.
 */
package com.talvirio.lifeseller.bean.order

import java.io.Serializable

data class IntegralLotteryBean(
    val info: Int,
    val msg: String,
    val obj: Obj
) : Serializable
