/*
 * Lists lottery prize records. Each row shows the prize name and the award date, plus a status
 * label, a status color and a write-off date picked by the isSend flag. Callers either replace the
 * backing list or append to it, and both paths refresh every row.
 */
package com.talvirio.lifeseller.ui.adapter.order

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.talvirio.lifeseller.BaseAdapter
import com.talvirio.lifeseller.BaseHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.order.IntegralLotteryListBean
import com.talvirio.lifeseller.util.DateUtils

class IntegralLotteryAdapter(list : ArrayList<IntegralLotteryListBean>, context: Context)
    : BaseAdapter<IntegralLotteryListBean>(list,context) {

    override fun covert(holder: BaseHolder?, item: IntegralLotteryListBean?, position: Int) {
        holder?:return
        item?:return
        holder.view.findViewById<TextView>(R.id.tv_title)?.text = item.prizeName
        holder.view.findViewById<TextView>(R.id.tv_award_date)?.text = "获奖日期：${DateUtils.getDateToYY(item.createTime)}"
        val awardDate =  holder.view.findViewById<TextView>(R.id.tv_write_off_date)
        val status = holder.view.findViewById<TextView>(R.id.tv_status)
        // Only isSend values 0 and 1 set the status and the write-off date. 0 uses color_afaeb6
        // and a dash for the date, while 1 uses wc666666 and formats verifyTime.
        if (item.isSend == 0){
            status?.setTextColor(ContextCompat.getColor(mContext,R.color.color_afaeb6))
            status?.text = "待核销"
            awardDate?.text = "核销日期：-"
        }else if (item.isSend == 1){
            status?.setTextColor(ContextCompat.getColor(mContext,R.color.wc666666))
            status?.text = "已核销"
            awardDate?.text = "核销日期：${DateUtils.getDateToYY(item.verifyTime)}"
        }
    }

    /**
     * Clears before adding, so the adapter shows exactly the passed items. A full refresh is
     * needed because rows are both removed and added.
     */
    fun replaceData(choosedFoods:MutableList<IntegralLotteryListBean>) {
        mList.clear()
        mList.addAll(choosedFoods)
        notifyDataSetChanged()
    }

    /**
     * Appends after the current items and keeps every row already shown.
     */
    fun addAllData(choosedFoods:MutableList<IntegralLotteryListBean>) {
        mList.addAll(choosedFoods)
        notifyDataSetChanged()
    }

    override fun getContentView(viewType: Int): Int =R.layout.item_integral_lottery

}
