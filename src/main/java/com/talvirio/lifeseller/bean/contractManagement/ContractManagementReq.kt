package com.talvirio.lifeseller.bean.contractManagement

/**
 * 请求参数
 * {"pageNow":1,"pageSize":10,"sellId":1,"type":1}
 */
data class ContractManagementReq(
    val pageNow: Int,
    val sellId: Int,
    val type: Int = 1,
    val pageSize: Int = 10
)
