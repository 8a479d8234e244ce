/*
 * Maps payment modes to the Int codes kept in value.
 */
package com.jaldalia.tableOrder.bean

/**
 * 0：预先付款（到店就餐），1：餐后付款（到店就餐），2：取餐号（外卖，自取）
 */
enum class TosPayMode (val value: Int)  {
    PrePay(0),
    PayLater(1),
    TakeNumber(2)
}
