/*
 * Serializable record entry with integer type codes, a Double money amount and a Long createTime.
 */
package com.talvirio.lifeseller.bean.personal

import java.io.Serializable

data class DataListBean(
    val recordType: Int,
    val payType: Int,
    val money: Double,
    val outType: Int,
    val createTime: Long
) : Serializable
