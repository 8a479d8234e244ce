package com.talvirio.lifeseller.bean.businessphoto

/**
 * One request carries many URLs sharing one albumType and mediaType.
 */
data class UploadImageMediaReq(
    val albumType: Int, //专辑类型
    val mediaType: Int,//媒体类型
    val mediaUrlList: List<String>,//url 列表
    val sellId: Int//商家ID
)
