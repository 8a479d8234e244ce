/*
 * Wraps any object with an item type, so a multi-type list adapter can pick the row layout from
 * getItemType.
 */
package com.talvirio.lifeseller.ui.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

class OrderListEntity : MultiItemEntity {

    var type :Int

    /**
     * data is untyped, so readers must cast it according to type.
     */
    var data: Any

    constructor(type: Int, data: Any) {
        this.type = type
        this.data = data
    }


    companion object{
        const val TYPE_HEADER = 1

        const val TYPE_NORMAL = 0
    }

    override fun getItemType(): Int {
        return type
    }
}
