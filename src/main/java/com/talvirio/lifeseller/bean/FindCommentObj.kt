/*
 * Holds a list of Comment items together with a Double sellGrade.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

data class FindCommentObj(
    val comments: List<Comment>,
    val sellGrade: Double
):Serializable
