/*
 * Serializable entry holding a comment, its reply and user details; as a plain class it gets no
 * generated equals or copy.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

class DynamicBean(
    val comment: String,
    val createTime: Long,
    val id: Int,
    val marketingItemId: Int,
    val replyComment: String,
    val userHead: String,
    val userName: String
) : Serializable
