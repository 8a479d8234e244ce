/*
 * Shop id and size pair; the one-argument constructor sets size to 430.
 */
package com.talvirio.lifeseller.bean

data class ShopQRCodeReq(
    // 门店id
    var shopId: Int,
    // 尺寸
    var size: Int
) {
    constructor(shopId: Int) : this(shopId, 430)
}
