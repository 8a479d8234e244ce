/*
 * Turns one table's server state into display values for a table tile. getShowPrice and
 * getShowDiners build Spannables in which the currency sign or unit character is shrunk to 10sp.
 * getDeskStatusText and getDeskActionText choose labels from status, orderStatus, receiveStatus
 * and payMode. showPrice, showDiners and showTag decide visibility from those same fields. The
 * methods share no mutable state and can be called in any order.
 */
package com.jaldalia.tableOrder.net.resps

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan

import com.jaldalia.tableOrder.bean.OrderState
import com.jaldalia.tableOrder.bean.TosPayMode
import com.jaldalia.tableOrder.utils.BigDecimalUtils
import com.jaldalia.tableOrder.utils.TosOrderStateTextUtil
import com.belvivia.basis.utils.ScreenUtil

data class TosDeskStateResp(
    var diners: Int,
    var orderPrice: Double,
    var status: Int,
    var tableId: Int,
    var tableNo: String,
    var orderStatus: Int?,
    var receiveStatus: Int?,
    var payMode: Int?,
    var notPrint: Int,
    var orderId: String,
    var seats: Int
) {
    /**
     * The yuan sign U+00A5 is put ahead of the price text from BigDecimalUtils, so index 0 is
     * always that sign.
     */
    fun getShowPrice(): Spannable {
        val buffer = StringBuilder()
        buffer.append("\u00A5")
        buffer.append(BigDecimalUtils.showNoZeroTwoFloorStr(orderPrice))

        val spanString = SpannableString(buffer)
        val signSpan = AbsoluteSizeSpan(ScreenUtil.getInstance().sp2px(10f))
        // The range 0 to 1 covers only the currency sign, so the digits keep the view's own text
        // size.
        spanString.setSpan(signSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spanString
    }

    /**
     * Status 0 shows seats instead of diners, so an empty table with 4 seats reads "4人" and only
     * "人" is shrunk.
     */
    fun getShowDiners(): Spannable {
        val buffer = StringBuilder()
        if (status == 0) {
            buffer.append(seats)
        } else {
            buffer.append(diners)
        }
        buffer.append("人")
        val spanString = SpannableString(buffer)
        val unitSpan = AbsoluteSizeSpan(ScreenUtil.getInstance().sp2px(10f))
        // The range from length-1 to length is exactly the trailing unit character appended above.
        spanString.setSpan(
            unitSpan,
            buffer.length - 1,
            buffer.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spanString
    }

    /**
     * 桌台状态
     */
    fun getDeskStatusText(): String {
        if (status == 0) {
            return ""
        } else {
            // For orderStatus 2 to 5, a receiveStatus of 0 or 1 returns the cancelled text before
            // payMode is checked. Any other receiveStatus, including null, falls through.
            if (orderStatus == 2 || orderStatus == 3 || orderStatus == 4 || orderStatus == 5) {
                if (receiveStatus == 0) {
                    return "已取消"
                } else if (receiveStatus == 1) {
                    return "已取消"
                }
            }
            // payMode selects which TosOrderStateTextUtil mapping is used. A null or unmatched
            // payMode yields an empty label.
            if (payMode == TosPayMode.PrePay.value) {
                return TosOrderStateTextUtil.getOrderStateStringPayFst(orderStatus, receiveStatus)
            } else if (payMode == TosPayMode.PayLater.value) {
                return TosOrderStateTextUtil.getOrderStateStringEatFst(orderStatus, receiveStatus)
            } else if (payMode == TosPayMode.TakeNumber.value) {
                return TosOrderStateTextUtil.getOrderStateStringTakeNumber(
                    orderStatus,
                    receiveStatus
                )
            } else {
                return ""
            }
        }
    }

    /**
     * 桌台操作
     */
    fun getDeskActionText(): String {
        if (status == 0) {
            return "空闲"
        } else {
            // "接单" comes from payMode 0 with receiveStatus 0 and orderStatus 1, or from payMode 1
            // with receiveStatus 0 and orderStatus 0 or 1.
            if (payMode == 0) {
                if (receiveStatus == 0) {
                    if (orderStatus == 1) {
                        return "接单"
                    }
                }
            } else if (payMode == 1) {
                if (receiveStatus == 0) {
                    if (orderStatus == 1) {
                        return "接单"
                    } else if (orderStatus == 0) {
                        return "接单"
                    }
                }
                if (receiveStatus == 1) {
                    if (orderStatus == 0) {
                        // With payMode 1, receiveStatus 1 and orderStatus 0, the result is "打单"
                        // only when notPrint is 1, and empty otherwise.
                        if (notPrint == 1) {
                            return "打单"
                        }
                        return ""
                    }
                }
            }
            // Every other non-zero status combination, including null fields, falls through to
            // "清台".
            return "清台"
        }
    }

    fun showPrice(): Boolean {
        // Under status 1, payMode 0 shows the price only once Paid, payMode 1 always shows it, and
        // any other payMode hides it.
        if (status == 1) {
            if (payMode == 0) {
                return orderStatus == OrderState.Paid.value
            } else if (payMode == 1) {
                return true
            }
        }
        if (status == 2) {
            if (orderStatus == OrderState.Paid.value) {
                return true
            }
        }
        return false
    }

    fun showDiners(): Boolean {
        // Diners are hidden only for a status other than 0 or 1, unless that status is 2 with a
        // Paid order.
        if (status == 1) {
            return true
        }
        if (status == 2) {
            if (orderStatus == OrderState.Paid.value) {
                return true
            }
        }
        if (status == 0) {
            return true
        }
        return false
    }

    //status为2且订单已结账、取消或退款时才显示状态标签
    fun showTag(): Boolean {
        if (status == 2) {
            // orderStatus is nullable, so a null value matches none of these states and yields
            // false.
            if (orderStatus == OrderState.Paid.value || orderStatus == OrderState.SystemCancel.value ||
                orderStatus == OrderState.SellerCancel.value || orderStatus == OrderState.UserCancel.value ||
                orderStatus == OrderState.Refund.value
            ) {
                return true
            }
            return false
        }
        return false
    }
}
