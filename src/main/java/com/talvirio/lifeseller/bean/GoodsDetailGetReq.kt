/*
 * Wraps a single integer id, with data-class equality and copy.
 */
package com.talvirio.lifeseller.bean

data class GoodsDetailGetReq(
    val id: Int
)
