/*
 * Wraps any payload t with an item type so that a multi-item list adapter can show mixed entries.
 */
package com.talvirio.lifeseller.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class CommodityClassificationBean<T>(private var itemType: Int, var t: T) : MultiItemEntity {
    override fun getItemType(): Int {
        return itemType
    }


    /**
     * Item-type codes to pass as itemType.
     */
    companion object {
        const val TYPE_SECKILL_AND_ORDINARY = 101
        const val TYPE_ORDINARY = 102
    }


}
