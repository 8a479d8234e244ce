package com.jaldalia.tableOrder.bean

// 0 未支付   1 已支付   2 系统取消   3 商家取消   4 用户取消   5 已退款   6 已完成
enum class OrderState (val value: Int){
    NoPay(0), Paid(1), SystemCancel(2), SellerCancel(3), UserCancel(4), Refund(5), Completed(6);
}
