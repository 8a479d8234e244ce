/*
 * Serializable plain class, not a data class, so it has no generated equals or copy; holds one
 * order's times, isSend flag, number and prize.
 */
package com.talvirio.lifeseller.bean.order

import java.io.Serializable

class IntegralLotteryListBean(
    val createTime: Long,
    val isSend: Int,
    val orderNo: String,
    val prizeName: String,
    val verifyTime: Long
) : Serializable
