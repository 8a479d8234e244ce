/*
 * Binds each AvailableDateResp to a row with a date checkbox and a week label. Each bind sets the
 * box from the item's isCheck. A tap anywhere on the row flips the box and reports the new state
 * and row position to the listener given to setOnItemClickListener; the bound item itself is left
 * unchanged.
 */
package com.talvirio.lifeseller.ui.adapter.groupBuyBargain

import android.widget.CheckBox
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.groupBuyBargain.AvailableDateResp

class AvailableDateAdapter : BaseQuickAdapter<AvailableDateResp, BaseViewHolder>(R.layout.item_available_date, arrayListOf()) {

    interface OnItemClickListener {
        /**
         * isCheck:  选中/没选中
         * position: 当前是哪个item
         */
        fun onClickListener(isCheck: Boolean, position: Int)
    }

    /**
     * Null until a listener is set; taps still flip the box then, but report nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun convert(helper: BaseViewHolder?, item: AvailableDateResp?) {
        val cbDate = helper?.getView<CheckBox>(R.id.cb_date)
        val llDate = helper?.getView<LinearLayout>(R.id.ll_date)
        // Both branches end alike: the box is checked only when isCheck is exactly true, so a null
        // item or null isCheck leaves it unchecked.
        if (cbDate?.isChecked == true) {
            cbDate.isChecked = item?.isCheck == true
        } else {
            cbDate?.isChecked = item?.isCheck == true
        }

        llDate?.setOnClickListener {
            // Flipping before notifying means the listener gets the post-tap state: an unchecked
            // box becomes checked and true is reported.
            cbDate?.isChecked = cbDate?.isChecked != true
            if (onItemClickListener != null) {
                cbDate?.isChecked?.let { isCheck ->
                    onItemClickListener?.onClickListener(isCheck, helper!!.adapterPosition)
                }
            }
        }
        helper?.setText(R.id.tv_week, item?.string)
    }
}
