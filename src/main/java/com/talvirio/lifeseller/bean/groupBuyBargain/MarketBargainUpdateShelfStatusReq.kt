/*
 * Pairs an `id` with a `shelfStatus` `Int`; both values are required and read-only.
 */
package com.talvirio.lifeseller.bean.groupBuyBargain

class MarketBargainUpdateShelfStatusReq(
    val id: Int,
    val shelfStatus: Int
)
