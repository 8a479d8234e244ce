/*
 * Serializable contract record: name, url, integer type and showStatus, and Long startDate and
 * endDate.
 */
package com.talvirio.lifeseller.bean.contractManagement

import java.io.Serializable

data class ContractManagementBean(
    val contractName: String,
    val contractType: Int,
    val endDate: Long,
    val id: Int,
    val showStatus: Int,
    val startDate: Long,
    val url: String
):Serializable
