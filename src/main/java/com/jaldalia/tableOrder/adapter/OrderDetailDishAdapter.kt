/*
 * Shows an order's dishes grouped under per-user header rows. Each OrderDetailListBean pairs a
 * type constant with an untyped payload. convert casts that payload to
 * TosOrderDetailResp.UsersBean for headers and to TosOrderDetailBaseResp.DishListBean for dish
 * rows. The caller builds the list in display order, with each user bean placed ahead of that
 * user's dishes.
 */
package com.jaldalia.tableOrder.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.databinding.TosItemOrderDetailDishListBinding
import com.jaldalia.tableOrder.databinding.TosItemOrderDetailDishListHeaderBinding
import com.jaldalia.tableOrder.net.resps.TosOrderDetailBaseResp
import com.jaldalia.tableOrder.net.resps.TosOrderDetailResp
import com.belvivia.basis.viewholds.DataBindBaseViewHolder

class OrderDetailDishAdapter(list: MutableList<OrderDetailListBean>) :
    BaseMultiItemQuickAdapter<OrderDetailDishAdapter.OrderDetailListBean, DataBindBaseViewHolder<ViewDataBinding>>(list) {

    init {
        addItemType(OrderDetailListBean.TYPE_HEADER, R.layout.tos_item_order_detail_dish_list_header)
        addItemType(OrderDetailListBean.TYPE_NORMAL, R.layout.tos_item_order_detail_dish_list)

    }

    override fun convert(helper: DataBindBaseViewHolder<ViewDataBinding>?, item: OrderDetailListBean?) {
        if (helper == null || item == null) return

        val binding = helper.binding
        if (binding != null) {
            when (item.type) {
                OrderDetailListBean.TYPE_HEADER -> {
                    binding as TosItemOrderDetailDishListHeaderBinding
                    // A payload of the wrong class for its type throws ClassCastException here or
                    // at the dish cast below.
                    binding.setUser(item.data as TosOrderDetailResp.UsersBean)
                }
                OrderDetailListBean.TYPE_NORMAL -> {
                    binding as TosItemOrderDetailDishListBinding
                    binding.setDish(item.data as TosOrderDetailBaseResp.DishListBean)
                }
            }
            // Flushing immediately keeps recycled rows from briefly showing the previous user or
            // dish.
            binding.executePendingBindings()
        }
    }

    /**
     * Because this is a data class, two entries are equal when both type and payload are equal.
     */
    data class OrderDetailListBean(val type: Int, val data: Any) : MultiItemEntity {
        override fun getItemType(): Int {
            return type
        }

        companion object {
            const val TYPE_HEADER = 1
            const val TYPE_NORMAL = 0
        }

    }
}
