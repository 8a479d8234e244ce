/*
 * Response wrapper holding an int info code, a message and a CollectDetailsResp payload.
 */
package com.talvirio.lifeseller.bean.collectPointsRedEnvelopes

import java.io.Serializable

data class CollectDetailsBean(
    val info: Int,
    val msg: String,
    val obj: CollectDetailsResp
) : Serializable
