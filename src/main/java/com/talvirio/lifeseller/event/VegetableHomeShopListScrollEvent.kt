package com.talvirio.lifeseller.event

/**
 * 菜鸟首页商户列表滚动事件，dy 为滚动距离
 * */
class VegetableHomeShopListScrollEvent(var dy: Int)
