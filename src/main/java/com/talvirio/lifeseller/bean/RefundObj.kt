/*
 * Pairs a list of RefundDetailsResp items with one RefundDetail summary.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

data class RefundObj(
    val dishes: List<RefundDetailsResp>,
    val refundDetail: RefundDetail
): Serializable
