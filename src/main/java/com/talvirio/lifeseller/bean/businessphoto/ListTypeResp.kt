package com.talvirio.lifeseller.bean.businessphoto

import java.io.Serializable

/**
 * 获取列表页
 */
data class ListTypeResp(
    val info: Int,
    val msg: String,
    val obj: List<BusinessPhotoBean>
): Serializable
