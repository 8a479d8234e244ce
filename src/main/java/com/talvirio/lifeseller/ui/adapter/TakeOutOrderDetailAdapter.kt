/*
 * Lists an order's dishes with two row types keyed by the raw ints 0 and 1, and each row's data is
 * cast to DishInfo. Type 0 rows show the name with any conditions, the quantity and the unit
 * price. Type 1 rows show the name with conditions, adding a seckill icon and a visible sell price
 * only when dishesType is 2.
 */
package com.talvirio.lifeseller.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.DishInfo
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.PublicUtil

class TakeOutOrderDetailAdapter(list: List<OrderListEntity>?) : BaseMultiItemQuickAdapter<OrderListEntity, BaseViewHolder>(list) {

    init {
        // 1: header, 0: normal goods row
        addItemType(1, R.layout.item_take_out_order_detail_goods_header)
        addItemType(0, R.layout.item_take_out_order_detail_goods)
    }

    override fun convert(helper: BaseViewHolder, item: OrderListEntity) {
        when (item.type) {
            0 -> {
                val dish = item.data as DishInfo
                var dishName = dish.dishName
                // Conditions are appended to the name only when present, so dishes without them
                // show the bare name.
                if (dish.conditions != null) {
                    dishName += PublicUtil.appendCondition(dish.conditions)
                }
                helper.setText(R.id.tv_goods_name, dishName)
                helper.setText(R.id.tv_goods_number, "x" + dish.number)
                helper.setText(R.id.tv_goods_price, "¥" + BigDecimalUtils.showNoZeroTwoFloorStr(dish.unitPrice))
            }
            1 -> {
                val dish = item.data as DishInfo
                var dishName = dish.dishName
                if (dish.conditions != null) {
                    dishName += PublicUtil.appendCondition(dish.conditions)
                }
                if (dish.dishesType == 2){  //秒杀菜品打标签
                    val span = ImageSpan(mContext, R.mipmap.icon_seckill_order_tag)
                    // The ImageSpan covers characters 0 to 4, so those five digits render as the
                    // seckill icon, and the space keeps it apart from the name.
                    val string = SpannableString("01234 $dishName")
                    string.setSpan(span, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    helper.setText(R.id.tv_goods_name, string)
                    helper.setVisible(R.id.tv_goods_price,true)
                }else{
                    helper.setText(R.id.tv_goods_name, dishName)
                    helper.setVisible(R.id.tv_goods_price,false)
                }
                // The price text is set in both branches but stays visible only for seckill
                // dishes, because the other branch hid the view.
                helper.setText(R.id.tv_goods_price, "¥" + BigDecimalUtils.showNoZeroTwoFloorStr(dish.dishSellPrice))
            }
        }
    }
}
