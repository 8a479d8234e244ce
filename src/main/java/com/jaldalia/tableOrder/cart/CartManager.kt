/*
 * Keeps one process-wide shopping cart of CartDishInfo entries plus a per-dish stock map, and
 * tells two kinds of observers about each change. addDishNumber, minusDishNumber and addToCart
 * first reserve stock by deducting it from the inventory map. They then update the cart list,
 * report the summed count for that dish, and finally pass the whole list to cart observers.
 * clearCart gives all reserved quantities back to the map before emptying the list. Dishes missing
 * from the map are never limited, so the map should be set through updateGoodsInventory before
 * items are added.
 */
package com.jaldalia.tableOrder.cart

/**
 * @description 购物车管理类
 */
object CartManager {

    private val observers = ArrayList<ICartChangeCallback>()
    private val countObservers = ArrayList<ICartDishCountChangeCallback>()
    private val cartDishList = ArrayList<CartDishInfo>()
    /**
     * Maps dish id to remaining stock; updateGoodsInventory stores the caller's map itself, so the
     * deductions below also show up in that map.
     */
    private var goodsInventoryMap = HashMap<Int, Int>()

    fun updateGoodsInventory(goodsInventoryMap: HashMap<Int, Int>) {
        this.goodsInventoryMap = goodsInventoryMap
    }

    fun observeCartChange(callback: ICartChangeCallback) {
        observers.add(callback)
    }

    fun observeDishCountChange(callback: ICartDishCountChangeCallback) {
        countObservers.add(callback)
    }

    fun removeObserver(callback: ICartChangeCallback) {
        observers.remove(callback)
    }

    fun removeDishCountObserver(callback: ICartDishCountChangeCallback) {
        countObservers.remove(callback)
    }


    fun addDishNumber(dish: CartDishInfo, count: Int): Boolean {
        // dishId is a string, and toInt throws NumberFormatException if it is not a decimal
        // integer.
        val inventory = goodsInventoryMap.get(dish.dish.dishId.toInt())
        if (inventory != null) {
            // A negative count from minusDishNumber turns this into a return of stock: with stock
            // 3 and count -1 the map becomes 4.
            if (inventory - count < 0) {
                return false
            }
            goodsInventoryMap.put(dish.dish.dishId.toInt(), inventory - count)
        }
        // 减菜时 count 为负
        dish.selectedCount += count
        // The count is changed on the caller's object first, and the copy carrying the new count
        // is what goes into the list.
        val d = dish.copy()
        val index = cartDishList.indexOfFirst { it == d }
        if (index > -1) {

            // When the count reaches zero, the entry is dropped instead of being kept with a count
            // of 0.
            if (d.selectedCount == 0) {
                cartDishList.removeAt(index)
            } else {
                cartDishList.set(index, d)
            }
        } else {
            cartDishList.add(d)
        }
        updateDishCount(d)
        observers.forEach {
            it.onCartChanged(cartDishList)
        }
        return true
    }

    fun minusDishNumber(dish: CartDishInfo, count: Int): Boolean {
        return addDishNumber(dish, count * -1)
    }


    fun addToCart(dish: CartDishInfo): Boolean {
        val inventory = goodsInventoryMap.get(dish.dish.dishId.toInt())
        if (inventory != null) {
            // The whole selectedCount of the incoming dish is reserved here; for example, stock 5
            // and count 2 leaves 3.
            if (inventory - dish.selectedCount < 0) {
                return false
            }
            goodsInventoryMap.put(dish.dish.dishId.toInt(), inventory - dish.selectedCount)
        }
        val d = dish.copy()
        val index = cartDishList.indexOfFirst { it == d }
        if (index > -1) {
            var cartDish = cartDishList[index]
            // An equal entry already exists, so its count grows in place rather than a second row
            // being added.
            cartDish.selectedCount += d.selectedCount
        } else {
            cartDishList.add(d)
        }
        updateDishCount(d)
        observers.forEach {
            it.onCartChanged(cartDishList)
        }
        return true
    }

    /**
     * Sums selectedCount over every cart entry with the same dishId, so several entries of one
     * dish report one total, which is 0 when none remain.
     */
    private fun updateDishCount(dish: CartDishInfo) {
        var count = 0
        cartDishList.forEach {
            if (it.dish.dishId == dish.dish.dishId) {
                count = count + it.selectedCount
            }
        }
        countObservers.forEach {
            it.onDishCountChanged(dish.dish.dishId, count)
        }
    }


    fun isCartNotEmpty(): Boolean {
        return cartDishList.isNotEmpty()
    }

    fun clearCart() {
        // Returns each entry's reserved quantity to stock before the list is emptied.
        cartDishList.forEach {
            val inventory = goodsInventoryMap.get(it.dish.dishId.toInt())
            if (inventory != null) {
                goodsInventoryMap.put(it.dish.dishId.toInt(), inventory + it.selectedCount)
            }
        }
        cartDishList.clear()
        countObservers.forEach {
            it.onCartCleared()
        }
        observers.forEach {
            it.onCartChanged(cartDishList)
        }
    }

    /**
     * Drops observers and cart entries but leaves the inventory map and its deductions as they
     * are.
     */
    fun destroy() {
        observers.clear()
        countObservers.clear()
        cartDishList.clear()
    }
}
