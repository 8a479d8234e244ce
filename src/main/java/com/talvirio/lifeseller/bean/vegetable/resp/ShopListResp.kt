package com.talvirio.lifeseller.bean.vegetable.resp

import java.io.Serializable

/**
 * 商店列表
 */
data class ShopListResp(
    var info: Int,
    var msg: String,
    var obj: ShopListObj
) : Serializable
