/*
 * Drives the left-hand category list, keeping one selected category by index and per-category dish
 * counts in each item's typeDishCountMap keyed by dish id. setChecked moves the isSelected flag
 * from the last index to the new one and redraws both rows. The badge methods write counts into
 * the map of every category whose dishIdList contains the dish, then redraw that row.
 */
package com.jaldalia.tableOrder.adapter

import androidx.recyclerview.widget.RecyclerView

import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.adapter.holder.BaseDataBindHolder
import com.jaldalia.tableOrder.bean.CategoryBean
import com.jaldalia.tableOrder.databinding.TosItemBageTypeListBinding

/**
 * 类描述：顾客点餐左侧类型列表ADAPTER
 */
class OrderForCustomerTypeAdapter : BaseBindingAdapter<CategoryBean>() {

    /**
     * Starts at 0, so getCurrentSelectedItem returns the first category before any setChecked
     * call, and it needs a non-empty list.
     */
    private var LastCheckedPosition = 0

    override fun getLayoutIdByType(viewType: Int): Int {
        return R.layout.tos_item_bage_type_list
    }

    /**
     * 更新菜品
     */
    fun updateBadge(dishId: String, count: Int) {
        for (index in 0 until mData.size) {
            val bean = mData[index]
            // A dish listed under several categories updates each of them; for example, dish "a"
            // in categories 0 and 2 gives two map writes and two redraws.
            for (mutableIterator in bean.dishIdList) {
                if (dishId == mutableIterator){
                    bean.typeDishCountMap[dishId] = count
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * 清除所有菜品
     */
    fun clearAllBadge() {
        for (index in 0 until mData.size) {
            val bean = mData[index]
            for (mutableIterator in bean.dishIdList) {
                // Zeros every listed dish id, then redraws every category whether or not it had a
                // count.
                bean.typeDishCountMap[mutableIterator] = 0
            }
            notifyItemChanged(index,bean)
        }
    }

    fun getCurrentSelectedItem(): CategoryBean = data[LastCheckedPosition]

    fun setChecked(position: Int) {
        // The old item is cleared before the new one is set, so setChecked on the already selected
        // index leaves it selected.
        data[LastCheckedPosition].isSelected = false
        data[position].isSelected = true
        notifyItemChanged(LastCheckedPosition)
        notifyItemChanged(position)
        LastCheckedPosition = position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: CategoryBean?, position: Int) {
        data?.run {
            val bindingHolder: BaseDataBindHolder<TosItemBageTypeListBinding> =
                getBindingHolder(holder)
            // The whole bean is bound, so the layout reads isSelected and typeDishCountMap from
            // it.
            bindingHolder.binding.item = this
        }
    }
}
