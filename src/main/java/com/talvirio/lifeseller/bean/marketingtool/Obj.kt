/*
 * Holds one marketing record as a Serializable value with read-only properties, grouping a dish, a
 * red package, pictures, review status and seller details.
 */
package com.talvirio.lifeseller.bean.marketingtool

import java.io.Serializable

/**
 * Only createBySellId is nullable and defaults to null, so callers may leave it out.
 */
data class Obj(
    val dish: DishResp,
    val id: Int,
    val marketingContent: String,
    val marketingPics: List<String>,
    val marketingType: Int,
    val redPackage: RedPackage,
    val regionId: Int,
    val sellId: Int,
    val showTimeSlot: Int,
    val targetUserType: Int,
    val examineStatus: Int,
    val examineDescription: String,
    val createBySellId: Int? = null,
    val insteadPublishFlag: Int,
    val mediaType: Int,
    val headPic: String,
    val sellName: String
) : Serializable
