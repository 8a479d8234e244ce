/*
 * Serializable record of a merchant's name, bank name and bank number, all kept as strings.
 */
package com.talvirio.lifeseller.bean.personal

import java.io.Serializable

data class BankCardBoundBeanList(
    val merchantBankName: String,
    val merchantBankNo: String,
    val merchantName: String
) : Serializable
