package com.talvirio.lifeseller.bean.contractManagement

/**
 * 身份实名认证参数
 */
data class CertificationReq(
    val idNo: String,
    val name: String,
    val phone: String,
    val sellId: Int
)
