/*
 * Serializable response holding a numeric status, a message and the list of CategoryGoods.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

data class CategoryGoodsListResp(
    val info: Int,
    val msg: String,
    val obj: List<CategoryGoods>
) : Serializable
