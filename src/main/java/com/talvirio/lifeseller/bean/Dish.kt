/*
 * Dish row data; isChildChecked is its only mutable field and defaults to false.
 */
package com.talvirio.lifeseller.bean

data class Dish(
    val dishImgUrl: String,
    val dishName: String,
    val dishSellPrice: Double,
    val id: Int,
    val salesCount: Int,
    var isChildChecked : Boolean = false
)
