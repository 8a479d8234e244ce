/*
 * Fills each row of item_bank_card_bound from a bound bank card entry. It shows the merchant name
 * and merchant bank number in one text view, each passed through StringFormatUtil first.
 */
package com.talvirio.lifeseller.ui.adapter.personal

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.personal.BankCardBoundBeanList
import com.talvirio.lifeseller.util.StringFormatUtil

/**
 * 银行卡列表adapter
 */
class BankCardBoundListAdapter() :
    BaseQuickAdapter<BankCardBoundBeanList, BaseViewHolder>(R.layout.item_bank_card_bound,
        mutableListOf()) {

    override fun convert(helper: BaseViewHolder?, item: BankCardBoundBeanList?) {
            helper?.getView<TextView>(R.id.tv_merchant_name_or_merchant_bank_no)
                ?.let {
                    // The formatted name comes first, then two spaces, then the formatted card
                    // number.
                    it.text="${item?.merchantName?.let { it ->
                        StringFormatUtil.encryptName(
                                it
                        )
                    }}  ${item?.merchantBankNo?.let { it1 ->
                        StringFormatUtil.encryptBankCardNo(
                                it1
                        )
                    }}"
                }
        // Registering the copy button as a child-click view sends its taps to the adapter's
        // item-child-click listener, so the host handles the tap.
        helper?.addOnClickListener(R.id.tv_copy_card_number)
    }
}
