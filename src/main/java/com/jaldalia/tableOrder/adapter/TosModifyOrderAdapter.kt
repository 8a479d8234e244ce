/*
 * Binds each dish of an order into a list row and registers the row's minus and add views as child
 * clicks. Quantity changes are left to whatever listens for item-child clicks on this adapter.
 */
package com.jaldalia.tableOrder.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.databinding.TosItemModifyOrderListBinding
import com.jaldalia.tableOrder.net.resps.TosOrderDetailBaseResp
import com.belvivia.basis.viewholds.DataBindBaseViewHolder

class TosModifyOrderAdapter(list: MutableList<TosOrderDetailBaseResp.DishListBean>) : BaseQuickAdapter<TosOrderDetailBaseResp.DishListBean, DataBindBaseViewHolder<TosItemModifyOrderListBinding>>(R.layout.tos_item_modify_order_list, list) {

    /**
     * A row without a binding keeps its old content; executePendingBindings applies the dish at
     * once so a recycled row does not briefly show the previous dish.
     */
    override fun convert(helper: DataBindBaseViewHolder<TosItemModifyOrderListBinding>?, item: TosOrderDetailBaseResp.DishListBean?) {
        if (helper == null) return
        val binding = helper.binding
        if (binding != null) {
            binding.dish = item
            helper.addOnClickListener(R.id.tv_minus)
            helper.addOnClickListener(R.id.tv_add)
            binding.executePendingBindings()
        }
    }
}
