/*
 * Pairs an integer status and a message with a FindCommentObj payload.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

data class FindCommentBean(
    val info: Int,
    val msg: String,
    val obj: FindCommentObj
):Serializable
