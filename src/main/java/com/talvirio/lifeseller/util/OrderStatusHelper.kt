/*
 * Turns order state codes into display labels for take-out and dine-in orders. The list and detail
 * entry points handle states 2 and 3 themselves, using the list tab or the rider arrival time.
 * Other states fall through to private lookup tables keyed by string codes. Those tables return an
 * empty string for any code they do not list. The detail path converts its numeric state with
 * toString before any lookup.
 */
package com.talvirio.lifeseller.util

import com.wxy.frame.utils.StringUtils
import com.talvirio.lifeseller.bean.OrderDeatilEntity
import com.talvirio.lifeseller.bean.TakeOutOrderListBean
import com.talvirio.lifeseller.ui.adapter.order.TakeOutOrderListAdapter

/**
 * <p>将订单状态码转为订单状态文字</p>
 */
object OrderStatusHelper {

    /**
     * 获取外卖订单状态文字
     *
     * @param orderInfo 订单model
     * @param orderTabType 列表页面类型
     */
    fun getOrderStatusTextInList(
        orderInfo: TakeOutOrderListBean,
        orderTabType: String
    ): String {
        // Here orderState is already a string; the detail method receives an Int and converts it.
        return when (orderInfo.orderState) {
            "2" -> {
                // For state 2, the InProduction and PreOrder tabs show the same label the lookup
                // table gives for "2"; every other tab shows the awaiting-rider label.
                if (orderTabType == TakeOutOrderListAdapter.OrderListType.InProduction.name
                    || orderTabType == TakeOutOrderListAdapter.OrderListType.PreOrder.name) {
                    "待出餐"
                } else {
                    "待骑手接单"
                }
            }

            "3" -> {
                // A riderArrivedTime above 0 counts as the rider having arrived. Example: state
                // "3" with time 0 on PreOrder gives the to-prepare label, while on any other tab
                // except InProduction it gives the rider-on-the-way label.
                if (orderInfo.riderArrivedTime > 0L) {
                    if (TakeOutOrderListAdapter.OrderListType.InProduction.name==orderTabType) {
                        "待出餐"
                    } else {
                        "骑手已到店"
                    }
                } else {
                    if (TakeOutOrderListAdapter.OrderListType.InProduction.name==orderTabType) {
                        "待出餐"
                    } else if (TakeOutOrderListAdapter.OrderListType.PreOrder.name==orderTabType) {
                        "待出餐"
                    } else {
                        "骑手正在赶往商家"
                    }
                }
            }

            else -> getTakeOutStateText(orderInfo.orderState)
        }
    }

    /**
     * 获取订单状态文字
     *
     * 此方法用于订单详情页
     *
     * @param orderInfo 订单model
     * @param dishType "1"为外卖，"0"为内用
     */
    fun getOrderStatusTextInDetail(orderInfo: OrderDeatilEntity.ObjBean, dishType:String): String {
        // Any dishType other than "1" or "0" is passed to StringUtils.isStatus along with
        // isAdvance and the order's own dishType.
        return when (dishType) {
            "1" -> {
                when (orderInfo.shopOrder.orderState) {
                    // Unlike the list method, the detail labels for states 2 and 3 do not depend
                    // on a tab.
                    2 -> "待骑手接单"
                    3 -> if (orderInfo.shopOrder.riderArrivedTime > 0L) {
                        "骑手已到店"
                    } else {
                        "骑手正在赶往商家"
                    }
                    else -> getTakeOutStateText(orderInfo.shopOrder.orderState.toString())
                }
            }
            "0" -> getDineOrderStatusTextInListAndDetail(orderInfo.shopOrder.orderState.toString())
            else -> StringUtils.isStatus(orderInfo.shopOrder.orderState.toString(), orderInfo.shopOrder.isAdvance, orderInfo.shopOrder.dishType)
        }

    }


    /**
     * 获取内用订单状态文字
     *
     * 此方法用于订单列表页和订单详情页
     */
    fun getDineOrderStatusTextInListAndDetail(orderState: String): String {
        // Codes "1" and "2" are handled before the dine-in table is consulted.
        return when (orderState) {
            "1" -> "待接单"
            "2" -> "待核销"
            else -> getDineStateText(orderState)
        }

    }

    /**
     * Codes 9 and above 14, or any code not listed, yield an empty label.
     */
    private fun getTakeOutStateText(state: String): String {
        return when (state) {
            "1" -> "待接单"
            "2" -> "待出餐"
            "3" -> "待取餐"
            "4" -> "正在配送中"
            "5" -> "骑手已送达"
            "6" -> "待评价"
            "7" -> "待回复"
            "8" -> "已完成"
            "10" -> "商家已拒绝"
            "11" -> "退款中"
            "12" -> "已退款"
            "13" -> "商家拒绝退款"
            "14" -> "商家取消订单"
            else -> ""
        }
    }

    /**
     * The lookup is by string, so "01" does not match "1" and yields an empty label.
     */
    private fun getDineStateText(localStatus: String): String {
        return when (localStatus) {
            "6" -> "待评价"
            "12" -> "已退款"
            "7" -> "待回复"
            "1" -> "已支付"
            "8" -> "已完成"
            "2" -> "商家已接单"
            "10" -> "商家已拒绝"
            else -> ""
        }
    }
}
