package com.talvirio.lifeseller.bean.groupBuyBargain

import java.io.Serializable

/**
 * 描述 ： 查询活动标签Resp
 */
data class UnderlineLabelResp (
        val description: String,
        val id: Int,
        val label: String,
        val parentId: String,
        val regionId: Int,
        val sort: Int,
        val subList: List<Sub>,
        val type: String,
        val value: String,
        val suggestDinerList:List<String>
):Serializable{
}
