/*
 * Carries the fields for creating an advert; dish, redPackage, shopExtensionPic and id default to
 * null, while the nullable regionId and sellId default to 0.
 */
package com.talvirio.lifeseller.bean

import com.talvirio.lifeseller.bean.advert.Dish
import com.talvirio.lifeseller.bean.advert.RedPackage

data class AdvertCreateReq(
        var advertPosition: Int = 0,
        var advertType: Int = 0,
        var dish: Dish? = null,
        var endTime: Long = 0,
        var redPackage: RedPackage? = null,
        var regionId: Int? = 0,
        var sellId: Int? = 0,
        var shopExtensionPic: String? = null,
        var startTime: Long = 0,
        var id: Int?=null
)
