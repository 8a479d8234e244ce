/*
 * Base for drag-sortable adapters, starting with an empty list: the drag listener installed at
 * construction records the start position, and on drag end passes both positions to
 * updatePositionChanged, which flags a changed order and refreshes the rows around both places.
 */
package com.jaldalia.commodityManagement.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.belvivia.basis.viewholds.DataBindBaseViewHolder

abstract class BaseSortFoodAdapter<T, B : ViewDataBinding>(layoutId: Int) :
        BaseItemDraggableAdapter<T, DataBindBaseViewHolder<B>>(layoutId, ArrayList()) {
    /**
     * Set when a drag ends at a different position. Nothing here resets it, so it stays true for
     * the adapter's life and is read through isPositionChanged.
     */
    private var isItemPositionChanged = false
    val isPositionChanged: Boolean
        get() = isItemPositionChanged

    /**
     * Holds the drag start position. It is -1 until the first drag starts.
     */
    private var oldPosition = -1
    protected fun updatePositionChanged(
            newPosition: Int,
            oldPosition: Int
    ) {
        // RecyclerView rejects notify calls while it computes layout, so the method returns at
        // once; the changed flag is then also left unset.
        if (recyclerView.isComputingLayout) return
        if (newPosition != oldPosition) {
            isItemPositionChanged = true
        }
        notifyItemChanged(newPosition)
        // Neighbours are refreshed so rows whose look depends on their place are rebound. For
        // example, newPosition 3 also refreshes 2 and 4 when the list has more than 4 items.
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

    init {
        setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, position: Int) {
                oldPosition = position
            }

            override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder,
                    from: Int,
                    target: RecyclerView.ViewHolder,
                    to: Int
            ) {
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, position: Int) {
                updatePositionChanged(position, oldPosition)
            }
        })
    }
}
