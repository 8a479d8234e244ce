/*
 * Holds one specification option's price, names, values, sort positions and Int flags, all
 * mutable.
 */
package com.jaldalia.tableOrder.net.reqs

data class Spec(
    var price: Double,
    var sortName: Int,
    var sortValue: Int,
    var specName: String,
    var specValue: String,
    var isMultiChoice: Int,
    var isDefault:Int
)
