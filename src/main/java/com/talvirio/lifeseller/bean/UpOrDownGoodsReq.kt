/*
 * Carries a batch of goods ids that share one target status string.
 */
package com.talvirio.lifeseller.bean

data class UpOrDownGoodsReq(
    val goodsIdList:List<Int>,
    val goodsStatus:String
)
