/*
 * Serializable response whose obj list is replaceable and defaults to empty.
 */
package com.talvirio.lifeseller.bean.businessphoto

import java.io.Serializable

data class EnvironmentOrOtherListBean(
        val info:Int,
        val msg:String,
        var obj: List<EnvironmentOrOtherResp> = listOf()
):Serializable
