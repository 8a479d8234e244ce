/*
 * Carries one seller's details (its goods, market, location, prices and statuses) as a mutable,
 * serializable record.
 */
package com.talvirio.lifeseller.bean.vegetable.resp

import java.io.Serializable

/**
 * As a data class, equality, hashCode and copy use all nineteen properties; serializing it also
 * serializes each Goods in goodsList.
 */
data class Sell(
    var goodsList: List<Goods>,
    var id: Int,
    var label: String,
    var lat: Double,
    var lng: Double,
    var marketId: Int,
    var marketName: String,
    var monthOrderAmount: Int,
    var postage: Double,
    var regionId: Int,
    var sellName: String,
    var sellSendPrice: Double,
    var sellStatus: String,
    var sellUserStatus: String,
    var notice: String,
    var buyCounts:Int,
    var sellType: Int,
    var distance: Double,
    var sellPrice: Double

) : Serializable
