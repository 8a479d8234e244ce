/*
 * Holds one goods category: its goods list, timestamps and flags, plus whether it is selected and
 * its total ordered dish count.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

/**
 * Every property has a default, so it can be built with no arguments; Java serialization also
 * needs each CategoryGoods element and the categoryType value to be serializable.
 */
data class Category(
    var categoryGoodsCount: Int = 0,
    var categoryGoodsList: List<CategoryGoods> = emptyList(),
    var categoryName: String = "",
    var categoryType: Any = HashMap<String, Any>(),
    var createTime: Long = 0L,
    var id: Int? = null,
    var isDelete: Int = 0,
    var sellId: Int = 0,
    var sequence: Int = 0,
    var status: Int = 0,
    var updateTime: Long = 0L,
    var isParentChecked:Boolean=false, //是否选中
    var dishCount: Int = 0 //分类点菜总量
) : Serializable
