/*
 * Binds each take-out order row in the seller's order list, with the list's tab type fixed per
 * adapter. For each order it sets the binding data, builds the expected-delivery and order-time
 * labels from day ranges counted from today's start, builds the remark and gift text, and picks
 * the action buttons for the tab. It then flattens the order's dish groups into header and dish
 * rows for a nested goods adapter. The fold toggle writes isFold back into the bean and redraws
 * every row, and only the Dispatching and Delivery branch reads that flag.
 */
package com.talvirio.lifeseller.ui.adapter.order

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvivia.basis.viewholds.DataBindBaseViewHolder
import com.wxy.frame.utils.StringUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.DishInfo
import com.talvirio.lifeseller.bean.TakeOutOrderListBean
import com.talvirio.lifeseller.databinding.ItemTakeOutOrderListBinding
import com.talvirio.lifeseller.ui.adapter.OrderListEntity
import com.talvirio.lifeseller.ui.adapter.TakeOutOrderDetailAdapter
import com.talvirio.lifeseller.util.ShareUtils

import java.util.Calendar

/**
 * orderListType decides the button set and is passed as its enum name into the binding's tabName.
 */
class TakeOutOrderListAdapter(private val orderListType: OrderListType, data: MutableList<TakeOutOrderListBean>?) :
    BaseQuickAdapter<TakeOutOrderListBean, DataBindBaseViewHolder<ItemTakeOutOrderListBinding>>(
        R.layout.item_take_out_order_list,
        data
    ) {

    /**
     * A null holder, null data or missing binding leaves the row untouched.
     */
    override fun convert(holder: DataBindBaseViewHolder<ItemTakeOutOrderListBinding>?, data: TakeOutOrderListBean?) {
        if (holder == null) {
            return
        }
        if (data == null) {
            return
        }
        val context = holder.itemView.context
        val binding: ItemTakeOutOrderListBinding? = holder.binding
        if (binding != null) {
            binding.data = data
            binding.tabName = orderListType.name
            // 预计送达时间
            // 今天零点
            val beginTime = Calendar.getInstance()
            // Hour, minute and second are cleared so nowTime marks the start of today, the base
            // for the day ranges below.
            beginTime[Calendar.HOUR_OF_DAY] = 0
            beginTime[Calendar.MINUTE] = 0
            beginTime[Calendar.SECOND] = 0
            val nowTime = beginTime.getTimeInMillis()
            // One day is 86,400,000 ms and three days is 259,200,000, which fits in Int. A time in
            // [nowTime, +1 day) shows only HH:mm, the next day adds "(明天)", the day after adds
            // "(后天)", and anything else, including earlier times, goes through
            // timestampToDateOrYear.
            val showExpectedDeliveryTime =
                "希望" + (if (data.expectedDeliveryTime >= nowTime && data.getExpectedDeliveryTime() < nowTime + 24 * 60 * 60 * 1000)
                    StringUtils.getTimeLong(data.expectedDeliveryTime, "HH:mm")
                else if (data.getExpectedDeliveryTime() >= nowTime + 24 * 60 * 60 * 1000 && data.getExpectedDeliveryTime() < nowTime
                            + 24 * 60 * 60 * 1000 * 2
                ) (StringUtils.getTimeLong(
                    data.expectedDeliveryTime,
                    "HH:mm"
                ) + "(" + "明天" + ")"
                        ) else if (data.getExpectedDeliveryTime() >= nowTime + 24 * 60 * 60 * 1000 * 2 && data.getExpectedDeliveryTime() < nowTime + 24 * 60 * 60 * 1000 * 3) (StringUtils.getTimeLong(
                    data.expectedDeliveryTime,
                    "HH:mm"
                ) + "(" + "后天" + ")"
                        ) else StringUtils.timestampToDateOrYear(data.expectedDeliveryTime.toString())
                        ) + "送达"
            // The spans assume both the "希望" prefix and the "送达" suffix are two characters long.
            // For "希望12:30送达" (length 9) the ranges are 0–2 grey, 2–7 dark and 7–9 grey.
            val spannableString = SpannableString(showExpectedDeliveryTime)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#666666")),
                0,
                2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#222222")),
                2,
                showExpectedDeliveryTime.length - 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#666666")),
                showExpectedDeliveryTime.length - 2,
                showExpectedDeliveryTime.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvExpectedDeliveryTime.text = spannableString

            // 下单时间
            val orderTime = ((if (data.createTime >= nowTime && data.createTime < data.getCreateTime() + 24 * 60 * 60 * 1000) StringUtils.getTimeLong(
                data.createTime,
                "HH:mm"
            ) else StringUtils.timestampToDateOrYear(data.createTime.toString()))
                    + "下单")
            // An order created at or after today's start shows HH:mm. Older orders show the
            // timestampToDateOrYear form. Only the trailing two-character "下单" is greyed.
            val orderTimeSpannableString = SpannableString(orderTime)
            orderTimeSpannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#999999")),
                orderTime.length - 2,
                orderTime.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvStartTime.text = orderTimeSpannableString

            // 备注
            val showRemark = getShowRemark(data)
            binding.tvRemark.text = showRemark
            // The remark group hides only when both the remark and the gift text are empty.
            if (TextUtils.isEmpty(showRemark)) {
                binding.groupRemark.visibility = View.GONE
            } else {
                binding.groupRemark.visibility = View.VISIBLE
            }
            // New orders get accept and reject buttons and no call button.
            if (orderListType == OrderListType.Receiving) {
                binding.tvConfirm.text = "确认接单"
                binding.tvRefuse.text = "拒绝接单"
                binding.tvConfirm.visibility = View.VISIBLE
                binding.tvRefuse.visibility = View.VISIBLE
                binding.tvCallUser.visibility = View.GONE
                binding.lineGoods.visibility = View.VISIBLE
            } else if (orderListType == OrderListType.Refund) {
                // Refund rows also allow calling the customer.
                binding.tvConfirm.text = "确认退款"
                binding.tvRefuse.text = "拒绝退款"
                binding.tvConfirm.visibility = View.VISIBLE
                binding.tvRefuse.visibility = View.VISIBLE
                binding.tvCallUser.visibility = View.VISIBLE
                binding.lineGoods.visibility = View.VISIBLE
            } else if (orderListType == OrderListType.InProduction || orderListType == OrderListType.PreOrder) {
                // InProduction and PreOrder share one layout. The confirm label means the meal is
                // ready and the refuse label means cancel.
                binding.tvConfirm.text = "确认出餐"
                binding.tvRefuse.text = "取消订单"
                binding.tvCallUser.visibility = View.VISIBLE
                // orderState is parsed as an integer, so non-numeric text throws here. Cancelling
                // is offered only below state 3, and never when refundOrder is 1.
                if (Integer.parseInt(data.orderState) < 3) {
                    if (1 == data.refundOrder) {
                        binding.tvRefuse.visibility = View.GONE
                    } else {
                        binding.tvRefuse.visibility = View.VISIBLE
                    }
                } else {
                    binding.tvRefuse.visibility = View.GONE
                }
                val switchStatus =
                    ShareUtils.getInstance().getCache("cookingOverConfirmSwitch", 0)
                // The cached "cookingOverConfirmSwitch" defaults to 0, so the ready button stays
                // hidden unless the value stored there is non-zero.
                if (switchStatus == 0) {
                    binding.tvConfirm.visibility = View.GONE
                } else {
                    binding.tvConfirm.visibility = View.VISIBLE
                }
                binding.lineGoods.visibility = View.VISIBLE
            } else {
                // Dispatching and Delivery rows have no actions. This is the only branch where
                // isFold can collapse the goods line.
                binding.tvConfirm.visibility = View.GONE
                binding.tvRefuse.visibility = View.GONE
                binding.tvCallUser.visibility = View.GONE
                if (data.isFold) {
                    binding.lineGoods.visibility = View.GONE
                } else {
                    binding.lineGoods.visibility = View.VISIBLE
                }
            }


            // 商品列表
            val listData: ArrayList<OrderListEntity> = ArrayList()
            // Dish groups take priority: when dishLabel is non-empty, shopDishes is ignored.
            val dishLabels = data.dishLabel
            val shopDishes = data.shopDishes
            if (dishLabels != null && dishLabels.isNotEmpty()) {
                for (i in dishLabels.indices) {
                    // 标题
                    val title = DishInfo()
                    // Each group becomes a type-1 header built from its activity name and price,
                    // followed by its dishes as type-0 rows.
                    title.dishName = dishLabels[i].seckillActivityName
                    title.dishSellPrice = dishLabels[i].seckillDishesPrice
                    if (dishLabels[i].shopDishes.isNotEmpty()) {
                        // The header copies dishesType from the group's first dish. For an empty
                        // group it keeps the DishInfo default.
                        title.dishesType = dishLabels[i].shopDishes[0].dishesType
                    }
                    listData.add(OrderListEntity(1, title))

                    // 具体菜品
                    for (dish in dishLabels[i].shopDishes) {
                        listData.add(OrderListEntity(0, dish))
                    }
                }
            } else if (shopDishes != null) {
                // 轮询所有商品
                for (dish in shopDishes) {
                    // Without groups, every dish is a plain type-0 row.
                    listData.add(OrderListEntity(0, dish))
                }
            }
            // A fresh inner adapter and layout manager are created on every bind, so recycled rows
            // never keep another order's goods.
            val detailAdapter = TakeOutOrderDetailAdapter(listData)
            val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.rvGoods.layoutManager = layoutManager
            binding.rvGoods.adapter = detailAdapter
            // The inner list height varies with the dish count, so it is not marked fixed-size.
            binding.rvGoods.setHasFixedSize(false)
            detailAdapter.bindToRecyclerView(binding.rvGoods)
            // 设置 RecyclerView 接受父容器 item 的点击事件
            binding.rvGoods.setOnTouchListener { v, event ->
                holder.itemView.onTouchEvent(event)
            }

            // 设置点击事件
            holder.addOnClickListener(R.id.tv_refuse)
            // Refuse, call and confirm taps are routed to the outer adapter's item-child click
            // listener, not handled here.
            holder.addOnClickListener(R.id.tv_call_user)
            holder.addOnClickListener(R.id.tv_confirm)

            // 设置展开/收起事件
            binding.tvGoodsInfoSwitch.setOnClickListener {
                // The toggle mutates the bean itself, so the fold state survives rebinding.
                // notifyDataSetChanged redraws every row, not just this one.
                data.isFold = !data.isFold
                notifyDataSetChanged()
            }
            // Pending binding values are applied now so the row shows this order at once.
            binding.executePendingBindings()
        }
    }

    /**
     * 获取要展示的备注信息
     */
    private fun getShowRemark(data: TakeOutOrderListBean): Spannable {
        // The example remark "少辣" with gift "饮料" gives "备注：少辣\n赠品：饮料". The newline is added only
        // when both parts exist, and with neither part the result is an empty Spannable.
        var remark = ""
        if (!TextUtils.isEmpty(data.remark)) {
            remark = "备注：" + data.remark
        }
        var gift = ""
        if (!TextUtils.isEmpty(data.fansRewardDesc)) {
            if (!TextUtils.isEmpty(remark)) {
                remark += "\n"
            }
            gift = "赠品：" + data.fansRewardDesc
        }
        val spannable = SpannableString(remark + gift)
        if (!TextUtils.isEmpty(remark)) {
            // The span covers the three-character "备注：" label.
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#1789FA")),
                0,
                3,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        if (!TextUtils.isEmpty(gift)) {
            // The gift label starts at remark.length, which already counts the newline. In the
            // example above that is index 6 through 9.
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#1789FA")),
                remark.length,
                remark.length + 3,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return spannable
    }

    /**
     * The constant name is passed as the binding's tabName. InProduction and PreOrder map to the
     * same buttons.
     */
    enum class OrderListType {
        Receiving, Refund, InProduction, Dispatching, Delivery, PreOrder
    }
}
