/*
 * Holds an `Int` label and its `String` description, carried as `SellUnderlineLabelBean`'s `obj`.
 */
package com.talvirio.lifeseller.bean.groupBuyBargain

import java.io.Serializable

data class Obj(
    val underlineFirstLabel: Int,
    val underlineFirstLabelDesc: String
):Serializable
