/*
 * Request naming an entry by id together with its sellId; both are required integers.
 */
package com.talvirio.lifeseller.bean.fans

data class DeleteRecommendSellReq(val id: Int, val sellId: Int)
