package com.talvirio.lifeseller.bean.vegetable.resp

import java.io.Serializable

/**
 * 货源
 */
data class Goods(
    var examineStatus: String,
    var goodsDiscount: Double, var goodsImgUrlOne: String,
    var goodsMarketPrice: Double, var goodsName: String,
    var goodsNowNumber: Int, var goodsSellPrice: Double,
    var goodsStatus: String,
    var homeSequence: Int, var id: Int,
    var isDelete: Int, var monthGoodsAmount: Int,
    var parentId: Int, var parentName: String, var sellLabel: String,
    var wholesaleMarketPrice: Double, var wholesaleSellPrice: Double
): Serializable
