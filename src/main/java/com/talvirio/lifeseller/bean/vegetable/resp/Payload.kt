/*
 * Holds the Market list that MarketListResp carries in its obj field.
 */
package com.talvirio.lifeseller.bean.vegetable.resp

import java.io.Serializable

data class Payload(
    val marketList: List<Market>
) : Serializable
