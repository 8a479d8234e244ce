/*
 * Wraps an Int info, a msg text and an Obj payload in read-only properties.
 */
package com.talvirio.lifeseller.bean.vegetable.resp

import java.io.Serializable

data class SellAddrResp(
    val info: Int,
    val msg: String,
    val obj: Obj
):Serializable
