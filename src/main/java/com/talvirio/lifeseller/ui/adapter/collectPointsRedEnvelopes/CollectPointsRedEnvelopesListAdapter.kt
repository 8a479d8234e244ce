/*
 * Binds each CollectPointsRedEnvelopesListBean into an item_collect_points_red_envelopes row.
 * BaseQuickAdapter inflates the layout and calls convert once per bound position. convert writes
 * the prefixed marketing name, maps viewStatus to a label and colour, and formats endTime through
 * DateUtils.getDateToYY for the deadline line.
 */
package com.talvirio.lifeseller.ui.adapter.collectPointsRedEnvelopes

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.collectPointsRedEnvelopes.CollectPointsRedEnvelopesListBean
import com.talvirio.lifeseller.util.DateUtils

class CollectPointsRedEnvelopesListAdapter :
    BaseQuickAdapter<CollectPointsRedEnvelopesListBean, BaseViewHolder>(R.layout.item_collect_points_red_envelopes,ArrayList()) {

    override fun convert(helper: BaseViewHolder?, item: CollectPointsRedEnvelopesListBean?) {
        helper?.setText(R.id.tv_event_name,"活动名称："+item?.marketingName)
        var viewStatus=helper?.getView<TextView>(R.id.tv_viewStatus)
        // Statuses 1 and 3 share color_1789fa, 4 and 5 share color_ff999999, and 2 uses
        // color_2cce6a. A viewStatus outside 1–5, or a null item, matches no branch, so the
        // TextView keeps the text and colour it was last given.
        when(item?.viewStatus){
            1->{
                viewStatus?.text="未发布"
                viewStatus?.setTextColor(ContextCompat.getColor(mContext,R.color.color_1789fa))
            }
            2->{
                viewStatus?.text="未开始"
                viewStatus?.setTextColor(ContextCompat.getColor(mContext,R.color.color_2cce6a))
            }
            3->{
                viewStatus?.text="进行中"
                viewStatus?.setTextColor(ContextCompat.getColor(mContext,R.color.color_1789fa))
            }
            4->{
                viewStatus?.text="已结束"
                viewStatus?.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff999999))
            }
            5->{
                viewStatus?.text="已下架"
                viewStatus?.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff999999))
            }
        }
        // The end time is formatted only when item is non-null, and the result is appended after
        // the fixed prefix.
        helper?.setText(R.id.tv_event_deadline,"活动截止时间："+if (item!=null) DateUtils.getDateToYY(item.endTime) else null)

    }
}
