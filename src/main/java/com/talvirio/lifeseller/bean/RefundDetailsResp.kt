/*
 * Serializable per-item record with image URL, name, count, prices, conditions and id.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

/**
 * A plain class rather than a data class, so equality is by reference.
 */
class RefundDetailsResp(
    val dishImgUrl: String,
    val dishOrderName: String,
    val orderNumber: Int,
    val price: Double,
    val unitPrice: Double,
    val conditions: String,
    val dishesId: Int
) : Serializable
