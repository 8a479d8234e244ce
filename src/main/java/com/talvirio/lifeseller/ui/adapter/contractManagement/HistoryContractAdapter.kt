/*
 * Binds expired contracts into the same item_contract_management row used by
 * ContractManagementAdapter, but with icon and title unselected. Only showStatus 5 gets a status
 * label, "已过期", in color_ff999999.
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

class HistoryContractAdapter : BaseQuickAdapter<ContractManagementBean, BaseViewHolder>(R.layout.item_contract_management,ArrayList()) {
    override fun convert(helper: BaseViewHolder?, item: ContractManagementBean?) {
        helper?.getView<ImageView>(R.id.iv_contract)?.isSelected = false
        helper?.getView<TextView>(R.id.tv_contract_title)?.text = item?.contractName
        helper?.getView<TextView>(R.id.tv_contract_title)?.isSelected = false
        helper?.getView<TextView>(R.id.tv_contract_time)?.text = "${item?.let {
            DateUtils.getYearMonthDate(
                it.startDate
            )
        }}～${item?.let { DateUtils.getYearMonthDate(it.endDate) }}"
        // Any other status leaves tv_contract_status as the recycled row last had it.
        if(item?.showStatus == 5){
            helper?.getView<TextView>(R.id.tv_contract_status)?.text ="已过期"
            helper?.getView<TextView>(R.id.tv_contract_status)?.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff999999))
        }
    }


}
