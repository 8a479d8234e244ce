/*
 * Pairs an order id with the dish lines to price for a refund.
 */
package com.talvirio.lifeseller.bean

data class RefundPriceCalculationReq(
    val dishList: List<RefundPriceCalculationDish>,
    val orderId: String
)
