/*
 * Renders voucher records as item_voucher_list rows, tinting and pricing every row by one
 * adapter-wide status rather than by a field of the record. A screen sets statusTag through
 * setStatus, then loads a fresh page with replaceData or appends the next page with addAllData.
 * covert reads statusTag on each bind, so a change only shows on rows bound afterwards or after a
 * refresh. Row taps report the record's id through OnItemClickListener.
 */
package com.talvirio.lifeseller.ui.adapter.voucher

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talvirio.lifeseller.BaseAdapter
import com.talvirio.lifeseller.BaseHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.VoucherListBean
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.DateUtils

class VoucherListAdapter(list: ArrayList<VoucherListBean.ObjBean>, context: Context) : BaseAdapter<VoucherListBean.ObjBean>(list, context) {
    override fun getContentView(viewType: Int): Int {
        return R.layout.item_voucher_list
    }

    override fun covert(holder: BaseHolder?, data: VoucherListBean.ObjBean?, position: Int) {
        if (holder != null && data != null) {
            val llVoucher: LinearLayout = holder.view.findViewById<LinearLayout>(R.id.ll_voucher_list)
            val tvVoucherName: TextView = holder.view.findViewById<TextView>(R.id.tv_voucher_list_title)
            val tvMoneyTag: TextView = holder.view.findViewById<TextView>(R.id.tv_voucher_list_money_tag)
            val tvMoney: TextView = holder.view.findViewById<TextView>(R.id.tv_voucher_list_money)
            val tvRange: TextView = holder.view.findViewById<TextView>(R.id.tv_voucher_list_des)
            val tvUpdateTime: TextView = holder.view.findViewById<TextView>(R.id.tv_voucher_list_time)
            // Status 0 gives a dark title with a red currency tag and amount; every other status
            // greys all three alike.
            when (statusTag) {

                0 -> {
                    tvVoucherName.setTextColor(mContext.resources.getColor(R.color.color_222222))
                    tvMoneyTag.setTextColor(mContext.resources.getColor(R.color.color_ff3838))
                    tvMoney.setTextColor(mContext.resources.getColor(R.color.color_ff3838))
                }
                else -> {
                    tvVoucherName.setTextColor(mContext.resources.getColor(R.color.wc999999))
                    tvMoneyTag.setTextColor(mContext.resources.getColor(R.color.wc999999))
                    tvMoney.setTextColor(mContext.resources.getColor(R.color.wc999999))
                }
            }

            tvVoucherName.text = data.voucherName
            // Worked cases: statusTag 0 shows price in red, 1 shows usedPrice in grey, and 2 shows
            // price in grey, because only the value 1 switches the amount to usedPrice.
            if (statusTag == 1) tvMoney.text = BigDecimalUtils.showNoZeroTwoFloorStr(data.usedPrice) else tvMoney.text = BigDecimalUtils.showNoZeroTwoFloorStr(data.price)
            tvUpdateTime.text = "有效期：" + DateUtils.getYearMonthDate(data.endTime)
            // A useRegionId of 0 marks a platform-wide voucher; any other id puts useRegionName
            // into the scope text.
            if (data.useRegionId == 0) tvRange.text = "通用代金券，可全平台使用" else tvRange.text = "通用代金券，可" + data.useRegionName + "使用"

            llVoucher.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // A click with no listener set does nothing. The listener is read at click
                    // time, so one set after binding still receives taps, and the id sent is
                    // data.id.
                    if (onItemClickListener != null) {
                        onItemClickListener!!.onItemClick(holder.adapterPosition, v, data.id)
                    }
                }

            })
        }
    }

    var onItemClickListener: OnItemClickListener? = null
    fun setOnClick(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * mList is cleared first, so the adapter ends up with exactly these records.
     */
    fun replaceData(choosedFoods: List<VoucherListBean.ObjBean>) {
        mList.clear()
        mList.addAll(choosedFoods)
        notifyDataSetChanged()
    }

    /**
     * New records are appended after the existing ones without clearing or checking for repeats,
     * and then every row is redrawn.
     */
    fun addAllData(choosedFoods: List<VoucherListBean.ObjBean>) {
        mList.addAll(choosedFoods)
        notifyDataSetChanged()
    }

    var statusTag: Int = 0 //0未使用1已经使用
    fun setStatus(status: Int) {
        statusTag = status
    }

    public interface OnItemClickListener {
        fun onItemClick(position: Int, v: View, voucherId: Int)
    }
}
