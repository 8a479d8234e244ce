/*
 * Fills one dish row of the goods list nested inside each GroupBuyInShopAdapter row. It shows the
 * dish name, the quantity as x plus the count (3 shows as x3), and a ¥ sign before the price
 * string from BigDecimalUtils.
 */
package com.talvirio.lifeseller.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.UnderLineOrderDetailsBean
import com.talvirio.lifeseller.util.BigDecimalUtils

class GroupBuyOrderGoodsAdapter(list: List<UnderLineOrderDetailsBean>)
    :BaseQuickAdapter<UnderLineOrderDetailsBean,BaseViewHolder>(R.layout.item_take_out_order_detail_goods,list){
    override fun convert(helper: BaseViewHolder, item: UnderLineOrderDetailsBean) {
        helper.setText(R.id.tv_goods_name,item.dishName)
        helper.setText(R.id.tv_goods_number,"x${item.dishNumber}")
        val priceStr = "¥${BigDecimalUtils.showNoZeroTwoFloorStr(item.dishPrice)}"
        helper.setText(R.id.tv_goods_price,priceStr)
    }
}
