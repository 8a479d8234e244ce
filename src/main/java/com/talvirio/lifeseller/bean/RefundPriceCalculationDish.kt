/*
 * Holds one dish line of a refund request; only dishesId can be reassigned after construction.
 */
package com.talvirio.lifeseller.bean

class RefundPriceCalculationDish(
    val conditions: String,
    val orderNumber: Int,
    val shopOrderId: Int,
    var dishesId: Int
)
