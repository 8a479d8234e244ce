/*
 * Describes one row of the cart list. type selects between a normal, header and footer row, and a
 * DishBean given to a constructor is wrapped in a new CartDishInfo.
 */
package com.jaldalia.tableOrder.bean

import com.jaldalia.tableOrder.cart.CartDishInfo

data class DishEntityCart(var type: Int, var categoryBean: CategoryBean? = null, var cartDish:CartDishInfo=CartDishInfo()) {
    constructor(type: Int) : this(type, null, CartDishInfo())

    constructor(type: Int, categoryBean: CategoryBean?,dishBean:DishBean) : this(type, categoryBean, CartDishInfo(dishBean))

    constructor(type: Int,categoryBean: CategoryBean?) : this(
            type, categoryBean,CartDishInfo())
    companion object {
        // These type values match those in DishesEntity.
        const val TYPE_NORMAL = 0
        const val TYPE_HEADER = 1
        const val TYPE_FOOTER = -1
    }
}
