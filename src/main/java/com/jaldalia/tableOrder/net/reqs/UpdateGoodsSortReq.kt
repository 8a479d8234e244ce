/*
 * Holds a read-only category id and a mutable list of dish ids.
 */
package com.jaldalia.tableOrder.net.reqs

data class UpdateGoodsSortReq(
    val categoryId: Int,
    var dishIds: List<Int>
){
    /**
     * Uses category id 0 when only dish ids are given.
     */
    constructor(dishIds: List<Int>) : this(0,dishIds)
}
