/*
 * Holds one advert entry as a Serializable value, nesting a Dish and a RedPackage.
 */
package com.talvirio.lifeseller.bean.advert

import java.io.Serializable

/**
 * Every property is mutable and non-nullable.
 */
data class AdvertItem(
    var advertType: Int,
    var dish: Dish,
    var endTime: Long,
    var examineDescription: String,
    var examineStatus: Int,
    var id: Int,
    var redPackage: RedPackage,
    var sellImgUrl: String,
    var sellName: String,
    var shopExtensionPic: String,
    var startTime: Long
):Serializable
