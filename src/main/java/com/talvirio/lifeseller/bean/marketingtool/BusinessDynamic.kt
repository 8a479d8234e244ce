/*
 * Holds one marketing post as a serializable value, optionally carrying a dish or red package,
 * along with its text, pictures, review status, view count, publisher details and both creation
 * and current times as Long values.
 */
package com.talvirio.lifeseller.bean.marketingtool

import java.io.Serializable
import java.util.ArrayList

data class BusinessDynamic(
        val createTime: Long,
        val dish: DishResp? = null,
        val examineStatus: Int,
        val id: Int,
        val marketingContent: String,
        val marketingPics: ArrayList<String>,
        val marketingType: Int,
        val nowTime: Long,
        val redPackage: RedPackage? = null,
        val views: Int,
        val createBySellId: Int,
        val insteadPublishFlag: Int,            //0商家发布的营销 1代发的营销
        val mediaType: Int,                    //类型0APP内容，1图片，2视频
        val headPic: String                    //发布人的图片
) : Serializable
