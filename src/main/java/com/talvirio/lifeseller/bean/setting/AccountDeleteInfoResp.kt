/*
 * Wraps a numeric info code, a message and an optional deletion record that defaults to null.
 */
package com.talvirio.lifeseller.bean.setting

import java.io.Serializable

data class AccountDeleteInfoResp(
        val info: Int = 0,
        val msg: String = "",
        val obj: AccountDeleteInfo? = null
):Serializable
