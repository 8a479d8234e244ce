/*
 * Binds one MarketingBean per row: icon, title, description, and a corner image shown only when
 * isSubScript is true. Taps on iv_sub go to the adapter's item-child click listener.
 */
package com.talvirio.lifeseller.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.MarketingBean

class MarketingAdapter : BaseQuickAdapter<MarketingBean, BaseViewHolder>(R.layout.item_marketing, ArrayList()) {

    override fun convert(helper: BaseViewHolder?, item: MarketingBean?) {
        val ivIcon = helper?.getView<ImageView>(R.id.iv_icon)
        item?.iconId?.let { ivIcon?.setImageResource(it) }
        helper?.setText(R.id.tv_title, item?.title)?.setText(R.id.tv_desc, item?.desc)
        val ivSub = helper?.getView<ImageView>(R.id.iv_sub)
        // Both branches set visibility, so a recycled row does not keep the previous item's corner
        // image.
        if (item != null &&item.isSubScript) {
            ivSub?.visibility = View.VISIBLE

            ivSub?.setImageResource(item.subscriptIcon)
        } else {
            ivSub?.visibility = View.GONE
        }

        helper?.addOnClickListener(R.id.iv_sub)
    }
}
