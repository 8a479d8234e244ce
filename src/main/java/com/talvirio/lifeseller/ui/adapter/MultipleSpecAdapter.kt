/*
 * Shows each MallAddSpecBean as a name-with-weight line and an extra-price line, with both numbers
 * formatted by BigDecimalUtils.formatToNumber.
 */
package com.talvirio.lifeseller.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.MallAddSpecBean
import com.talvirio.lifeseller.util.BigDecimalUtils

class MultipleSpecAdapter : BaseQuickAdapter<MallAddSpecBean, BaseViewHolder>(R.layout.item_multiple_spec, ArrayList()) {


    override fun convert(helper: BaseViewHolder?, item: MallAddSpecBean?) {
        // With specValue L and a formatted weight of 1.5, the text reads L(1.5kg).
        helper?.getView<TextView>(R.id.tv_name_weight)?.text= "${item?.specValue}(${item?.let { BigDecimalUtils.formatToNumber(it.specWeight) }}kg)"
        // A formatted price of 3 reads +3元.
        helper?.getView<TextView>(R.id.tv_price)?.text  = String.format("+%s元", item?.let { BigDecimalUtils.formatToNumber(it.price) })
    }

}
