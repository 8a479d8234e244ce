/*
 * Binds one TitleInfoBean per grid cell: an optional icon, the title, and a badge area (view_line
 * plus unreadCountLL). The badge's visibility and text depend on additionalResId, the exact title
 * text and contractSigningStatus. Only cells with a positive additionalResId can show the badge.
 */
package com.talvirio.lifeseller.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.TitleInfoBean

class GridStoreInfoAdapter : BaseQuickAdapter<TitleInfoBean, BaseViewHolder>(R.layout.item_grid_info, ArrayList()) {

    override fun convert(helper: BaseViewHolder?, item: TitleInfoBean?) {
        val iconIV = helper?.getView<ImageView>(R.id.iconIV)
        // A null iconResId leaves the ImageView as it is.
        item?.iconResId?.let {
            iconIV?.setImageResource(it)
        }

        helper?.setText(R.id.titleTV, item?.title)

        val viewLine = helper?.getView<View>(R.id.view_line)
        val unreadCountLL = helper?.getView<LinearLayout>(R.id.unreadCountLL)
        val unreadCountTV = helper?.getView<TextView>(R.id.unreadCountTV)
        // additionalResId only acts as a switch here: zero or below hides the badge whatever the
        // title.
        if (item!!.additionalResId > 0) {
            // For the 合同管理 cell, contractSigningStatus 1, 2 and 3 pick 未签署, 将过期 and 已过期, and a
            // status of zero or below hides the badge.
            if ("合同管理" == item.title) {
                if (item.contractSigningStatus > 0) {
                    viewLine?.visibility = View.VISIBLE
                    unreadCountLL?.visibility = View.VISIBLE
                    if (item.contractSigningStatus == 1) {
                        unreadCountTV?.text = "未签署"
                    } else if (item.contractSigningStatus == 2) {
                        unreadCountTV?.text = "将过期"
                    } else if (item.contractSigningStatus == 3) {
                        unreadCountTV?.text = "已过期"
                    }
                } else {
                    viewLine?.visibility = View.GONE
                    unreadCountLL?.visibility = View.GONE
                }
            } else if ("代金券" == item.title) {
                viewLine?.visibility = View.VISIBLE
                unreadCountLL?.visibility = View.VISIBLE
                unreadCountTV?.text = "NEW"
            }
        } else {
            viewLine?.visibility = View.GONE
            unreadCountLL?.visibility = View.GONE
        }


    }
}
