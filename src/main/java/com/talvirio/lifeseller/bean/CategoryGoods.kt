/*
 * Holds one goods record as a single Kotlin data class that can be written with Java
 * serialization; all of its state lives in constructor properties, so the generated equals,
 * hashCode, copy and toString cover every field.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

/**
 * Only categoryName, showDragIcon and isChildChecked are var. The last two default to false, so
 * callers may leave them out. Equality includes these fields, so toggling a flag changes equals
 * and hashCode. Fields typed Any must hold serializable values at runtime, or serializing the
 * object throws NotSerializableException.
 */
data class CategoryGoods(val createTime: Long, val examineStatus: String,
                         val goodsCategory: Int,
                         val goodsDescription: String,
                         val goodsDetail: Any,
                         val goodsGrade: Any,
                         val goodsImgUrlFive: Any,
                         val goodsImgUrlFour: Any,
                         val goodsImgUrlOne: String,
                         val goodsImgUrlThree: Any,
                         val goodsImgUrlTwo: Any,
                         val goodsMarketPrice: Double,
                         val goodsName: String,
                         val goodsNowNumber: Int,
                         val goodsScore: Any,
                         val goodsSellPrice: Double,
                         val goodsStatus: String,
                         val goodsWeight: Double,
                         val hasSpec: Int,
                         val homeSequence: Int,
                         val id: Int,
                         val isDelete: Int,
                         val salesCount: Int,
                         val salesVolume: Int,
                         val sellId: Int,
                         val sequence: Int,
                         val updateTime: Long,
                         val virtualSalesCount: Int,
                         val wholesaleMarketPrice: Double,
                         val wholesaleSellPrice: Double,
                         var categoryName: String,var showDragIcon: Boolean = false
                          ,var isChildChecked: Boolean = false) : Serializable
