/*
 * Collects the goods fields sent for a save. The last three parameters have defaults (hasSpec 0,
 * spec list null, id null), so callers may leave them out.
 */
package com.talvirio.lifeseller.bean

data class GoodsDetailSaveReq(
    val goodsCategory: Int,
    val goodsDescription: String,
    val goodsDetail: String,
    val goodsImgUrlOne: String,
    val goodsName: String,
    val goodsNowNumber: Int,
    val goodsStatus: String,
    val goodsWeight: Double,
    val sellId: Int,
    val wholesaleMarketPrice: Double ,
    val wholesaleSellPrice: Double,
    val hasSpec: Int=0,// 商品是否有规格 1是 2否
    val mallGoodsSpecList: List<MallAddSpecBean>? = null,
    val id: Int?=null
)
