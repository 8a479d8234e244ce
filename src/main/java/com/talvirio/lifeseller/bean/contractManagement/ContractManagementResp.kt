/*
 * Serializable response carrying info, msg and a ContractManagementBean list as obj.
 */
package com.talvirio.lifeseller.bean.contractManagement

import java.io.Serializable

data class ContractManagementResp(
    val info: Int,
    val msg: String,
    val obj: List<ContractManagementBean>
):Serializable
