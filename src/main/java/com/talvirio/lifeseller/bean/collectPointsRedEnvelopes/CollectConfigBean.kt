/*
 * Response wrapper holding an int info code, a message and a CollectConfigResp payload.
 */
package com.talvirio.lifeseller.bean.collectPointsRedEnvelopes

import java.io.Serializable

data class CollectConfigBean(
    val info: Int,
    val msg: String,
    val obj: CollectConfigResp
) : Serializable
