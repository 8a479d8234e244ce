/*
 * Feeds the customer ordering screen's dish list, where each item's own type picks its row: 1 is a
 * category header, 0 is a dish with a count widget, and -1 is a single trailing footer that
 * newData appends when missing. On dish rows, add and minus clicks on non-spec dishes go through
 * CartManager, and a refusal shows a toast and returns false. Tapping the spec selector goes to
 * the click listener. updateBadge and clearAllBadge write cart counts back into the rows and
 * refresh only the rows they change.
 */
package com.jaldalia.tableOrder.adapter

import androidx.recyclerview.widget.RecyclerView

import com.jaldalia.commodityManagement.databinding.ItemGoodsManageHeaderBinding
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.adapter.holder.BaseDataBindHolder
import com.jaldalia.tableOrder.bean.DishEntityCart
import com.jaldalia.tableOrder.cart.CartManager
import com.jaldalia.tableOrder.databinding.TosItemOrderForCustomerDishListBinding
import com.jaldalia.tableOrder.widget.TosCartAdditionLayout
import com.wxy.frame.utils.ResourcesUtils
import com.wxy.frame.utils.ToastUtils

/**
 * 类描述：顾客点餐菜品列表ADAPTER
 */
class OrderForCustomerDishAdapter : BaseBindingAdapter<DishEntityCart>() {

    /**
     * A listener passed in as the item click listener gets spec-selection taps only if it
     * implements this interface.
     */
    interface IOrderForCustomerItemClickListener : BaseRecyclerAdapter.OnItemClickListener<DishEntityCart>{
        fun onSelectSpecs(position: Int, data: DishEntityCart)
    }

    /**
     * The passed list itself is changed: [header, dish, dish] becomes four items with a footer,
     * and passing that list again adds no second footer because the -1 item is found; null passes
     * through unchanged.
     */
    override fun newData(data: MutableList<DishEntityCart>?) {
        var hasFooter = false
        data?.forEach {
            if (it.type == -1){
                hasFooter = true
            }
        }
        if (!hasFooter){
            data?.add(DishEntityCart(-1))
        }
        super.newData(data)
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is read straight from the item, so mData and each item's type field decide
        // both the layout and the binding branch.
        return mData[position].type
    }

    override fun getLayoutIdByType(viewType: Int): Int {
        return when (viewType) {
            -1 -> R.layout.item_scan_goods_footer
            1 -> R.layout.item_goods_manage_header
            else -> R.layout.tos_item_order_for_customer_dish_list
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: DishEntityCart?, position: Int) {
        data?.run {
            // Only types 1 and 0 are bound here, so the footer row keeps its layout as inflated.
            when (getItemViewType(position)) {
                1 -> {
                    getBindingHolder<ItemGoodsManageHeaderBinding>(holder).binding.item = categoryBean?.categoryName
                }
                0 -> {
                    val bindingHolder: BaseDataBindHolder<TosItemOrderForCustomerDishListBinding> =
                        getBindingHolder(holder)
                    //当前点餐的商品
                    bindingHolder.binding.data = cartDish
                    // The count is restored from cartDish before the callback is attached, because
                    // a recycled holder may still show another dish's count.
                    bindingHolder.binding.layoutAddition.setCount(cartDish.selectedCount, false)
                    bindingHolder.binding.layoutAddition.observeCountChange(object :
                        TosCartAdditionLayout.ICountChangeCallback {
                        override fun add(count: Int): Boolean {
                            // Spec dishes skip CartManager and accept the change, so their cart
                            // count is not changed by this widget.
                            if (!cartDish.dish.isSpecType) {
                                if (!CartManager.addDishNumber(cartDish, count)) {
                                    ToastUtils.showToast(ResourcesUtils.getString(R.string.tos_goods_inventory_not_enough))
                                    return false
                                }
                            }
                            return true
                        }

                        override fun minus(count: Int): Boolean {
                            if (!cartDish.dish.isSpecType) {
                                if (!CartManager.minusDishNumber(cartDish, count)) {
                                    ToastUtils.showToast(ResourcesUtils.getString(R.string.tos_goods_inventory_not_enough))
                                    return false
                                }
                            }
                            return true
                        }
                    })

                    //选择规格
                    bindingHolder.binding.tvSelectSpec.setOnClickListener {
                        mOnItemClickListener?.let {
                            if (it is IOrderForCustomerItemClickListener) {
                                // adapterPosition is read at click time, so it reflects moves
                                // since binding, while this@run is the item bound at that time.
                                it.onSelectSpecs(bindingHolder.adapterPosition, this@run)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新菜品
     */
    fun updateBadge(dishId: String, count: Int) {
        // Every row is scanned, so each row whose dish id matches gets the count; for example,
        // updateBadge("a", 3) sets selectedCount to 3 on all "a" rows.
        for (index in 0 until mData.size) {
            val bean = mData[index]
            if (dishId == bean.cartDish.dish.dishId) {
                bean.cartDish.selectedCount = count
                // Passing the bean as payload lets RecyclerView treat this as a partial update of
                // the row.
                notifyItemChanged(index, bean)
            }
        }
    }

    /**
     * 清除所有菜品
     */
    fun clearAllBadge() {
        for (index in 0 until mData.size) {
            val bean = mData[index]
            // Rows already at zero are skipped, so only rows that actually held a count are
            // rebound.
            if (bean.cartDish.selectedCount > 0) {
                bean.cartDish.selectedCount = 0
                notifyItemChanged(index, bean)
            }
        }
    }
}
