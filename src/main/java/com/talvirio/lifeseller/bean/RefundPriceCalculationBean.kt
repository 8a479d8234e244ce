/*
 * Immutable, serializable holder for one order's refund figures: paid, total, voucher and total
 * refund amounts.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

data class RefundPriceCalculationBean(
    // 实付金额
    val actualPrice: Double,
    val orderId: String,
    // 是否是退全款
    val refundAllFlag: Int,
    // 总金额
    val totalPrice: Double,
    val voucherPrice: Double,
    // 退款总计
    val totalRefundPrice: Double
) : Serializable
