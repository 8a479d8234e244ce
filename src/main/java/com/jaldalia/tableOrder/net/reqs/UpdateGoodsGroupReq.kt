/*
 * Pairs a dish id string with a list of category ids.
 */
package com.jaldalia.tableOrder.net.reqs

data class UpdateGoodsGroupReq(
    var categoryIds: List<Int>,
    var dishId: String,
)
