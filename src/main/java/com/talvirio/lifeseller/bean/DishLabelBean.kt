/*
 * Serializable seckill activity holding its name, a dish price and a list of DishInfo.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

data class DishLabelBean(
    val seckillActivityName: String,
    val seckillDishesPrice: Double,
    val shopDishes: List<DishInfo>
) : Serializable
