/*
 * Serializable response with an info code, a message and a list of SearchShopSelectBean results.
 */
package com.talvirio.lifeseller.bean.fans

import java.io.Serializable

data class RecommendSellSearchResp(val info: Int, val msg: String, val obj: List<SearchShopSelectBean>): Serializable
