/*
 * Serializable recommended-sell entry with review status, reason and commission rate; as a plain
 * class it compares by reference, not content.
 */
package com.talvirio.lifeseller.bean.fans

import java.io.Serializable

class BianXianItemBean(
    val commissionRate: Int,
    val examineReason: String,
    val examineStatus: Int,
    val id: Int,
    val recommendReason: String,
    val recommendSellId: Int,
    val recommendSellName: String,
    val sellId: Int
) : Serializable
