/*
 * Holds a product category for grouped lists and exposes its name and dishCount through
 * IGoodsGroup. Only canDelete, categoryName and id are primary-constructor properties, so equals,
 * hashCode and copy ignore selection, status, counts and dish ids.
 */
package com.jaldalia.tableOrder.bean

import com.jaldalia.commodityManagement.bean.IGoodsGroup

/**
 * 品项分类
 */
data class CategoryBean(var canDelete: Boolean, var categoryName: String, var id: Int) : IGoodsGroup {

    var isSelected: Boolean = false

    var status: Int = 0

    var categoryId: Int = 0

    /**
     * key:品牌，value:该品牌下的品项数量
     */

    var typeDishCountMap: HashMap<String, Int> = hashMapOf()

    /**
     * 该分类下包含的品项Id
     */
     var dishIdList: ArrayList<String> =  arrayListOf()

    /**
     * 品项数量
     */
    var dishCount: Int = 0

    override val groupName: String
        get() = categoryName

    override val goodsCountStr: String
        get() = dishCount.toString()

    /**
     * @return 总品项数量
     */
    val categoryTotalCount: Int
        get() {
            // Sums every per-brand count, so {A=3, B=2} gives 5 and an empty map gives 0; this is
            // kept apart from dishCount.
            var count = 0
            for ((_, value) in typeDishCountMap) {
                count += value
            }
            return count
        }

    constructor(canDelete: Boolean, categoryName: String, id: Int, dishCount: Int) : this(canDelete, categoryName, id) {
        this.dishCount = dishCount
    }

    /**
     * canDelete defaults to false here and in the next constructor.
     */
    constructor(categoryName: String, id: Int) : this(false, categoryName, id)

    constructor(categoryName: String, id: Int, categoryId: Int) : this(false, categoryName, id) {
        this.categoryId = categoryId
    }
}
