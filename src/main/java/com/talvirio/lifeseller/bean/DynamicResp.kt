/*
 * Serializable response holding a numeric status, a message and a list of DynamicBean.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

data class DynamicResp(
    val info: Int,
    val msg: String,
    val obj: List<DynamicBean>
) : Serializable
