package com.jaldalia.commodityManagement.bean.event

/**
 *  描述：商品改变的事件
 */
class GoodsChangedEvent
