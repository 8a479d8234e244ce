/*
 * Request holding a single account id, which callers must supply because it has no default.
 */
package com.talvirio.lifeseller.bean.setting

data class AccountDeleteInfoReq(
        val accountId: Int
)
