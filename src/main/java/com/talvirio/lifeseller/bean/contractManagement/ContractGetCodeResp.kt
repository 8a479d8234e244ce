package com.talvirio.lifeseller.bean.contractManagement

import java.io.Serializable

/**
msg 描叙
 */
data class ContractGetCodeResp(
    val info: Int,
    val msg: String,
    val obj: Obj
):Serializable
