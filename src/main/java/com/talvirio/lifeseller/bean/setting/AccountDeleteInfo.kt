/*
 * Holds one account-deletion record; every field has a default, and only status may be null.
 */
package com.talvirio.lifeseller.bean.setting

import java.io.Serializable

/**
 * Serializable so it can be carried inside the serializable AccountDeleteInfoResp.
 */
data class AccountDeleteInfo(
        val accountId: Int = 0,
        val accountName: String = "",
        val accountPhone: String = "",
        val accountType: Int = 1,
        val createTime: Long = 0,
        val id: Int = 0,
        val remark: String = "",
        val status: Int? = null,
        val updateTime: Long = 0
) : Serializable
