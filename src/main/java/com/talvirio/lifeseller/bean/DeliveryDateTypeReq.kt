/*
 * Request body pairing a delivery date type code with a merchant id.
 */
package com.talvirio.lifeseller.bean

data class DeliveryDateTypeReq(
    val deliveryDateType: Int,
    val merchantId: Int
)
