/*
 * Binds each photo URL string to a rounded image row and loads it through GlideUtil with a default
 * picture. The delete icon is registered as a child click, so the host's child-click listener
 * receives taps on it.
 */
package com.talvirio.lifeseller.ui.activity.vegetable

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.util.GlideUtil

class CommendPhotoAdapter : BaseQuickAdapter<String, BaseViewHolder?>(R.layout.item_publish_service_photo1) {
    protected override fun convert(helper: BaseViewHolder?, item: String?) {
        if (helper == null) {
            return
        }
        val img: RoundedImageView = helper.getView(R.id.item_publish_photo_img)
        GlideUtil.into(mContext, item, img, R.drawable.glide_default_picture)
        helper.addOnClickListener(R.id.item_publish_photo_delete)
    }
}
