package com.jaldalia.tableOrder.net.reqs

/*
* 插入分类（商品管理）*/
data class InsertSingleGroupReq(
    var categoryName :String,
    //什么店的id
    var sellId: Int)
