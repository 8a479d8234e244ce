/*
 * Carries one goods record's fields as a Serializable value: category, name and text, image URL,
 * market and sell prices, stock, sales counts, status flags, timestamps and its spec list.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

/**
 * As a plain class rather than a data class, it compares by identity and has no copy or component
 * functions.
 */
class GoodsDetailGetBean(
    val createTime: Long,
    val examineStatus: String,
    val goodsCategory: Int,
    val goodsCategoryName: String,
    val goodsDescription: String,
    val goodsDetail: String,
    val goodsImgUrlOne: String,
    val goodsMarketPrice: Double,
    val goodsName: String,
    val goodsNowNumber: Int,
    val goodsSellPrice: Double,
    val goodsStatus: String,
    val goodsWeight: Double,
    val hasSpec: Int,// 商品是否有规格 1-是 2-否
    val id: Int,
    val isDelete: Int,
    val mallCategoryGoodsSpecList: List<MallGoodsSpecListBean>,//具体规格
    val salesCount: Int,
    val sellId: Int,
    val updateTime: Long,
    val virtualSalesCount: Int,
    val wholesaleMarketPrice: Double,//规格起卖价
    val wholesaleSellPrice: Double
) : Serializable
