/*
 * Serializable value holding three Double prices and two Long time values.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

data class RefundDetail(
    val actualPrice: Double,
    val refundTime: Long,
    val totalPrice: Double,
    val voucherPrice: Double,
    val voucherEndTime: Long
): Serializable
