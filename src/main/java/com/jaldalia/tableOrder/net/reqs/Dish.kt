/*
 * Data class pairing an item id with a count, and its generated equality compares both fields.
 */
package com.jaldalia.tableOrder.net.reqs

data class Dish(
    var detailId:Int,//套餐详情表主键id(商品id)
    var saleCount:Int// 对应购买数量
){

}
