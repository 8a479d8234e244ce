/*
 * Shows ShopDishesMapBean rows through data binding and lets the user reorder them. isInSort
 * switches every row between normal and sort mode. A tap on a row's top icon moves that dish to
 * position 0. revertOrder rebuilds the list from an ordered list of ids.
 */
package com.talvirio.lifeseller.ui.adapter.forfood

import android.text.TextUtils

import com.jaldalia.commodityManagement.adapter.BaseSortFoodAdapter
import com.belvivia.basis.viewholds.DataBindBaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.ShopDishesMapBean
import com.talvirio.lifeseller.databinding.LayoutRecommandFoodSortItemBinding

class SortRecommendFoodAdapter :
        BaseSortFoodAdapter<ShopDishesMapBean, LayoutRecommandFoodSortItemBinding>(R.layout.layout_recommand_food_sort_item) {

    /**
     * Read by every convert call, so each change must be followed by a full rebind.
     */
    private var isInSort = false
    /**
     * notifyDataSetChanged rebinds all visible rows so they all pick up the new mode.
     */
    fun startSort() {
        isInSort = true
        notifyDataSetChanged()
    }

    fun endSort() {
        isInSort = false
        notifyDataSetChanged()
    }

    override fun convert(helper: DataBindBaseViewHolder<LayoutRecommandFoodSortItemBinding>?, item: ShopDishesMapBean?) {
        helper?.binding?.let {
            it.data = item
            it.isInSort = isInSort
            // The first row is already at the top, so it does not get the move-to-top control.
            it.isShowToTop = helper.adapterPosition != 0
            // The position is read when the tap happens, not when the row is bound, so it stays
            // right after earlier moves.
            it.ivTop.setOnClickListener {
                moveToTop(helper.adapterPosition)
            }
            item?.let {
                // A count of 0 shows sold out. The value -999 shows nothing. A count from 1 to 100
                // shows the remainder, for example 37 gives "仅剩:37份". Above 100 shows nothing.
                var dishStatus:CharSequence = when {
                    it.dishNowNumber == 0 -> "已售罄"
                    it.dishNowNumber == -999 -> ""
                    it.dishNowNumber == 0 -> ""
                    it.dishNowNumber <= 100 -> "仅剩:${it.dishNowNumber}份"
                    else -> ""
                }
                helper.setText(R.id.tv_dish_status, dishStatus)
                // The status view is hidden whenever the text is empty.
                helper.setVisible(R.id.tv_dish_status, !TextUtils.isEmpty(dishStatus))
            }
        }
    }

    /**
     * Keeps the order of ids and takes only the first bean matching each id. Beans whose id is not
     * listed are dropped. For example, ids [3, 1] over beans 1, 2, 3 give [3, 1].
     */
    fun revertOrder(ids: List<Int>) {
        var newData = mutableListOf<ShopDishesMapBean>()
        ids.forEach { id ->
            val id_Int = id.toInt()
            for (bean in data) {
                if (id_Int == bean.id) {
                    newData.add(bean)
                    break
                }
            }
        }
        setNewData(newData)
    }


    private fun moveToTop(position: Int) {
        // A negative position, such as RecyclerView's NO_POSITION of -1, means the row is no
        // longer bound.
        if (position < 0) return
        // The list is not changed while RecyclerView is laying out.
        if (recyclerView.isComputingLayout) {
            return
        }
        // The bean is removed and then reinserted at 0, with a notify after each step so the move
        // animates. For example, moving position 3 shifts the old rows 0 to 2 down by one.
        val bean = data[position] as ShopDishesMapBean
        (data as MutableList).removeAt(position)
        notifyItemRemoved(position)
        (data as MutableList).add(0, bean)
        notifyItemInserted(0)
        updatePositionChanged(0, position)
    }


}
