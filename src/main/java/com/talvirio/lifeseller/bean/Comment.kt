/*
 * Immutable serializable record of one comment: its text, a Double grade, a list of image strings,
 * author fields and video strings.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

data class Comment(
    val commentContent: String,
    val commentGrade: Double,
    val commentImgArr: List<String>,
    val createTime: Long,
    val headPic: String,
    val id: Int,
    val isAnonymous: Int,
    val isGood: Int,
    val sellId: Int,
    val userId: Int,
    val userName: String,
    val videoThumbnail: String,
    val videoUrl: String
) : Serializable
