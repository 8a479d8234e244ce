/*
 * Shows product detail pictures from a list of image URL strings, each loaded through GlideUtil.
 * Taps on each picture's delete icon are reported through the item-child click listener.
 */
package com.talvirio.lifeseller.ui.adapter.merchant

import android.util.Log
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.util.GlideUtil

class ProductDetailsPicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_product_pic, ArrayList()) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        Log.d("testtt","adapter:$item")
        val ivProductPic = helper?.getView<ImageView>(R.id.riv_product_pic) // 商品图片
        GlideUtil.into(mContext, item, ivProductPic, 0)

        helper?.addOnClickListener(R.id.iv_product_delete)
    }
}
