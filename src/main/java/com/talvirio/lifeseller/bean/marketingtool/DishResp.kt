/*
 * Holds a dish's name, picture, id, market and sell prices as mutable fields; containsNumber
 * defaults to 1 and both optional codes default to null.
 */
package com.talvirio.lifeseller.bean.marketingtool

import java.io.Serializable

data class DishResp(
        var dishMarketPrice: Double,
        var dishName: String,
        var dishPic: String,
        var dishSellPrice: Double,
        var dishId: Int,
        var targetUserType: Int? = null,                    //0不限1新人2回头客
        var showTimeSlot:Int? = null,                        //1小讨论2八卦3干货4热点5攻略6资讯7评测8其他
        var containsNumber: Int = 1
) : Serializable
