/*
 * Serializable snapshot of one order's Double amounts, a Long voucher end time and its
 * PartialRefundShopResp items.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

/**
 * Data class equality compares every field, including the whole dishList.
 */
data class RefundOrderDetailBean (
        val fansPrice: Double,
        val newMoneyOff: Double,
        val orderId: String,
        val redPacketPrice: Double,
        val reduceMoneyOffLimit: Double,
        val reduceMoneyOff: Double,
        val voucherEndTime: Long,
        val dishList: List<PartialRefundShopResp>
) : Serializable
