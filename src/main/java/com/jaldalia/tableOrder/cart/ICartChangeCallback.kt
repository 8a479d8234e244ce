/*
 * Callback that receives the cart's full dish list after each change.
 */
package com.jaldalia.tableOrder.cart

interface ICartChangeCallback {

    fun onCartChanged(newDishes : ArrayList<CartDishInfo>)

}
