/*
 * Wraps one entry of the goods list. It is either a category header (TYPE_HEADER, with
 * categoryBean holding the category text) or a dish row (TYPE_NORMAL, with dishes). dishes
 * defaults to an empty ShopDishesMapBean, so header entries never carry a null dish.
 */
package com.talvirio.lifeseller.ui.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talvirio.lifeseller.bean.ShopDishesMapBean

class TakeOutDishesEntity : MultiItemEntity {
    var dishes = ShopDishesMapBean()
    var categoryBean: String? = null
    var type = 0

    constructor(type: Int) {
        this.type = type
    }

    constructor(type: Int, categoryBean: String) {
        this.type = type
        this.categoryBean = categoryBean
    }

    constructor(type: Int, dishes: ShopDishesMapBean, categoryBean: String) {
        this.type = type
        this.dishes = dishes
        this.categoryBean = categoryBean
    }

    override fun getItemType(): Int {
        return type
    }

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_NORMAL = 0
    }
}
