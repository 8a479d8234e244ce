package com.talvirio.lifeseller.bean.groupBuyBargain

import java.io.Serializable

/**
 * 描述 ： 商家管理员筛选线下活动标签model
 */
data class UnderlineLabelBean (
        val info: Int,
        val msg: String,
        val obj: List<UnderlineLabelResp>
):Serializable{
}
