/*
 * Lists cart dishes, and each row's count control changes quantities through CartManager. A
 * successful add redraws the row. A successful minus redraws it, or removes it once its count
 * reaches zero. When a CartManager call fails, an inventory toast is shown and false goes back to
 * the control.
 */
package com.jaldalia.tableOrder.adapter

import androidx.recyclerview.widget.RecyclerView
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.cart.CartDishInfo
import com.jaldalia.tableOrder.cart.CartManager
import com.jaldalia.tableOrder.databinding.TosItemCartDishListBinding
import com.jaldalia.tableOrder.widget.TosCartAdditionLayout
import com.wxy.frame.utils.ResourcesUtils
import com.wxy.frame.utils.ToastUtils

/**
 * 输入信息：购物车商品列表适配器
 */
class TosCartDishListAdapter(dishList: ArrayList<CartDishInfo>) : BaseBindingAdapter<CartDishInfo>(dishList) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: CartDishInfo?, position: Int) {
        if (data != null) {
            val bindingHolder = getBindingHolder<TosItemCartDishListBinding>(holder)
            bindingHolder.binding
                .setItem(data)//菜品信息
            bindingHolder.binding
                .layoutAddition
                .setCount(data.selectedCount, false)//默认显示已选中数量
            bindingHolder.binding
                .layoutAddition
                .observeCountChange(object : TosCartAdditionLayout.ICountChangeCallback {
                    override fun add(count: Int): Boolean {
                        // The item is looked up by the holder's current position, not taken from
                        // the captured data, so the listener follows the row after earlier rows
                        // are removed.
                        val item = mData[holder.adapterPosition]
                        if (CartManager.addDishNumber(item, count)) {
                            notifyItemChanged(holder.adapterPosition, item)
                            return true
                        } else {
                            ToastUtils.showToast(ResourcesUtils.getString(R.string.tos_goods_inventory_not_enough))
                            return false
                        }
                    }

                    override fun minus(count: Int): Boolean {
                        val item = mData[holder.adapterPosition]
                        if (CartManager.minusDishNumber(item, count)) {
                            // At zero the row leaves the list through the base adapter's remove,
                            // otherwise only this row is redrawn.
                            if (item.selectedCount == 0) {
                                //移除该商品
                                remove(holder.adapterPosition)
                            } else {
                                notifyItemChanged(holder.adapterPosition, item)
                            }
                            return true
                        } else {
                            // A failed decrease shows the same inventory-shortage message as a
                            // failed increase.
                            ToastUtils.showToast(ResourcesUtils.getString(R.string.tos_goods_inventory_not_enough))
                            return false
                        }
                    }

                })
        }
    }

    override fun getLayoutIdByType(viewType: Int): Int {
        return R.layout.tos_item_cart_dish_list
    }
}
