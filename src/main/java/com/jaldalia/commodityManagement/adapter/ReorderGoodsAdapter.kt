/*
 * Draggable goods list for reordering, in which every row but the first shows a top icon that
 * moves its item to index 0. Both the top move and updatePositionChanged set a flag that callers
 * read through isPositionChanged to learn whether the order was touched.
 */
package com.jaldalia.commodityManagement.adapter

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.jaldalia.commodityManagement.R
import com.jaldalia.commodityManagement.bean.IReorderGoods
import com.jaldalia.commodityManagement.databinding.ItemReorderGoodsListBinding
import com.belvivia.basis.viewholds.DataBindBaseViewHolder

/**
 *  描述：重新排序的适配器
 */
class ReorderGoodsAdapter : BaseItemDraggableAdapter<IReorderGoods, DataBindBaseViewHolder<ItemReorderGoodsListBinding>>(R.layout.item_reorder_goods_list, null) {
    private var isItemPositionChanged = false
    fun isPositionChanged(): Boolean {
        return isItemPositionChanged
    }

    private fun moveToTop(position: Int) {
        // adapterPosition is -1 for a row no longer bound to a position, and calls made during
        // layout are dropped.
        if (position < 0) return
        if (recyclerView.isComputingLayout) return
        // Removes the item and inserts it at 0, reported as a remove and an insert so the row
        // animates upward. For example, position 3 goes to 0 and items 0 to 2 shift to 1 to 3.
        val removeData = data[position]
        data.removeAt(position)
        notifyItemRemoved(position)
        data.add(0, removeData)
        notifyItemInserted(0)
        isItemPositionChanged = true
        // Rebinds row 0, the old position and their neighbours, so the top icon is hidden on the
        // new first row and shown on the row it displaced.
        updatePositionChanged(0, position)

    }

    fun updatePositionChanged(newPosition: Int, oldPosition: Int) {
        if (recyclerView.isComputingLayout) return
        if (newPosition != oldPosition) {
            isItemPositionChanged = true
        }
        notifyItemChanged(newPosition)
        if (newPosition > 1) {
            notifyItemChanged(newPosition - 1, null)
        }
        if (newPosition < data.size - 1) {
            notifyItemChanged(newPosition + 1, null)
        }
        notifyItemChanged(oldPosition)
        if (oldPosition > 1) {
            notifyItemChanged(oldPosition - 1, null)
        }
        if (oldPosition < data.size - 1) {
            notifyItemChanged(oldPosition + 1, null)
        }
    }


    override fun convert(helper: DataBindBaseViewHolder<ItemReorderGoodsListBinding>?, item: IReorderGoods?) {

        helper?.apply {
            binding?.apply {
                setData(item)
                setIsShowToTop(adapterPosition != 0)
                // The position is read when the icon is tapped, not when the row is bound, so it
                // follows any moves made since binding.
                ivTop.setOnClickListener {

                    moveToTop(adapterPosition)
                }
            }
        }
    }
}
