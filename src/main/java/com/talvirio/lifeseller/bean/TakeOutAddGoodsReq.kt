package com.talvirio.lifeseller.bean

import com.belvivia.basis.AppStateDummy

class TakeOutAddGoodsReq{
    var id = 0
    var dishName: String? = "" //菜品名称
    var dishImgUrl: String? = "" //图片地址
    var dishCategory = "" //类型
    var dishInfo: String? = "" //介绍
    var dishSellPrice = "" //销售价
    var dishMarketPrice = "" //市场价
    var dishSpecs = "" //菜品规格
    var dishLabel = "" //标签
    var boxFee = "" //打包费
    var dishUseTime = "" //可用时段
    var dishWeight = "" //菜品重量
    /**
     * Read from AppStateDummy.sellId once, when the request is constructed; a later change to
     * sellId is not picked up.
     */
    var sellInfoId = AppStateDummy.sellId
    var enableWeightFee = false //按重量计价
}
