/*
 * Envelope whose obj is a single RefundOrderDetailBean, unlike RefundOrderDetail's list.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

data class RefundOrderDetailResp(
    val info: Int,
    val msg: String,
    val obj: RefundOrderDetailBean
): Serializable
