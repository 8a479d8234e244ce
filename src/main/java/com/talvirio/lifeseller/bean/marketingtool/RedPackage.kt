/*
 * Describes a red package offer as a Serializable data class in which every field has a default.
 */
package com.talvirio.lifeseller.bean.marketingtool

import java.io.Serializable

/**
 * Most fields default to null; containsNumber starts at 1 and sellPrice at 0.0.
 */
data class RedPackage(
    var availabilityDays: Int? = null, //生效天数
    var containsNumber: Int = 1,//包含张数
    var price: Double? = null, //金额
    var sellPrice: Double = 0.0, //售价
    var sendEffectiveDays: Int? = null,//发放生效天
    var totalNumber: Int? = null,//发放数量
    var userLimitPrice: Int? = null, //单人数领取额度
    var targetUserType: Int? = null,//客户分类
    var showTimeSlot: Int? = null,//显示时间段
) : Serializable {
}
