/*
 * Request that applies one dishStatus value to every dish id listed in dishIds.
 */
package com.jaldalia.tableOrder.net.reqs

data class ChangeGoodsStatusReq(
    var dishIds:MutableList<Int>,
    var dishStatus:Int
){
}
