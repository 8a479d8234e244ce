package com.talvirio.lifeseller.bean.advert

import java.io.Serializable

/**
 * ClassDescription：广告列表
 */
data class AdvertListBean(
        var info: Int,
        var msg: String,
        var obj: List<AdvertItem>
) : Serializable
