/*
 * Wraps a details reply as status code, message and Obj payload.
 */
package com.talvirio.lifeseller.bean.marketingtool

import java.io.Serializable

data class BusinessDynamicDetailsResp(
        val info: Int,
        val msg: String,
        val obj: Obj
) : Serializable
