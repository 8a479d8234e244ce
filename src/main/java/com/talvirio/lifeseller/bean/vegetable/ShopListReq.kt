/*
 * Paged list request combining coordinates, market, region, merchant and type; every field is
 * mutable and required at construction.
 */
package com.talvirio.lifeseller.bean.vegetable

data class ShopListReq(

    var lat: Double,

    var lng: Double,

    var marketId: Int,

    var pageNow: Int,

    var pageSize: Int,

    /**
     * 商圈id
     */
    var regionId: Int,

    var sellMerchantAccountId: Int,

    var type: Int


    )
