package com.talvirio.lifeseller.bean.fans

import java.io.Serializable

//含店铺信息的搜索结果
class SearchShopSelectBean(
    val sellAddress: String,// 店铺地址
    val sellId: Int,// 店铺id
    val sellName: String,// 店铺名称
) : Serializable
