/*
 * Serializable envelope holding a status code, a message and the refund figures.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

data class RefundPriceCalculationResp(
    val info: Int,
    val msg: String,
    val obj: RefundPriceCalculationBean
) : Serializable
