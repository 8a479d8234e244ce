/*
 * Response envelope with an info code and msg, wrapping one MallGoodsListObj as obj.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

data class MallGoodsResp(
    val info: Int,
    val msg: String,
    val obj: MallGoodsListObj
):Serializable
