/*
 * One mutable spec entry with price, weight and submit flag; only specValue lacks a default.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

class MallAddSpecBean(
    var specValue: String,
    var price:Double = 0.0,
    var specWeight :Double=0.0,
    var sellId: Int = 0,
    var specName:String="",
    var isSubmit:Boolean = false,
    val id: Int = 0
) : Serializable
