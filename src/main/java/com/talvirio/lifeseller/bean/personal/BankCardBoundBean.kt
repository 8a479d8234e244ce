/*
 * Serializable wrapper that pairs an integer info code and a message with a list of
 * BankCardBoundBeanList entries.
 */
package com.talvirio.lifeseller.bean.personal

import java.io.Serializable

data class BankCardBoundBean(
    val info: Int,
    val msg: String,
    val obj: List<BankCardBoundBeanList>
) : Serializable
