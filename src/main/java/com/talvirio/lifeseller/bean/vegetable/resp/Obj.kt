/*
 * Groups a SellAddress with a description string and a keyword string.
 */
package com.talvirio.lifeseller.bean.vegetable.resp

import java.io.Serializable

data class Obj(
    var sellAddress: SellAddress,
    var showDescription: String,
    var keyword: String
) :Serializable
