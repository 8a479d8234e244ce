/*
 * Serializable payload pairing a merchant-recommend flag with a list of BianXianItemBean entries.
 */
package com.talvirio.lifeseller.bean.fans

import java.io.Serializable

data class Obj (val hasMerchantRecommend: Int, val recommendSells: List<BianXianItemBean>) : Serializable
