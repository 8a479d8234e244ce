/*
 * Serializable album summary holding its type, one media URL, and picture and video counts.
 */
package com.talvirio.lifeseller.bean.businessphoto

import java.io.Serializable

data class BusinessPhotoBean(
    val albumDesc: String,  /// 专辑描述
    val albumType: Int, //门头照/环境照/特色照
    val mediaUrl: String,
    val picCount: Int, // 图片数量
    val videoCount: Int //视频数量
) : Serializable
