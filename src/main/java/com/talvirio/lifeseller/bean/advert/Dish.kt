/*
 * Serializable value describing one dish, with market and sell prices kept as Double.
 */
package com.talvirio.lifeseller.bean.advert

import java.io.Serializable

data class Dish(
    var dishMarketPrice: Double,
    var dishName: String,
    var dishPic: String,
    var dishSellPrice: Double,
    var dishId:Int
):Serializable
