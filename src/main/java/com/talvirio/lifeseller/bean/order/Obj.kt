/*
 * Serializable payload pairing an orderCount with a list of IntegralLotteryListBean entries;
 * nothing here ties the count to the list size.
 */
package com.talvirio.lifeseller.bean.order

import java.io.Serializable

data class Obj(
    val orderCount: Int,
    val orderList: List<IntegralLotteryListBean>
) : Serializable
