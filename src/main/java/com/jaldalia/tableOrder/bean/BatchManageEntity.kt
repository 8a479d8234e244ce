/*
 * Wraps either a category header or a dish row for a multi-type list. The header constructor sets
 * only categoryBean, and the dish constructor sets dishes and sort, so the other field stays null.
 */
package com.jaldalia.tableOrder.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class BatchManageEntity: MultiItemEntity {

    /**
     * type :  0：正常，1：头部
     * categoryBean：头部时field赋值
     * dishBean：正常时field赋值
     * */
    var type: Int = 0
    var categoryBean: CategoryBean? = null
    var dishes: DishBean? = null
    var sort: Int = 0

    /**
     * The list picks the layout from this value: TYPE_HEADER (1) or TYPE_NORMAL (0), as passed to
     * the constructor.
     */
    override fun getItemType(): Int = type

    constructor(type: Int, categoryBean: CategoryBean){
        this.type = type
        this.categoryBean = categoryBean
    }

    constructor(type: Int, dishes: DishBean, sort:Int){
        this.type = type
        this.dishes = dishes
        this.sort = sort
    }

    companion object{
        /**
         * 正常状态
         */
        const val TYPE_NORMAL = 0

        /**
         * 头部
         */
        const val TYPE_HEADER = 1
    }
}
