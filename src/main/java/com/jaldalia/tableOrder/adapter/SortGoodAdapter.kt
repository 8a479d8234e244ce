/*
 * Shows a drag-sortable list of DishBean rows through data binding, with one adapter-wide
 * isSorting flag pushed into every row. setSort changes the flag and redraws all rows so each row
 * picks up the new mode.
 */
package com.jaldalia.tableOrder.adapter

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.bean.DishBean
import com.jaldalia.tableOrder.databinding.ItemSortGoodsBinding
import com.belvivia.basis.viewholds.DataBindBaseViewHolder

class SortGoodAdapter : BaseItemDraggableAdapter<DishBean, DataBindBaseViewHolder<ItemSortGoodsBinding>>(R.layout.item_sort_goods, null){

    private var isSorting = false


    /**
     * Returns quietly on a null holder or binding. executePendingBindings applies item and flag at
     * once, not on the next frame.
     */
    override fun convert(helper: DataBindBaseViewHolder<ItemSortGoodsBinding>?, item: DishBean?) {
        if (helper == null) {
            return
        }
        val binding = helper.binding
        if (binding != null) {
            binding.data = item
            binding.isSorting = isSorting
            binding.executePendingBindings()
        }
    }

    fun setSort(isSorting: Boolean){
        this.isSorting = isSorting
        notifyDataSetChanged()
    }

}
