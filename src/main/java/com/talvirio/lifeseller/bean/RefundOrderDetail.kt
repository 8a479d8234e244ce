/*
 * Envelope with an info code, a message and a list of RefundObj entries.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

data class RefundOrderDetail(
    val info: Int,
    val msg: String,
    val obj: List<RefundObj>
): Serializable
