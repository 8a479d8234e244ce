/*
 * Holds a dish id, nullable original and new inventory quantities, and an Int replenish setting.
 */
package com.jaldalia.tableOrder.net.reqs

data class UpdateGoodsInventoryReq(
    var dishId: Int,
    var originalInventoryQuantity: Int?,
    var inventoryQuantity: Int?,
    var autoReplenishInventory: Int
)
