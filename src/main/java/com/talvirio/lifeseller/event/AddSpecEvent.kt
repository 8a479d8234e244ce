package com.talvirio.lifeseller.event

import com.talvirio.lifeseller.bean.MallAddSpecBean

/**
 * 添加商品规格 Event
 * */
class AddSpecEvent(
    var mallAddSpecBean: MallAddSpecBean?,
)
