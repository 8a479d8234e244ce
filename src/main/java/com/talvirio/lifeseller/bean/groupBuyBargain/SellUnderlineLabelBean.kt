/*
 * Wraps one `Obj` with `info` and `msg`; being a data class gives it value-based equality.
 */
package com.talvirio.lifeseller.bean.groupBuyBargain

import java.io.Serializable

data class SellUnderlineLabelBean(
    val info: Int,
    val msg: String,
    val obj: Obj
):Serializable
