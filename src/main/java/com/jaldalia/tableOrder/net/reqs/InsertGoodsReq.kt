package com.jaldalia.tableOrder.net.reqs

/*
* confirm（确认菜品信息）
* */
data class InsertGoodsReq(
    // 属于哪几个类别，存储类别id，注意一个菜品可属于多个类别
    var categories: List<Group>,
    //有规格时不必传，没有规格时，需要：
    var dishDesc: String,
    var dishImgUrl: String,
    var dishMarketPrice: String,
    var dishName: String,
    var dishSellPrice: String,
    //什么店的id
    var sellId: String,
    var specs: List<Spec>
){
    /**
     * 分类id
     */
    var categoryId:Int = 0
    /**
     * 菜品的id，新增时不需要，编辑时需要
     */
    var dishId:String = ""
}
