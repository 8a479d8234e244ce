/*
 * Binds each completed group-buy order bean to its data-binding row; convert only sets the bean
 * and flushes the binding, so what the row shows is decided by the item layout.
 */
package com.talvirio.lifeseller.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvivia.basis.viewholds.DataBindBaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.OrderManageBean
import com.talvirio.lifeseller.databinding.ItemGroupBuyCompletedOrderListBinding

/**
 * 订单管理-团购订单列表适配器
 */
class GroupBuyCompletedOrderAdapter(list: List<OrderManageBean.ObjBean.OrderListBean>?) : BaseQuickAdapter<OrderManageBean.ObjBean.OrderListBean, DataBindBaseViewHolder<ItemGroupBuyCompletedOrderListBinding>>(R.layout.item_group_buy_completed_order_list, list) {

    override fun convert(helper: DataBindBaseViewHolder<ItemGroupBuyCompletedOrderListBinding>?, item: OrderManageBean.ObjBean.OrderListBean?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }
        val mContext = helper.itemView.context
        val binding = helper.binding
        if (binding != null) {
            // Null holders, beans or bindings leave the row unchanged; otherwise the binding is
            // flushed at once so the recycled row shows this bean before layout.
            binding.data = item
            binding.executePendingBindings()
        }
    }

}
