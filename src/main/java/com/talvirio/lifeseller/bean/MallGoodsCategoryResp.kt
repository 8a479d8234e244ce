/*
 * Response envelope pairing an info code and msg with a Category list.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

data class MallGoodsCategoryResp(
    val info: Int,
    val msg: String,
    val obj: List<Category>
):Serializable
