/*
 * Binds each group into a plain, non-draggable management row and registers its add-goods and
 * edit-type views as child click targets for the adapter's item-child click listener.
 */
package com.jaldalia.commodityManagement.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaldalia.commodityManagement.R
import com.jaldalia.commodityManagement.bean.IGoodsGroup
import com.jaldalia.commodityManagement.databinding.ItemGoodsGroupManageBinding
import com.belvivia.basis.viewholds.DataBindBaseViewHolder

/**
 *  描述：分组管理的适配器
 */
class GoodsGroupManageAdapter : BaseQuickAdapter<IGoodsGroup, DataBindBaseViewHolder<ItemGoodsGroupManageBinding>>(R.layout.item_goods_group_manage) {
    override fun convert(helper: DataBindBaseViewHolder<ItemGoodsGroupManageBinding>?, item: IGoodsGroup?) {
        helper?.apply {
            binding?.apply {
                setData(item)
                helper.addOnClickListener(R.id.tv_add_goods)
                helper.addOnClickListener(R.id.tv_edit_type)
                // Applies the bindings at once so the row shows this item before it is drawn.
                executePendingBindings()
            }
        }
    }
}
