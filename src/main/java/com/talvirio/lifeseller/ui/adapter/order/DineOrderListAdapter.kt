/*
 * Binds dine-in order rows in a RecyclerView, one TakeOutOrderListBean per row, through data
 * binding. convert sets the bean on the row binding and styles the creation time. It also sets the
 * remark and gift text from getShowRemark, picks which action buttons show from the OrderListType
 * given at construction, and fills a nested TakeOutOrderDetailAdapter with the order's dishes.
 * Taps on the refuse, call and confirm buttons are registered as child clicks for whoever owns
 * this adapter, while the fold switch flips the bean's isFold flag and rebinds the whole list.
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
import com.wxy.frame.utils.StringUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.DishInfo
import com.talvirio.lifeseller.bean.TakeOutOrderListBean
import com.talvirio.lifeseller.databinding.ItemDineOrderListBinding
import com.talvirio.lifeseller.ui.adapter.OrderListEntity
import com.talvirio.lifeseller.ui.adapter.TakeOutOrderDetailAdapter

import java.util.ArrayList
import java.util.Calendar

/**
 * 订单管理-堂食订单适配器
 */
class DineOrderListAdapter(private val orderListType: OrderListType, list: List<TakeOutOrderListBean>?) : BaseQuickAdapter<TakeOutOrderListBean, DataBindBaseViewHolder<ItemDineOrderListBinding>>(R.layout.item_dine_order_list, list) {
    /**
     * 订单列表类型
     */
    enum class OrderListType {
        //接单
        Receiving,

        /**
         * Rows of this type show only the call-user button; confirm and refuse are hidden.
         */
        Parish
    }

    /**
     * Null holders or beans are skipped, leaving the recycled row as it was; a holder without a
     * binding is also left untouched.
     */
    override fun convert(helper: DataBindBaseViewHolder<ItemDineOrderListBinding>?, item: TakeOutOrderListBean?) {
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
            val createTimeStr = "下单 " + StringUtils.timestampToDateOrYear(item.createTime.toString())
            val createTimeSp: Spannable = SpannableString(createTimeStr)
            // Colours only the first two characters, the "下单" prefix, grey; the formatted time
            // after it keeps the view's own colour.
            createTimeSp.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.tvStartTime.text = createTimeSp
            val remarkStr: CharSequence? = getShowRemark(item)
            binding.tvRemark.text = remarkStr
            // getShowRemark returns an empty spannable when both remark and gift text are empty,
            // which hides the whole remark group.
            if (TextUtils.isEmpty(remarkStr)) {
                binding.groupRemark.visibility = View.GONE
            } else {
                binding.groupRemark.visibility = View.VISIBLE
            }
            if (orderListType === OrderListType.Receiving) {
                binding.tvConfirm.text = "确认接单"
                binding.tvRefuse.text = "拒绝接单"
                binding.tvConfirm.visibility = View.VISIBLE
                binding.tvRefuse.visibility = View.VISIBLE
                binding.tvCallUser.visibility = View.GONE
            } else if (orderListType === OrderListType.Parish) {
                binding.tvConfirm.visibility = View.GONE
                binding.tvRefuse.visibility = View.GONE
                binding.tvCallUser.visibility = View.VISIBLE
            } else {
                binding.tvConfirm.visibility = View.GONE
                binding.tvRefuse.visibility = View.GONE
                binding.tvCallUser.visibility = View.GONE
            }
            // Builds a flat list for the goods adapter. With dish labels, each label becomes a
            // type-1 header whose name, price and dish type come from the label's seckill fields
            // and its first dish, followed by a type-0 entry per dish. Without labels, every shop
            // dish is a type-0 entry. Two labels with three and one dishes give 2 + 4 = 6 entries.
            val dateList: MutableList<OrderListEntity> = ArrayList()
            val dishLabelList = item.dishLabel
            val shopDishesList = item.shopDishes
            if (dishLabelList != null && !dishLabelList.isEmpty()) {
                val dishLabelSize = dishLabelList.size
                for (i in 0 until dishLabelSize) {
                    val dishInfo = DishInfo()
                    dishInfo.dishName = dishLabelList[i].seckillActivityName
                    dishInfo.dishSellPrice = dishLabelList[i].seckillDishesPrice
                    if (!dishLabelList[i].shopDishes.isEmpty()) {
                        dishInfo.dishesType = dishLabelList[i].shopDishes[0].dishesType
                    }
                    dateList.add(OrderListEntity(1, dishInfo))
                    for ( goodsInfo in dishLabelList[i].shopDishes) {
                        dateList.add(OrderListEntity(0, goodsInfo))
                    }
                }
            } else if (shopDishesList != null) {
                for ( goodsInfo in shopDishesList) {
                    dateList.add(OrderListEntity(0, goodsInfo))
                }
            }
            // A new goods adapter and layout manager are created on every bind, so the nested list
            // always reflects this row's bean after recycling.
            val adapter = TakeOutOrderDetailAdapter(dateList)
            val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            binding.rvGoods.layoutManager = layoutManager
            binding.rvGoods.adapter = adapter
            binding.rvGoods.setHasFixedSize(false)
            adapter.bindToRecyclerView(binding.rvGoods)
            // 商品列表的触摸事件交给条目处理
            binding.rvGoods.setOnTouchListener { _, event -> helper.itemView.onTouchEvent(event) }
            // Registering these ids routes their taps to the outer adapter's item-child click
            // listener instead of handling them here.
            helper.addOnClickListener(R.id.tv_refuse)
            helper.addOnClickListener(R.id.tv_call_user)
            helper.addOnClickListener(R.id.tv_confirm)
            binding.tvGoodsInfoSwitch.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The fold state lives on the bean, so it survives recycling;
                    // notifyDataSetChanged rebinds every row so the binding sees the toggled flag.
                    item.isFold=!item.isFold
                    notifyDataSetChanged()
                }
            })
            // Applies the pending binding values at once so the row's views are current before
            // RecyclerView measures it.
            binding.executePendingBindings()
        }
    }

    /**
     * Builds the remark text with blue labels: "备注：" plus the remark, then, if there is a gift
     * description, a newline and "赠品：" plus the gift. For remark "少辣" and gift "饮料" the text is
     * "备注：少辣\n赠品：饮料". The first span covers 0..3, and the second starts at remarkText.length, 6,
     * and ends at 9.
     */
    private fun getShowRemark(data: TakeOutOrderListBean): Spannable {
        var showRemark: Spannable
        //备注格式：备注：xxxx\n赠品：xxx；有赠品
        //备注格式：备注：xxxx；没有赠品
        //备注格式：赠品：xxx；备注是空的
        //备注格式：""；没有赠品，备注是空的
        var remarkText = ""
        remarkText = if (!TextUtils.isEmpty(data.remark)) {
            "备注：" + data.remark
        } else {
            ""
        }
        var fansRewardDesc = ""
        fansRewardDesc = if (!TextUtils.isEmpty(data.fansRewardDesc)) {
            if (!TextUtils.isEmpty(remarkText)) {
                // The newline is appended before the gift span is placed, so remarkText.length already
                // counts it as an offset.
                remarkText += "\n"
            }
            "赠品：" + data.fansRewardDesc
        } else {
            ""
        }
        showRemark = SpannableString(remarkText + fansRewardDesc)
        if (!TextUtils.isEmpty(remarkText)) {
            showRemark.setSpan(ForegroundColorSpan(Color.parseColor("#1789FA")), 0, "备注：".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        if (!TextUtils.isEmpty(fansRewardDesc)) {
            showRemark.setSpan(ForegroundColorSpan(Color.parseColor("#1789FA")), remarkText.length, remarkText.length + "赠品：".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return showRemark
    }

}
