/*
 * Response listing table states together with a count named processCount.
 */
package com.jaldalia.tableOrder.net.resps

data class TosDeskListResp(
    var processCount: Int = 0,
    var tableList: ArrayList<TosDeskStateResp>
)
