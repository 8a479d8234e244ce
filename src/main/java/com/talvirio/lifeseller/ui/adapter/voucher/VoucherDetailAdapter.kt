/*
 * Binds voucher history records to item_voucher_detail rows, each showing an amount line and a
 * time line, with a tappable order link on spending records. covert fills one row from one record,
 * replaceData swaps the whole backing list and redraws, and taps on the order link go to the
 * VoucherClick callback. A screen sets that callback through setVoucherClick1 or the voucherClick
 * property before rows are tapped.
 */
package com.talvirio.lifeseller.ui.adapter.voucher

import android.content.Context
import android.view.View
import android.widget.TextView
import com.talvirio.lifeseller.BaseAdapter
import com.talvirio.lifeseller.BaseHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.VoucherDetailBean
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.DateUtils
import com.talvirio.lifeseller.util.EmptyUtils

class VoucherDetailAdapter(list: ArrayList<VoucherDetailBean.ObjBean.SellVoucherHistory>, context: Context) : BaseAdapter<VoucherDetailBean.ObjBean.SellVoucherHistory>(list, context) {
    override fun getContentView(viewType: Int): Int {
        return R.layout.item_voucher_detail
    }

    override fun covert(holder: BaseHolder?, data: VoucherDetailBean.ObjBean.SellVoucherHistory?, position: Int) {
        if (holder != null && data != null) {
            val tvMoney: TextView = holder.view.findViewById<TextView>(R.id.tv_voucher_detail_money)
            val tvOrder: TextView = holder.view.findViewById<TextView>(R.id.tv_voucher_detail_order)
            val tvTime: TextView = holder.view.findViewById<TextView>(R.id.tv_voucher_detail_time)
            // inOrOut picks the row form: 0 prints an acquired amount and hides the order link,
            // while 1 prints a spent amount and shows the link; BigDecimalUtils formats
            // voucherPrice in both cases.
            when (data.inOrOut) {
                0 -> {
                    //0获得1消费
                    tvMoney.text = "获得" + BigDecimalUtils.showNoZeroTwoFloorStr(data.voucherPrice) + "元代金券"
                    tvOrder.visibility = View.GONE
                }
                1 -> {
                    tvMoney.text = "消费" + BigDecimalUtils.showNoZeroTwoFloorStr(data.voucherPrice) + "元"
                    tvOrder.visibility = View.VISIBLE
                    tvOrder.setOnClickListener(object : View.OnClickListener {

                        override fun onClick(v: View?) {
                            // Records without an order id are dropped here, so the callback only
                            // receives a non-empty id. The position is read from the holder at
                            // click time, so it reflects the row's current place rather than where
                            // it was first bound.
                            if (EmptyUtils.isEmpty(data.orderId)) return
                            voucherClick?.VoucherClick(holder.adapterPosition, data.orderId)
                        }

                    })
                }
            }
            // The time line is filled for every record, whatever inOrOut holds.
            tvTime.text = DateUtils.getDateToHH2(data.createTime)

        }
    }

    var voucherClick: VoucherClick? = null

    /**
     * mList is cleared before adding, so the adapter then holds exactly the given records in their
     * order; an empty list leaves no rows.
     */
    fun replaceData(choosedFoods: List<VoucherDetailBean.ObjBean.SellVoucherHistory>) {
        mList.clear()
        mList.addAll(choosedFoods)
        notifyDataSetChanged()
    }

    interface VoucherClick {
        fun VoucherClick(position: Int, orderId: String)
    }

    fun setVoucherClick1(voucherClick: VoucherClick) {
        this.voucherClick = voucherClick
    }
}
