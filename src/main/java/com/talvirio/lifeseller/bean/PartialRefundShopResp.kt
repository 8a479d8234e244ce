/*
 * Serializable dish line for partial refunds, pairing total price with the per-portion unitPrice.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

class PartialRefundShopResp(
    val conditions: String, //购买规则
    val dishOrderName: String,  //	菜品名
    val dishesId: Int,
    val dishesType: Int,
    val orderNumber: Int,
    val price: Double,  //菜品金额
    val unitPrice: Double,  //单份金额
    val shopOrderId: Int,
    var selectOrderNumber: Int
) : Serializable
