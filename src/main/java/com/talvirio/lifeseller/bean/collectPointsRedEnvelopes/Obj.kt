/*
 * Serializable holder pairing a CollectPointsRedEnvelopesListBean list with an integer
 * createStatus.
 */
package com.talvirio.lifeseller.bean.collectPointsRedEnvelopes

import java.io.Serializable

data class Obj(
    val collectList: List<CollectPointsRedEnvelopesListBean>,
    val createStatus: Int
):Serializable
