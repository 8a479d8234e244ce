package com.talvirio.lifeseller.bean

import java.io.Serializable

//批量上下架的实体
data class BatchLoadingUnLoadBean (
    val info : Int,
    val msg : String,
    val obj : MutableList<BatchLoadUnLoadBean>
)  : Serializable
