/*
 * Wraps a delete reply as status code, message and string payload.
 */
package com.talvirio.lifeseller.bean.marketingtool

import java.io.Serializable

data class BusinessDynamicDeleteResp(
    val info: Int,
    val msg: String,
    val obj: String
) : Serializable
