package com.talvirio.lifeseller.bean.order

/**
 * This is a plain class, so equality is by identity and there is no copy().
 */
class IntegralLotteryListBean(
    val createTime: Long,
    val isSend: Int,
    val orderNo: String,
    val prizeName: String,
    val verifyTime: Long
)
