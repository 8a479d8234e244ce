/*
 * Shows each picked image URL string as a row in a strip and loads it with GlideUtil. It registers
 * the delete icon as a child click, so the host's item-child-click listener can remove that entry.
 */
package com.talvirio.lifeseller.ui.adapter.merchant

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.util.GlideUtil

class ProductPicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_product_pic,
    mutableListOf()) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        val ivProductPic = helper?.getView<ImageView>(R.id.riv_product_pic)
        GlideUtil.into(mContext, item, ivProductPic, 0)
        helper?.addOnClickListener(R.id.iv_product_delete)
    }
}
