/*
 * Binds each group-buy activity to a list row showing its picture, name, formatted start time and
 * a status label. The label's text and color come from the numeric activityStatus, using the same
 * code-to-text mapping as the package list.
 */
package com.talvirio.lifeseller.ui.adapter.groupBuyBargain

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.groupBuyBargain.GroupBuyBargainListResp
import com.talvirio.lifeseller.util.DateUtils
import com.talvirio.lifeseller.util.GlideUtil

/**
 * @Description: 拼团活动列表adapter
 */
class GroupBuyBargainListAdapter : BaseQuickAdapter<GroupBuyBargainListResp, BaseViewHolder>(R.layout.item_group_buy_bargain, ArrayList()) {


    override fun convert(helper: BaseViewHolder?, item: GroupBuyBargainListResp?) {
        // The last argument is the drawable passed to GlideUtil for a failed load; 0 is passed
        // here, not a resource id.
        GlideUtil.into(mContext,item?.activityPic,helper?.getView<ImageView>(R.id.riv_group_buy_bargain),0)
        // The start time is formatted by DateUtils.getDateToYY from beginTime. A null item passes
        // null for both the name and the time.
        helper?.setText(R.id.tv_group_buy_bargain_name,item?.activityName)?.setText(R.id.tv_group_buy_bargain_start_time,item?.let{DateUtils.getDateToYY(it.beginTime)})
        val tvGroupBuyStatus = helper?.getView<TextView>(R.id.tv_group_buy_bargain_state)
        if (tvGroupBuyStatus != null) {
            // Only codes 0 to 6 are handled. There is no else branch, so any other code or a null
            // item leaves the label with the text and color from the row's earlier bind. For
            // example, a recycled row that showed "in progress" keeps showing it.
            when(item?.activityStatus) {
                0 ->{
                    tvGroupBuyStatus.text = "状态：待发布"
                   tvGroupBuyStatus.setTextColor (ContextCompat.getColor(mContext,R.color.color_1789FA))
                }
                1 ->{
                    tvGroupBuyStatus.text = "状态：待审核"
                    tvGroupBuyStatus.setTextColor (ContextCompat.getColor(mContext,R.color.color_1789FA))
                }
                2 ->{
                    tvGroupBuyStatus.text = "状态：审核不通过"
                    tvGroupBuyStatus.setTextColor (ContextCompat.getColor(mContext,R.color.color_ff3838))
                }
                3 ->{
                    tvGroupBuyStatus.text = "状态：待开始"
                    tvGroupBuyStatus.setTextColor (ContextCompat.getColor(mContext,R.color.color_1789FA))
                }
                4 ->{
                    tvGroupBuyStatus.text = "状态：进行中"
                    tvGroupBuyStatus.setTextColor (ContextCompat.getColor(mContext,R.color.color_1789FA))
                }
                5 ->{
                    tvGroupBuyStatus.text = "状态：已结束"
                    tvGroupBuyStatus.setTextColor (ContextCompat.getColor(mContext,R.color.color_ff999999))
                }
                6 ->{
                    tvGroupBuyStatus.text = "状态：已下架"
                    tvGroupBuyStatus.setTextColor (ContextCompat.getColor(mContext,R.color.color_ff999999))
                }

            }
        }
    }
}
