/*
 * Models a voucher detail response: an info code, a message, and an optional voucher object
 * holding a nested history list, each class implementing Serializable.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

data class VoucherDetailBean(
    var info: Int,
    var msg: String,
    var obj: ObjBean? = null
): Serializable {
    /**
     * The voucher payload. Times are Long values, amounts are Double, and the history list may be
     * null.
     */
    class ObjBean(
        var createTime: Long,
        var endTime: Long,
        var id: Int,
        var mobile: String,
        var originPrice: Double,
        var price: Double,
        var sellId: Int,
        var sellVoucherHistoryList: List<SellVoucherHistory>? = null,
        var startTime: Long,
        var status: Int,
        var tag: String,
        var useRegionId: Int,
        var useRegionName: String,
        var usedPrice: Double,
        var voucherDesc: String,
        var voucherId: Int,
        var sellVoucherStatus: Int,
        var voucherName: String,
        var voucherType: Int
    ): Serializable {
        /**
         * One history entry linked to an order id. It must stay Serializable, because serializing
         * ObjBean also serializes every entry in its history list.
         */
        data class SellVoucherHistory(
            var createTime: Long,
            var inOrOut: Int,
            var orderId: String,
            var voucherPrice: Double
        ): Serializable
    }
}
