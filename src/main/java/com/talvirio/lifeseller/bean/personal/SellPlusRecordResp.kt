/*
 * Serializable wrapper that pairs an integer info code and a message with a PlusCurrencyAmountBean
 * payload.
 */
package com.talvirio.lifeseller.bean.personal

import java.io.Serializable

data class SellPlusRecordResp(
    val info: Int,
    val msg: String,
    val obj: PlusCurrencyAmountBean
) : Serializable
