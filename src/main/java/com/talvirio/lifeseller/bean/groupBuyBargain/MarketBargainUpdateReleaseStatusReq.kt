/*
 * Pairs an `id` with a `releaseStatus` `Int`; both values are required and read-only.
 */
package com.talvirio.lifeseller.bean.groupBuyBargain

class MarketBargainUpdateReleaseStatusReq(
    val id: Int,
    val releaseStatus: Int
)
