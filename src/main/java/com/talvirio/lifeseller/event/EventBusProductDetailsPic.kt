package com.talvirio.lifeseller.event

/**
 * 商品详情图片eventbus
 * */
class EventBusProductDetailsPic(
    var url: String,
    var type: Int,
)
