/*
 * Holds only `sellId`, as a single required, read-only `Int`.
 */
package com.talvirio.lifeseller.bean.groupBuyBargain

class SellUnderlineLabelReq(
    val sellId: Int
)
