/*
 * Display text a reorder row binds: name, hint and formatted price.
 */
package com.jaldalia.commodityManagement.bean

/**
 * 描述：重新排序的基本
 */
interface IReorderGoods {
    fun getGoodsHintStr(): CharSequence
    fun getGoodsName(): String
    fun getShowPriceStr(): CharSequence
}
