/*
 * Renders each DishBean into an item_transform_goods_category row through data binding and
 * registers tv_goods_category as a child click target, so taps on it reach the child-click
 * listener of BaseQuickAdapter.
 */
package com.jaldalia.tableOrder.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.bean.DishBean
import com.jaldalia.tableOrder.databinding.ItemTransformGoodsCategoryBinding
import com.belvivia.basis.viewholds.DataBindBaseViewHolder

class TransformGoodAdapter() : BaseQuickAdapter<DishBean, DataBindBaseViewHolder<ItemTransformGoodsCategoryBinding>>(R.layout.item_transform_goods_category) {

    override fun convert(helper: DataBindBaseViewHolder<ItemTransformGoodsCategoryBinding>?, item: DishBean?) {
        helper ?: return
        helper.binding?.run {
            data = item
            helper.addOnClickListener(R.id.tv_goods_category)
            // Applies the new data at once, so a recycled row does not briefly show the previous
            // item.
            executePendingBindings()
        }
    }
}
