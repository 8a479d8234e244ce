/*
 * Generic multi-type list item: the adapter reads getItemType to pick the view type, and t carries
 * that row's data.
 */
package com.talvirio.lifeseller.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class ProductInfoBean<T>(private val mItemType: Int,var t: T) : MultiItemEntity{
    /**
     * Returns the constructor value, so the type stays fixed for each instance.
     */
    override fun getItemType() = mItemType
    companion object {
        /**
         * Values 101 to 103 are the only item types defined here.
         */
        const val TYPE_PRODUCT_NAME_DESC_GROUP = 101        // 商品名&描述 Item组
        const val TYPE_TRADE_PRICE_STOCK_QUANTITY_OR_WEIGHT = 102 // 进货价&重量项
        const val TYPE_PRODUCT_PICTURES_OR_DETAILS= 103           // 商品图片&详情
    }
}
