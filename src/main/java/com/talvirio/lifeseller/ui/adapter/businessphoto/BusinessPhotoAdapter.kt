/*
 * Binds each BusinessPhotoBean into an album card. The cover loads through GlideUtil with a
 * default placeholder, albumType gives the category title, and the card also shows the album
 * description and a count line.
 */
package com.talvirio.lifeseller.ui.adapter.businessphoto

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.businessphoto.BusinessPhotoBean
import com.talvirio.lifeseller.util.GlideUtil

class BusinessPhotoAdapter() :
    BaseQuickAdapter<BusinessPhotoBean, BaseViewHolder>(R.layout.item_business_photo, ArrayList()) {

    override fun convert(helper: BaseViewHolder?, item: BusinessPhotoBean?) {
        val roundedImageView: ImageView? = helper?.getView(R.id.riv_business_photo)
        GlideUtil.into(mContext,item?.mediaUrl,roundedImageView,R.mipmap.icon_business_photo_default)

        val titleTV: TextView? = helper?.getView(R.id.tv_business_photo_title)
        // Only albumType 1 and 2 get their own titles. Any other value, including a null item,
        // falls back to the generic title.
        if (item?.albumType == 1)
            titleTV?.text = "环境"
        else if (item?.albumType == 2)
            titleTV?.text = "菜品"
        else
            titleTV?.text = "其他"

        helper?.setText(R.id.tv_business_photo_content, item?.albumDesc)

        val countTV: TextView? = helper?.getView(R.id.tv_photo_video_count)
        // Here item and picCount must be non-null, and videoCount is read only when picCount is 0
        // or less. Types 1 and 3 list pictures and videos, and other types list pictures only. For
        // example, a type 2 album with 4 pictures and 1 video shows only the 4 pictures.
        if ((item?.picCount!! <= 0) && (item?.videoCount!! <= 0))
            countTV?.text = "暂无上传"
        else {
            if ((item?.albumType == 1) || (item?.albumType == 3)) {
                countTV?.text ="${item?.picCount!!}张图片，${item?.videoCount!!}个视频"
            } else {
                countTV?.text ="${item?.picCount!!}张图片"
            }
        }



    }
}
