package com.talvirio.lifeseller.bean

import java.io.Serializable

//商品批量上架下架的分类数据
class BatchLoadUnLoadBean (
    val categoryName : String,
    val dishList : MutableList<Dish>,
    var dishCount : Int = 0, //被选中的个数
    var isParentChecked : Boolean = false //是否是全选状态
) : Serializable
