/*
 * Renders account-detail rows from DataListBean. Records with recordType 1 are shown as income,
 * with a plus sign in color_222222; every other record is shown as spending, with a minus sign in
 * color_ff3838. The title comes from payType for income and from outType for spending, and
 * createTime is formatted by DateUtils.getDateToYY.
 */
package com.talvirio.lifeseller.ui.adapter.personal

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.personal.DataListBean
import com.talvirio.lifeseller.util.DateUtils

/**
 * 账户明细Adapter
 */
class PlusCurrencyAmountAdapter: BaseQuickAdapter<DataListBean, BaseViewHolder>(R.layout.item_plus_currency_amount,
    mutableListOf()) {

    override fun convert(helper: BaseViewHolder?, item: DataListBean?) {
        val tv_title_desc=helper?.getView<TextView>(R.id.tv_title_desc)
        val tv_count=helper?.getView<TextView>(R.id.tv_count)
        // Only recordType 1 counts as income; any other value, or a null item, takes the spending
        // branch.
        if (item?.recordType==1) {
            // payType 0, 3 and 4 map to WeChat top-up, customer-service top-up and platform
            // refund; any other value sets no title.
            if (item.payType == 0) {
                tv_title_desc?.text="微信充值"
            } else if (item.payType == 3) {
                tv_title_desc?.text="客服充值"
            } else if (item.payType == 4) {
                tv_title_desc?.text="平台退回"
            }
            tv_count?.text="+${item.money}"
            tv_count?.setTextColor(ContextCompat.getColor(mContext,R.color.color_222222))
        } else {
            // outType 1, 2 and 3 map to flash-sale, group-buy and merchant-activity spending.
            if (item?.outType == 1) {
                tv_title_desc?.text="秒杀抢购活动消费"
            } else if (item?.outType == 2) {
                tv_title_desc?.text="拼团活动消费"
            } else if (item?.outType == 3) {
                tv_title_desc?.text="商家动态活动消费"
            }
            tv_count?.text="-${item?.money}"
            tv_count?.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff3838))
        }
        helper?.setText(R.id.tv_time,item?.createTime?.let { it1 ->
            DateUtils.getDateToYY(
                it1
            )
        })
        }
}
