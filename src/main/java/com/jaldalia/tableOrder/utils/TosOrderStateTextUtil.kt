/*
 * Maps order and acceptance status codes to display labels for three flows: pay-first, eat-first
 * and take-number. The pay-first variant only special-cases orderStatus 0 and otherwise uses the
 * eat-first rules. In every variant, null or unmatched codes fall through to an empty string.
 */
package com.jaldalia.tableOrder.utils

import com.jaldalia.tableOrder.bean.OrderState

class TosOrderStateTextUtil {
    companion object {

        fun getOrderStateStringPayFst(orderStatus: Int?, receiveStatus: Int?): String {
            return if (orderStatus == 0) {
                "未结账"
            } else {
                // This return exits the function directly with the eat-first label.
                return getOrderStateStringEatFst(orderStatus, receiveStatus)
            }
        }


        fun getOrderStateStringEatFst(orderStatus: Int?, receiveStatus: Int?): String {
            /**
             * 是否接单，0待接单，1已接单，2拒绝接单
             */
            return when {
                // Pending acceptance wins only for unpaid or paid orders. For example, orderStatus
                // 1 with receiveStatus 0 gives 待接单, but a cancelled order skips this case.
                receiveStatus == 0 && (orderStatus == 0 || orderStatus == 1) -> "待接单"
                // Checked before any orderStatus case, so a rejected order reads as rejected
                // whatever its payment state.
                receiveStatus == 2 -> "拒绝接单"
                orderStatus == 0 -> "未结账"
                orderStatus == 1 -> "已支付"
                orderStatus == 2 || orderStatus == 4 -> "已取消"
                orderStatus == 3 || orderStatus == 5 -> "商家取消订单"
                orderStatus == OrderState.Completed.value -> "已完成"
                else -> ""
            }
        }

        fun getOrderStateStringTakeNumber(orderStatus: Int?, receiveStatus: Int?): String {
            return when {
                receiveStatus == 2 -> "拒绝接单"
                orderStatus == OrderState.NoPay.value -> "待支付"
                // A paid order is still awaiting acceptance while receiveStatus is 0. Any other
                // non-rejected value, including null, shows it as ready for pickup.
                orderStatus == OrderState.Paid.value -> if (receiveStatus == 0) "待接单" else "待取餐"
                orderStatus == OrderState.SystemCancel.value || orderStatus == OrderState.UserCancel.value -> "已取消"
                orderStatus == OrderState.SellerCancel.value || orderStatus == OrderState.Refund.value -> "商家取消订单"
                orderStatus == OrderState.Completed.value -> "已完成"
                else -> ""
            }
        }


    }
}
