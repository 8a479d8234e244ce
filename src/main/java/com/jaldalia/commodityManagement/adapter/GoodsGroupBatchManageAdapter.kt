/*
 * Binds each group into a draggable batch-management row, starting from a null list, and registers
 * the top and delete icons as child click targets so the adapter's item-child click listener
 * receives those taps.
 */
package com.jaldalia.commodityManagement.adapter

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.jaldalia.commodityManagement.R
import com.jaldalia.commodityManagement.bean.IGoodsGroup
import com.jaldalia.commodityManagement.databinding.ItemGoodsGroupBatchManageBinding
import com.belvivia.basis.viewholds.DataBindBaseViewHolder

/**
 *  描述：分组批量管理的适配器
 */
class GoodsGroupBatchManageAdapter : BaseItemDraggableAdapter<IGoodsGroup, DataBindBaseViewHolder<ItemGoodsGroupBatchManageBinding>>(R.layout.item_goods_group_batch_manage, null) {
    override fun convert(helper: DataBindBaseViewHolder<ItemGoodsGroupBatchManageBinding>?, item: IGoodsGroup?) {
        helper?.apply {
            binding?.apply {
                setData(item)
                // The row at position 0 gets false, since it is already first.
                setAbleUp(adapterPosition != 0)
                helper.addOnClickListener(R.id.iv_top)
                helper.addOnClickListener(R.id.iv_delete)
                executePendingBindings()


            }

        }
    }
}
