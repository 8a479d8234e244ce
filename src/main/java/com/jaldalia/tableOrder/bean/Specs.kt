/*
 * Holds one selectable option of a dish, with its flags stored as 1/0 Ints, and formats the option
 * for display with its price.
 */
package com.jaldalia.tableOrder.bean

data class Specs (var isDefault: Int, var isMultiChoice: Int, var price: Double = 0.toDouble(), var specName: String, var specValue: String,
                  var sortName: Int, var sortValue: Int, var id: Int){

    constructor(isDefault: Int, isMultiChoice: Int, price: Double, specName: String, specValue: String) :
            this(isDefault, isMultiChoice, price, specName, specValue, 0, 0, 0)

    fun isDefaultSpec(): Boolean {
        return isDefault == 1
    }

    fun getSpecsShowValue(): String {
        // A zero-priced option shows only its value. Otherwise the price follows after a colon,
        // and getSpecsShowValue1 leaves the colon out.
        return if (price == 0.0) specValue else "$specValue:\uffe5$price"
    }

    fun getSpecsShowValue1(): String {
        return if (price == 0.0) specValue else "$specValue\uffe5$price"
    }

    /**
     * Equality and hashing use only id, specName and specValue, so price and flags are ignored.
     * The contains checks in cart option comparisons rely on this.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Specs) {
            id == other.id && specName == other.specName && specValue == other.specValue
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + specName.hashCode()
        result = 31 * result + specValue.hashCode()
        return result
    }

}
