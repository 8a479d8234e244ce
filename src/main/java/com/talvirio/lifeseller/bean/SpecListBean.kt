/*
 * Immutable record of one goods specification, with name, value, price, weight, sequence and
 * timestamps; isDefault accepts any type.
 */
package com.talvirio.lifeseller.bean

data class SpecListBean(
    val createTime: Long,
    val goodsId: Int,
    val id: Int,
    val isDefault: Any,
    val isDelete: Int,
    val price: Double,
    val sellId: Int,
    val sequence: Int,
    val specName: String,
    val specValue: String,
    val specWeight: Double,
    val updateTime: Long
)
