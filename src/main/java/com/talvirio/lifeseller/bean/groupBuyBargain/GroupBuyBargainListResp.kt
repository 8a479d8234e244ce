/*
 * Holds one bargain activity's fields. It is the `obj` payload of both the detail and the list
 * envelopes.
 */
package com.talvirio.lifeseller.bean.groupBuyBargain

import java.io.Serializable

/**
 * Every field is read-only and non-null. Times are `Long`, while prices and `bargainExtent` are
 * `Double`.
 */
class GroupBuyBargainListResp(
    val activityPic: String,
    val activityName: String,
    val beginTime: Long,
    val activityStatus: Int,
    val id: Int,
    val activityPrice: Double,
    val minPrice: Double,
    val maxBargainNum: Int,
    val bargainExtent: Double,
    val endTime: Long,
    val sellSetId: Int,
    val sellId: Int,
    val examineDescription: String
):Serializable
