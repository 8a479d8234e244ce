/*
 * Request for the goods that belong to one category id.
 */
package com.jaldalia.tableOrder.net.reqs

data class GoodsListByCategoryIdReq(
    var categoryId:Int
){

}
