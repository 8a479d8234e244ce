/*
 * Immutable titles for the picture and details sections, each paired with an Int add value.
 */
package com.talvirio.lifeseller.bean

class ProductPicOrDetailsBean(
    val productPicTitle: String,
    val addPic: Int,
    val productDetailsTitle:String,
    val addProductDetailsPic:Int)
