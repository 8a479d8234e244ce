/*
 * Holds one delivery address with its contact name, phone, house number and coordinates.
 */
package com.talvirio.lifeseller.bean.vegetable.resp

import java.io.Serializable

/**
 * isDefault is stored as an Int, not a Boolean; equality compares all ten properties.
 */
data class SellAddress(
    var accountId: Int,
    var contactsName: String,
    var contactsPhone: String,
    var deliveryAddress: String,
    var houseNumber: String,
    var id: Int,
    var isDefault: Int,
    var lat: Double,
    var lng: Double,
    var regionId: Int
):Serializable
