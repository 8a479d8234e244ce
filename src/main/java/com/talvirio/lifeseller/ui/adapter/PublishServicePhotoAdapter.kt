/*
 * Shows each image source string in a rounded image, with glide_default_picture passed as the
 * default. Taps on item_publish_photo_delete go to the adapter's item-child click listener.
 */
package com.talvirio.lifeseller.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.util.GlideUtil

/**
 * Only the layout is passed, with no initial list.
 */
class PublishServicePhotoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_publish_service_photo) {

    override fun convert(helper: BaseViewHolder?, item: String?) {

        helper?.let {
            GlideUtil.into(mContext, item, it.getView<RoundedImageView>(R.id.item_publish_photo_img),R.drawable.glide_default_picture)
        }

        helper?.addOnClickListener(R.id.item_publish_photo_delete)
    }

}
