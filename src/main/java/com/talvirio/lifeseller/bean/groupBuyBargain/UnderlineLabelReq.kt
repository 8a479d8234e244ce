package com.talvirio.lifeseller.bean.groupBuyBargain

/**
 * 描述 ： 商家查询活动标签Req
 */
class UnderlineLabelReq (val regionId:Int){
}
