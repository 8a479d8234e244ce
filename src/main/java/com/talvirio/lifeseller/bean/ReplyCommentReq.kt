/*
 * Carries reply text together with the target comment id and seller id.
 */
package com.talvirio.lifeseller.bean

data class ReplyCommentReq(
    val commentId: Int,
    val comment: String,
    val sellId: Int
)
