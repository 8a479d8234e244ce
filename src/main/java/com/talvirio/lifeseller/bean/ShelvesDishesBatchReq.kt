/*
 * Serializable batch request; defaults give null dish ids, status 0 and seller 0.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

data class ShelvesDishesBatchReq(
    val dishIds: List<Int>? = null,
    val dishStatus: Int = 0,
    val sellId: Int = 0
) : Serializable
