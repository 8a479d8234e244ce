/*
 * Request body saying whether an offline-paid order's money has been collected, keyed by shop
 * sellId and order id.
 */
package com.jaldalia.tableOrder.net.reqs

import com.belvivia.basis.AppStateDummy

/**
 * 订单线下支付-是否已收款（1已收款，2未收款）
 */
class OrderReceivingStateReq(
    /**
     * 店铺sellId
     */
    val sellId: Int,
    /**
     * 订单vasOrderId
     */
    val orderId: String,
    /**
     * (1已收款，2未收款）
     */
    val isReceiving: Int
) {

    /**
     * Takes sellId from AppStateDummy and maps true to 1, false to 2.
     */
    constructor(orderId: String,isReceiving:Boolean) : this(
        AppStateDummy.sellId.toInt(), orderId, if (isReceiving) 1 else 2
    )
}
