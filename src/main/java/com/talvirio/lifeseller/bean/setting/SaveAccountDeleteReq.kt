/*
 * Request pairing an account id with a code string; neither field has a default.
 */
package com.talvirio.lifeseller.bean.setting

data class SaveAccountDeleteReq(
        val accountId: Int,
        val code: String
)
