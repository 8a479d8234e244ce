/*
 * Response wrapper holding an int info code, a message and an Obj payload.
 */
package com.talvirio.lifeseller.bean.collectPointsRedEnvelopes

import java.io.Serializable

data class CollectPointsRedEnvelopesBean(
    val info: Int,
    val msg: String,
    val obj: Obj
) : Serializable
