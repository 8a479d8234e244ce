/*
 * Shows each SearchShopSelectBean's sellName and sellAddress in an item_search_shop_select row,
 * starting from an empty list.
 */
package com.talvirio.lifeseller.ui.adapter.fans

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.fans.SearchShopSelectBean

class MyShopSelectAdapter : BaseQuickAdapter<SearchShopSelectBean, BaseViewHolder>(R.layout.item_search_shop_select,
    ArrayList()
) {
    override fun convert(helper: BaseViewHolder?, item: SearchShopSelectBean?) {
        helper?.setText(R.id.tv_shop_name,item?.sellName)?.setText(R.id.tv_shop_address,item?.sellAddress)
    }
}
