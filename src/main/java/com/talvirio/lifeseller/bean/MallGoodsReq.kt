/*
 * Goods query with a required sellId; goodsStatus stays null when not passed.
 */
package com.talvirio.lifeseller.bean

data class MallGoodsReq(
    val goodsStatus:String ? = null,
    val sellId: Int
)
