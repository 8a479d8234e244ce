/*
 * Serializable summary of two Double sums and a plusBalance; when omitted, plusInvestCode defaults
 * to an empty string and dataList defaults to null.
 */
package com.talvirio.lifeseller.bean.personal

import java.io.Serializable

data class PlusCurrencyAmountBean(
    val amount1Sum: Double,
    val amount2Sum: Double,
    val plusInvestCode: String = "",
    val dataList: List<DataListBean>? = null,
    val plusBalance: Double
) : Serializable
