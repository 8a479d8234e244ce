/*
 * Wraps an integer info code, a message and one Obj payload.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

data class PublishActiveBean(
    val info: Int,
    val msg: String,
    val obj: Obj
):Serializable
