/*
 * Request data for creating a marketing item with dish, pictures, red package and targeting
 * fields; every property defaults to null except marketingContent, which starts empty, so callers
 * set only what applies.
 */
package com.talvirio.lifeseller.bean.marketingtool

data class MarketToolCreateReq(
    var id: Int? = null,
    var dish: DishResp? = null,
    var marketingContent: String = "",
    var marketingPics: List<String>? = null,
    var marketingType: Int? = null,
    var picCount: Int? = null,
    var redPackage: RedPackage? = null,
    var regionId: Int? = null,
    var sellId: Int? = null,
    var showTimeSlot: Int? = null,
    var targetUserType: Int? = null,
    var createBySellId: Int? = null,
    var insteadPublishFlag: Int? = null,
    var mediaType: Int? = null,
    var headPic: String? = null
)
