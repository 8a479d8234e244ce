/*
 * Has the same `info` and `msg` envelope, but `obj` holds a list of `GroupBuyBargainListResp`.
 */
package com.talvirio.lifeseller.bean.groupBuyBargain

import java.io.Serializable

data class GroupBuyBargainListBean(
    val info: Int,
    val msg: String,
    val obj: List<GroupBuyBargainListResp>
):Serializable
