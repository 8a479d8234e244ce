/*
 * Group data bound into rows: a name and a preformatted goods count.
 */
package com.jaldalia.commodityManagement.bean

/**
 * 描述：分组基本属性
 */

interface IGoodsGroup {
    val goodsCountStr: String

    val groupName: String
}
