/*
 * Data class of two Int values, needPlusCoinBalance as Double and plusInvestCode as String.
 */
package com.talvirio.lifeseller.bean

data class Obj(
    val notEnoughAccountBalance: Int,
    val notEnoughPlusCoin: Int,
    val needPlusCoinBalance: Double,
    val plusInvestCode: String
)
