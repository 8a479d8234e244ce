/*
 * Callback told a dish's new total count, or that the cart was emptied.
 */
package com.jaldalia.tableOrder.cart

interface ICartDishCountChangeCallback {
    fun onDishCountChanged(dishId : String,count: Int)
    fun onCartCleared()
}
