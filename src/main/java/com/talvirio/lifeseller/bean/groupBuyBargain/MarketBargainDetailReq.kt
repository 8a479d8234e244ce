/*
 * Holds a single read-only `Int` `id` and no other fields.
 */
package com.talvirio.lifeseller.bean.groupBuyBargain

class MarketBargainDetailReq(
    val id: Int
)
