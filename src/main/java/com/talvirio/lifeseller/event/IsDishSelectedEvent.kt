package com.talvirio.lifeseller.event

/**
 * 选中商品之后
 * */
class IsDishSelectedEvent
