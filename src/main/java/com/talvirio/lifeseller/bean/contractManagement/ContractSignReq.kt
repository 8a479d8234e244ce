/*
 * Request holding code and sealData strings with contractId and sellId integers.
 */
package com.talvirio.lifeseller.bean.contractManagement

data class ContractSignReq(
    val code: String,
    val contractId: Int,
    val sealData: String,
    val sellId: Int
)
