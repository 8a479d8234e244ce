/*
 * Binds group-buy delivery order rows in a RecyclerView through data binding. convert builds the
 * expected delivery text from deliveryTimeType and groupbuyOrderTime, the creation-time text, the
 * remark from getShowRemark and a status sentence from shopStatus. It then fills a nested
 * GroupBuyDeliveryOrderGoodsAdapter with the order's sellSetDishes. Only the call-user button is
 * registered as a child click, and the fold switch toggles the bean's isFold flag and rebinds the
 * whole list.
 */
package com.talvirio.lifeseller.ui.adapter.order

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvivia.basis.viewholds.DataBindBaseViewHolder
import com.wxy.frame.utils.DateUtils
import com.wxy.frame.utils.StringUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.GroupDeliveryOrderBean
import com.talvirio.lifeseller.databinding.ItemGroupBuyDeliveryOrderListBinding

import java.util.Calendar

/**
 * 订单管理-团购外送订单列表适配器
 */
class GroupBuyDeliveryOrderAdapter(list: List<GroupDeliveryOrderBean.ObjBean>?) : BaseQuickAdapter<GroupDeliveryOrderBean.ObjBean, DataBindBaseViewHolder<ItemGroupBuyDeliveryOrderListBinding>>(R.layout.item_group_buy_delivery_order_list, list) {

    override fun convert(helper: DataBindBaseViewHolder<ItemGroupBuyDeliveryOrderListBinding>?, item: GroupDeliveryOrderBean.ObjBean?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }
        val mContext = helper.itemView.context
        val binding = helper.binding
        if (binding != null) {
            binding.data = item
            val todayCalendar = Calendar.getInstance()
            todayCalendar[Calendar.HOUR_OF_DAY] = 0
            todayCalendar[Calendar.MINUTE] = 0
            todayCalendar[Calendar.SECOND] = 0
            val todayStartMilliseconds = todayCalendar.timeInMillis
            var deliveryTimeStr: String = ""
            // Type "0" is same-day delivery, shown with the order date; a null type is compared as
            // "" and so falls through to the last branch.
            if("0" == item.deliveryTimeType ?: "") { //当日达
                deliveryTimeStr =
                    "当日达(" + DateUtils.getLongDateToString(item.groupbuyOrderTime, "MM-dd") + ")"
            } else if("1" == item.deliveryTimeType ?: "") { //次日达
                // Next-day delivery adds 86,400,000 ms (24 × 60 × 60 × 1000) to the order time, so
                // the label shows the following day's MM-dd.
                deliveryTimeStr =
                    "次日达(" + DateUtils.getLongDateToString(
                        item.groupbuyOrderTime + (24 * 60 * 60 * 1000),
                        "MM-dd"
                    ) + ")"
            } else {
                // Any other type shows the order date followed by "送达".
                deliveryTimeStr = DateUtils.getLongDateToString(item.groupbuyOrderTime, "MM-dd") + "送达"
            }
            val deliveryTimeT = "希望$deliveryTimeStr"
            val deliveryTimeSp: Spannable = SpannableString(deliveryTimeT)
            // The two-character prefix "希望" is drawn in #666666, and everything from index 2 on,
            // the delivery text, in #222222.
            deliveryTimeSp.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            deliveryTimeSp.setSpan(ForegroundColorSpan(Color.parseColor("#222222")), 2, deliveryTimeT.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.tvExpectedDeliveryTime.text = deliveryTimeSp

            val createTimeStr: String
            if (item.createTime >= todayStartMilliseconds && item.createTime < (item.createTime + (24 * 60 * 60 * 1000))) {
                createTimeStr = StringUtils.getTimeLong(item.createTime, "HH:mm")
            } else {
                createTimeStr = StringUtils.timestampToDateOrYear(item.createTime.toString())
            }
            val startTime = "${createTimeStr}下单"
            val startTimeSp: Spannable = SpannableString(startTime)
            // Greys only the trailing "下单": for "14:30下单", length 7, the span runs from 5 to 7.
            startTimeSp.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), startTime.length - "下单".length, startTime.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.tvStartTime.text = startTimeSp
            val remarkStr: CharSequence? = getShowRemark(item)
            binding.tvRemark.text = remarkStr
            // Maps shopStatus 1–5 to a rider-progress sentence; any other value, including 0,
            // shows the same text as status 1.
            val orderState = when (item.shopStatus) {
                1 ->
                    "商家已经接单，待骑手接单"
                2 ->
                    "骑手已接单，正在赶往商家"
                3 ->
                    "待取货"
                4 ->
                    "骑手已取货，正在配送"
                5 ->
                    "骑手已经送达"
                else -> {
                    "商家已经接单，待骑手接单"
                }
            }
            binding.orderState = orderState
            // A new goods adapter is built on every bind from this order's sellSetDishes, so
            // recycled rows never keep another order's goods.
            val adapter = GroupBuyDeliveryOrderGoodsAdapter(item.sellSetDishes)
            val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            binding.rvGoods.layoutManager = layoutManager
            binding.rvGoods.adapter = adapter
            binding.rvGoods.setHasFixedSize(false)
            adapter.bindToRecyclerView(binding.rvGoods)
            // 商品列表的触摸事件交给条目处理
            binding.rvGoods.setOnTouchListener { _, event -> helper.itemView.onTouchEvent(event) }
            // Only the call-user button is forwarded to the outer item-child click listener.
            helper.addOnClickListener(R.id.tv_call_user)
            binding.tvGoodsInfoSwitch.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // Fold state is kept on the bean; notifyDataSetChanged rebinds every row so
                    // the toggled flag reaches the binding.
                    item.isFold=!item.isFold
                    notifyDataSetChanged()
                }

            })
            binding.executePendingBindings()
        }
    }

    /**
     * Returns "备注：" plus the remark with the label in #1789FA, or an empty spannable when the
     * remark is null or empty. For remark "少辣" the text is "备注：少辣" and the span covers 0..3.
     */
    private fun getShowRemark(data: GroupDeliveryOrderBean.ObjBean): Spannable {

        //备注格式：备注：xxxx；备注是空的时为""
        var remark = if (!TextUtils.isEmpty(data.remark)) {
            "备注："+data.remark
        } else {
            ""
        }
        var showRemark: Spannable = SpannableString(""+remark)
        if (!TextUtils.isEmpty(remark)) {
            showRemark.setSpan(ForegroundColorSpan(Color.parseColor("#1789FA")), 0, "备注：".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        if (!TextUtils.isEmpty("")) {
            showRemark.setSpan(ForegroundColorSpan(Color.parseColor("#1789FA")), remark.length, remark.length+"赠品：".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return showRemark
    }

}
