/*
 * Renders selectable vouchers as item_voucher_use_list rows, always in the active colours, with a
 * check mark on each record whose isSelect is true. Selection state lives on the records
 * themselves. A caller reaches them through getData, changes isSelect, and must then refresh the
 * adapter for the marks to redraw. Row taps report the record's voucherId through
 * OnItemClickListener, and replaceData and addAllData reload or append pages.
 */
package com.talvirio.lifeseller.ui.adapter.voucher

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talvirio.lifeseller.BaseAdapter
import com.talvirio.lifeseller.BaseHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.VoucherListBean
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.DateUtils

class VoucherUseListAdapter(list: ArrayList<VoucherListBean.ObjBean>, context: Context) : BaseAdapter<VoucherListBean.ObjBean>(list, context) {
    override fun getContentView(viewType: Int): Int {
        return R.layout.item_voucher_use_list
    }

    override fun covert(holder: BaseHolder?, data: VoucherListBean.ObjBean?, position: Int) {
        if (holder != null && data != null) {
            val llVoucher: LinearLayout = holder.view.findViewById<LinearLayout>(R.id.ll_voucher_list)
            val tvVoucherName: TextView = holder.view.findViewById<TextView>(R.id.tv_voucher_list_title)
            val tvMoneyTag: TextView = holder.view.findViewById<TextView>(R.id.tv_voucher_list_money_tag)
            val tvMoney: TextView = holder.view.findViewById<TextView>(R.id.tv_voucher_list_money)
            val tvRange: TextView = holder.view.findViewById<TextView>(R.id.tv_voucher_list_des)
            val tvUpdateTime: TextView = holder.view.findViewById<TextView>(R.id.tv_voucher_list_time)
            val ivSelect: ImageView = holder.view.findViewById<ImageView>(R.id.iv_voucher_select)
            // Visibility is set in both branches because rows are reused; otherwise a mark left
            // from an earlier record would stay on a row that is not selected.
            if (data.isSelect) {
                ivSelect.visibility = View.VISIBLE
            } else {
                ivSelect.visibility = View.GONE
            }
            // The colours are fixed here, unlike the status-dependent tinting in
            // VoucherListAdapter, and the amount always comes from price.
            tvVoucherName.setTextColor(mContext.resources.getColor(R.color.color_222222))
            tvMoneyTag.setTextColor(mContext.resources.getColor(R.color.color_ff3838))
            tvMoney.setTextColor(mContext.resources.getColor(R.color.color_ff3838))

            tvVoucherName.text = data.voucherName
            tvMoney.text = BigDecimalUtils.showNoZeroTwoFloorStr(data.price)

            tvUpdateTime.text = "有效期：" + DateUtils.getYearMonthDate(data.endTime)
            if (data.useRegionId == 0) tvRange.text = "通用代金券，可全平台使用" else tvRange.text = "通用代金券，可" + data.useRegionName + "使用"

            llVoucher.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (onItemClickListener != null) {
                        // voucherId is sent here, whereas VoucherListAdapter sends id, so a
                        // handler shared between the two adapters receives different fields.
                        onItemClickListener!!.onItemClick(holder.adapterPosition, v, data.voucherId)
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
     * mList is cleared before adding, so any selection flags on the old records are dropped along
     * with them.
     */
    fun replaceData(choosedFoods: List<VoucherListBean.ObjBean>) {
        mList.clear()
        mList.addAll(choosedFoods)
        notifyDataSetChanged()
    }

    /**
     * Records are appended without clearing or checking for duplicates, then every row is redrawn.
     */
    fun addAllData(choosedFoods: List<VoucherListBean.ObjBean>) {
        mList.addAll(choosedFoods)
        notifyDataSetChanged()
    }

    var statusTag: Int = 0
    fun setStatus(status: Int) {
        statusTag = status
    }

    public interface OnItemClickListener {
        fun onItemClick(position: Int, v: View, voucherId: Int)
    }

    /**
     * This returns mList itself, so edits made through it, such as flipping isSelect, change what
     * the next bind draws.
     */
    fun getData() = mList
}
