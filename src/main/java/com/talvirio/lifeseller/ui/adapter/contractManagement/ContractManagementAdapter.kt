/*
 * Shows each ContractManagementBean as one item_contract_management row through BaseQuickAdapter,
 * starting with an empty list. convert fills the name, a start～end date range and a status label
 * whose text and color come from showStatus.
 */
package com.talvirio.lifeseller.ui.adapter.contractManagement

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.contractManagement.ContractManagementBean
import com.talvirio.lifeseller.util.DateUtils

class ContractManagementAdapter : BaseQuickAdapter<ContractManagementBean, BaseViewHolder>(R.layout.item_contract_management,ArrayList()) {
    override fun convert(helper: BaseViewHolder?, item: ContractManagementBean?) {
        // Icon and title are set selected here, while HistoryContractAdapter binds the same layout
        // with false.
        helper?.getView<ImageView>(R.id.iv_contract)?.isSelected = true
        helper?.getView<TextView>(R.id.tv_contract_title)?.text = item?.contractName
        helper?.getView<TextView>(R.id.tv_contract_title)?.isSelected = true
        // Each date goes through DateUtils.getYearMonthDate. If item is null, both let blocks give
        // null and the text reads "null～null".
        helper?.getView<TextView>(R.id.tv_contract_time)?.text = "${item?.let {
            DateUtils.getYearMonthDate(
                it.startDate
            )
        }}～${item?.let { DateUtils.getYearMonthDate(it.endDate) }}"
        // Only showStatus 1 to 4 set anything, so any other value keeps the status text and color
        // the recycled row last had.
        when(item?.showStatus){
            1 -> {
                helper?.getView<TextView>(R.id.tv_contract_status)?.text ="未签署"
                helper?.getView<TextView>(R.id.tv_contract_status)?.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff3838))
            }
            2 -> {
                helper?.getView<TextView>(R.id.tv_contract_status)?.text ="待生效"
                helper?.getView<TextView>(R.id.tv_contract_status)?.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff3838))
            }
            3 -> {
                helper?.getView<TextView>(R.id.tv_contract_status)?.text ="生效中"
                // Status 3 is the only state shown in green. States 1, 2 and 4 all use
                // color_ff3838.
                helper?.getView<TextView>(R.id.tv_contract_status)?.setTextColor(ContextCompat.getColor(mContext,R.color.color_2cce6a))
            }
            4 -> {
                helper?.getView<TextView>(R.id.tv_contract_status)?.text ="即将过期"
                helper?.getView<TextView>(R.id.tv_contract_status)?.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff3838))
            }
        }
    }
}
