/*
 * Request holding one region id, which the caller must supply because it has no default.
 */
package com.talvirio.lifeseller.bean.vegetable

data class MarketListReq(
        val regionId: Int
)
