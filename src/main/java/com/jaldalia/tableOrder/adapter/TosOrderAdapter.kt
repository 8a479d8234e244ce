/*
 * Shows order rows in a RecyclerView and picks one of two row layouts from each order's pay mode.
 * getItemViewType gives the take-number type to an order whose tosPayMode equals
 * TosPayMode.TakeNumber.value, and the normal type to every other order. getLayoutIdByType turns
 * that type into a layout, and onBindViewHolder binds the matching binding class. createHolder
 * sets margins on each row it is given before passing it to the base class. Button taps go to
 * mOnItemClickListener with the tapped view, the order and its position.
 */
package com.jaldalia.tableOrder.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.bean.TosPayMode
import com.jaldalia.tableOrder.databinding.TosItemOrderListBinding
import com.jaldalia.tableOrder.databinding.TosItemOrderListTakeNumberBinding
import com.jaldalia.tableOrder.net.resps.TosOrdeResp
import com.belvivia.basis.utils.ScreenUtil

class TosOrderAdapter : BaseBindingAdapter<TosOrdeResp.OrderListBean>() {

    /**
     * View type ids, 0 for the normal row and 1 for the take-number row; getItemViewType,
     * getLayoutIdByType and onBindViewHolder all compare against these two values, so they must
     * stay distinct.
     */
    private var normal = 0
    private val takeNumberMode = 1

    override fun createHolder(view: View?, viewType: Int): RecyclerView.ViewHolder {
        // A null view skips the margin setup and goes straight to the base class.
        if (view != null) {
            val itemParams =
                RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            // Each row gets an 8dp top margin, 12dp left and right margins and no bottom margin,
            // all converted to pixels, so the space between rows comes only from each row's top
            // margin.
            val top:Int=ScreenUtil.getInstance().dip2px(8f)
            val bottom:Int=0
            val leftRight:Int=ScreenUtil.getInstance().dip2px(12f)
            itemParams.setMargins(leftRight,top,leftRight,bottom)
            view.setLayoutParams(itemParams)
        }
        return super.createHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: TosOrdeResp.OrderListBean?, position: Int) {
        // The binding class cast here must match the layout that getLayoutIdByType chose for this
        // type; a null order binds nothing.
        if (getItemViewType(position) == normal) {
            data?.let {
                val bindingHolder = getBindingHolder<TosItemOrderListBinding>(holder)
                bindingHolder.binding.orderItem = data
                // Each listener passes the tapped view itself, so one item click handler can tell
                // cancel, accept, print, refuse and offline pay apart by which view arrives; data
                // and position are captured when the row is bound.
                bindingHolder.binding.tvCancelOrder.setOnClickListener { v ->
                    mOnItemClickListener?.let {
                        mOnItemClickListener.onItemClick(bindingHolder.binding.tvCancelOrder, data, position)
                    }
                }
                bindingHolder.binding.tvAcceptOrder.setOnClickListener { v ->
                    mOnItemClickListener?.let {
                        mOnItemClickListener.onItemClick(bindingHolder.binding.tvAcceptOrder, data, position)
                    }
                }
                bindingHolder.binding.tvPrintAdditionalOrder.setOnClickListener { v ->
                    mOnItemClickListener?.let {
                        mOnItemClickListener.onItemClick(bindingHolder.binding.tvPrintAdditionalOrder, data, position)
                    }
                }
                bindingHolder.binding.tvRefuseOrder.setOnClickListener { v ->
                    mOnItemClickListener?.let {
                        mOnItemClickListener.onItemClick(bindingHolder.binding.tvRefuseOrder, data, position)
                    }
                }
                bindingHolder.binding.tvOfflinePay.setOnClickListener { v ->
                    mOnItemClickListener?.let {
                        mOnItemClickListener.onItemClick(bindingHolder.binding.tvOfflinePay, data, position)
                    }
                }
            }
        } else if (getItemViewType(position) == takeNumberMode) {
            // Take-number rows offer a pick-up action instead of the print and offline pay
            // actions.
            data?.let {
                val bindingHolder = getBindingHolder<TosItemOrderListTakeNumberBinding>(holder)
                bindingHolder.binding.orderItem = data
                bindingHolder.binding.tvCancelOrder.setOnClickListener { v ->
                    mOnItemClickListener?.let {
                        mOnItemClickListener.onItemClick(bindingHolder.binding.tvCancelOrder, data, position)
                    }
                }
                bindingHolder.binding.tvAcceptOrder.setOnClickListener { v ->
                    mOnItemClickListener?.let {
                        mOnItemClickListener.onItemClick(bindingHolder.binding.tvAcceptOrder, data, position)
                    }
                }
                bindingHolder.binding.tvPickUp.setOnClickListener { v ->
                    mOnItemClickListener?.let {
                        mOnItemClickListener.onItemClick(bindingHolder.binding.tvPickUp, data, position)
                    }
                }
                bindingHolder.binding.tvRefuseOrder.setOnClickListener { v ->
                    mOnItemClickListener?.let {
                        mOnItemClickListener.onItemClick(bindingHolder.binding.tvRefuseOrder, data, position)
                    }
                }
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on the order at this index of mData.
        val orderListBean=mData[position]
        return if (orderListBean.tosPayMode == TosPayMode.TakeNumber.value) {
            takeNumberMode
        } else {
            normal
        }
    }

    override fun getLayoutIdByType(viewType: Int): Int {
        // Any type other than takeNumberMode falls back to the normal layout.
        return if (viewType == takeNumberMode) {
            R.layout.tos_item_order_list_take_number
        } else {
            R.layout.tos_item_order_list
        }
    }
}
