/*
 * Pairs a marketplace's integer id with its name; Java-serializable.
 */
package com.talvirio.lifeseller.bean.vegetable.resp

import java.io.Serializable

data class Market(
    val id: Int,
    val marketplaceName: String
): Serializable
