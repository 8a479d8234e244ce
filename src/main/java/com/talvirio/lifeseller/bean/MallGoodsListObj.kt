/*
 * Payload of MallGoodsResp holding a Category list together with a sellId.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

data class MallGoodsListObj(
    val categoryList: List<Category>,
    val sellId: Int
):Serializable
