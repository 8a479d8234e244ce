/*
 * Wraps a list reply as status code, message and BusinessDynamic entries.
 */
package com.talvirio.lifeseller.bean.marketingtool

import java.io.Serializable

data class BusinessDynamicListResp(
        val info: Int,
        val msg: String,
        val obj: List<BusinessDynamic>
) : Serializable
