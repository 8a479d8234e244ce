/*
 * Describes one row of a multi-type RecyclerView list whose adapter picks a layout from
 * getItemType, using the type constants below.
 */
package com.jaldalia.tableOrder.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class DishesEntity : MultiItemEntity {
    override fun getItemType(): Int {
        return type
    }

    constructor(type: Int) {
        this.type = type
    }
    constructor(type: Int,categoryBean: CategoryBean){
        this.type = type
        this.categoryBean = categoryBean
    }
    /**
     * Property initializers run before each constructor body, so rows built without a dish still
     * hold a default DishBean rather than null.
     */
    constructor(type: Int, dishes: DishBean, categoryBean: CategoryBean) {
        this.dishes = dishes
        this.type = type
        this.categoryBean = categoryBean
    }

    var type = 0
    var categoryBean: CategoryBean? = null
    var dishes = DishBean()

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_HEADER = 1
        const val TYPE_FOOTER = -1
    }
}
