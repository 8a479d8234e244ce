/*
 * Wraps a single `GroupBuyBargainListResp` in `obj`, next to the `info` and `msg` fields.
 */
package com.talvirio.lifeseller.bean.groupBuyBargain

import java.io.Serializable

class GroupBuyBargainDetailBean(
    val info: Int,
    val msg: String,
    val obj: GroupBuyBargainListResp
):Serializable
