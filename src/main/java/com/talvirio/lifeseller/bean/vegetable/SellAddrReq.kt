/*
 * Request holding one merchant account id, required at construction because it has no default.
 */
package com.talvirio.lifeseller.bean.vegetable

data class SellAddrReq(
        val sellMerchantAccountId: Int
)
