/*
 * Request body of an id and a sellId, without Serializable, unlike the response beans.
 */
package com.talvirio.lifeseller.bean.collectPointsRedEnvelopes

data class CollectDetailsReq(
    val id: Int,
    val sellId: Int
)
