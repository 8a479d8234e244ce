/*
 * Page count and the list of sell items for one shop-list page.
 */
package com.talvirio.lifeseller.bean.vegetable.resp

import java.io.Serializable

data class ShopListObj(
    var pageCount: Int,
    var results: List<Sell>
) : Serializable
