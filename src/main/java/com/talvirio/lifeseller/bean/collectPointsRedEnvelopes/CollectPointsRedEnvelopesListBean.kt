/*
 * One list entry carrying an id, a marketing name, a view status and a Long end time.
 */
package com.talvirio.lifeseller.bean.collectPointsRedEnvelopes

import java.io.Serializable

data class CollectPointsRedEnvelopesListBean(
    val id: Int,
    val marketingName: String,
    val viewStatus: Int,
    val endTime: Long
) : Serializable
