/*
 * Mutable data holder that pairs a merchant id with a region id.
 */
package com.talvirio.lifeseller.net.reqs

data class MerchantIdReq(var merchantId: Int,var regionId:Int)
