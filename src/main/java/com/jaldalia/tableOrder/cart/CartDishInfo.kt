/*
 * Wraps a DishBean as a cart line with a quantity and the chosen options, keyed by option type.
 * getSpecDishPrice builds the unit price of a spec-type dish from its "规格" choice and its "配料"
 * add-ons. getDishPriceString multiplies that price by selectedCount and formats it, and
 * selectedSpecString renders the choices as text. equals uses compareSpecs and compareSpecArray to
 * decide whether two entries are the same cart line: by dishId alone, or for spec-type dishes also
 * by matching option sets.
 */
package com.jaldalia.tableOrder.cart

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan

import com.jaldalia.tableOrder.bean.DishBean
import com.jaldalia.tableOrder.bean.Specs
import com.jaldalia.tableOrder.utils.BigDecimalUtils
import com.belvivia.basis.utils.ScreenUtil

/**
 * 购物车内的菜品的包装数据类
 * id: item id
 * dish: 菜品的原始数据
 * selectedCount: 已选择的数量
 * selectedSpecs: 客户选择的菜品规格, 以类型名为key, 类型Specs的ArrayList为value
 */
data class CartDishInfo(
        var id: Int,
        var dish: DishBean,
        var selectedCount: Int = 0,
        var selectedSpecs: Map<String, ArrayList<Specs>>? = null) {

    /**
     * The secondary constructors leave the count at 0 and the options null.
     */
    constructor() : this(0, DishBean())

    constructor(dish: DishBean) : this(0, dish)

    constructor(id: Int, dish: DishBean) : this(id, dish, 0, null)

    /**
     * Returns 0.0 when no options are set. Otherwise the base is the first "规格" entry's price,
     * falling back to the dish sell price when that key or list is missing or empty. Every "配料"
     * entry's price is then added through BigDecimalUtils.add. For example, a size at 12 plus
     * toppings at 2 and 3 gives 17.
     */
    fun getSpecDishPrice(): Double {
        var price = 0.0
        if (selectedSpecs != null) {
            price = if (selectedSpecs?.containsKey("规格") == true) {
                val specArray = selectedSpecs?.get("规格")
                if (specArray != null) {
                    if (specArray.isNotEmpty()) {
                        BigDecimalUtils.add(price, specArray[0].price)
                    } else {
                        BigDecimalUtils.add(price, dish.getSellPriceDouble())
                    }
                } else {
                    BigDecimalUtils.add(price, dish.getSellPriceDouble())
                }
            } else {
                BigDecimalUtils.add(price, dish.getSellPriceDouble())
            }
            for ((type, value) in selectedSpecs!!) {
                when (type) {
                    "配料" -> for (s in value) {
                        price = BigDecimalUtils.add(price, s.price)
                    }
                }
            }
        }
        return price
    }

    /**
     * The add button is for plain dishes and the spec button is for spec-type dishes. Neither
     * shows when dishStatus is 0.
     */
    fun isShowAdditionalButton(): Boolean {
        return dish.dishStatus != 0 && !dish.isSpecType
    }

    fun isShowSpecButton(): Boolean {
        return dish.dishStatus != 0 && dish.isSpecType
    }

    /**
     * 有特价显示spannable中显示为明显金额 有市场价显示市场价
     */
    fun getDishPriceString(): Spannable {
        // Spec-type dishes show only the option-based unit price times the count, with no market
        // price.
        return if (dish.isSpecType) {
            val dishPriceStr = "¥" + BigDecimalUtils.showNoZeroTwoFloorStr(getSpecDishPrice() * selectedCount)
            SpannableString(dishPriceStr)
        } else {
            val sellPrice = dish.getSellPriceDouble() * selectedCount
            val marketPrice = dish.getMarketPriceDouble() * selectedCount
            var strikeStart = 0
            var dishPriceStr = "¥" + BigDecimalUtils.showNoZeroTwoFloorStr(sellPrice)
            // The market price is appended only when it is set and higher than the sell price.
            // strikeStart marks where it begins, so it stays 0 otherwise and no spans are applied.
            if (marketPrice > 0 && marketPrice > sellPrice) {
                strikeStart = dishPriceStr.length
                dishPriceStr = dishPriceStr + "¥" + BigDecimalUtils.showNoZeroTwoFloorStr(marketPrice)
            }
            val spannable = SpannableString(dishPriceStr)
            // The three spans cover only the appended market part: 10sp text, grey color and a
            // strikethrough. For example, sell 8, market 10 and count 2 show the total 16 followed
            // by a struck 20.
            if (strikeStart > 0) {
                val px = ScreenUtil.getInstance().sp2px(10f)
                spannable.setSpan(AbsoluteSizeSpan(px), strikeStart,
                        dishPriceStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(Color.parseColor("#afaeb6")),
                        strikeStart,
                        dishPriceStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(StrikethroughSpan(), strikeStart,
                        dishPriceStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            spannable
        }
    }

    /**
     * 用于显示选择的规格字符串, 规格, 口味, 做法, 配料的顺序排列好
     * @return
     */
    fun selectedSpecString(): String {
        // Only the first choice of "规格", "口味" and "做法" is used, in that order. Each is followed by
        // "/" and, when above zero, by its price in parentheses. Every "配料" entry then follows,
        // joined by "/".
        val str = StringBuilder()
        if (selectedSpecs != null && !selectedSpecs!!.isEmpty()) {
            val types = mutableListOf("规格", "口味", "做法")
            for (type in types) {
                if (selectedSpecs!!.containsKey(type)) {
                    val spects = selectedSpecs!![type]
                    if (spects != null) {
                        str.append(spects[0].specValue)
                        if (spects[0].price > 0) {
                            str.append("(¥" + BigDecimalUtils.showNoZeroTwoFloorStr(spects[0].price)).append(")")
                        }
                        str.append("/")
                    }
                }
            }

            if (selectedSpecs!!.containsKey("配料")) {
                val spects = selectedSpecs!!["配料"]
                if (spects != null) {
                    for (i in spects.indices) {
                        val spec = spects[i]
                        str.append(spec.specValue)
                        if (spec.price > 0) {
                            str.append("(¥")
                            str.append(BigDecimalUtils.showNoZeroTwoFloorStr(spec.price))
                            str.append(")")
                        }
                        if (i < spects.size - 1) {
                            str.append("/")
                        }
                    }
                }
            }
        }
        var result = str.toString()
        // Drops the separator left by the last single-choice type when there are no add-ons.
        if (result.endsWith("/")) {
            result = result.substring(0, result.length - 1)
        }
        return result
    }

    /**
     * 比较所选择的规格信息
     * 1. 长度是否相同
     * 2. key所对应的数组的值是否相同
     *
     * 如果客户选择的规, 口味, 做法, 属性判断里面的几个属性必定不为空, 只有配料是可以为空的(none spec)
     * @param specs
     * @return
     */
    fun compareSpecs(specs: Map<String, ArrayList<Specs>>): Boolean {
        // A line with no options matches only an empty option map.
        if (selectedSpecs == null) {
            return specs.isEmpty()
        }
        val mySet = selectedSpecs!!.keys
        val customerSet = specs.keys

        // 前提为两个map中的key相同
        var keyResult = mySet.size == customerSet.size
        // The key counts must match first; then each of the argument's keys is checked against
        // this line's options.
        if (mySet.size != customerSet.size) {
            return false
        }
        for (key in customerSet) {
            if (!mySet.contains(key)) {
                // 菜品规格列表(selectedSpecs)中不包含该规格(specs), 新的规格为null或个数为0时compare通过(null相当于个数为0)
                if (specs[key] == null || specs[key]!!.isEmpty()) {
                    continue
                }
                return false
            }
            // Lists are compared through Specs.equals, and the first mismatch ends the check. Two
            // empty maps skip the loop and return true.
            keyResult = compareSpecArray(selectedSpecs!![key], specs[key])
            if (!keyResult) {
                return false
            }
        }
        return keyResult
    }

    /**
     * 比较两个规格数组中的数据是否相同
     * @param specsL
     * @param specsR
     * @return
     */
    private fun compareSpecArray(specsL: ArrayList<Specs>?, specsR: ArrayList<Specs>?): Boolean {
        // Two lists are equal when their sizes match and each left entry is found in the right
        // list. A null list counts as empty.
        if (specsL != null && specsR != null) {
            if (specsL.size != specsR.size) {
                return false
            }
            for (specs in specsL) {
                if (!specsR.contains(specs)) {
                    return false
                }
            }
        } else if (specsL == null) {
            return specsR == null || specsR.isEmpty()
        } else if (specsR == null) {
            return specsL.isEmpty()
        }
        return true
    }

    fun isShowBadge(): Boolean {
        // The badge appears only for spec-type dishes already in the cart.
        return dish.isSpecType && selectedCount > 0
    }

    override fun equals(other: Any?): Boolean {
        // id and selectedCount are ignored, so lines for the same dish with the same options
        // compare equal whatever their quantity. When both dishes are spec-type, the options must
        // also match. In that case a line whose own options are null never compares equal.
        if (other != null && other is CartDishInfo) {
            // 比较规格信息
            return if (dish.isSpecType && other.dish.isSpecType) {
                val mySpecs = selectedSpecs
                if (mySpecs != null) {
                    other.dish.dishId == dish.dishId && other.compareSpecs(mySpecs)
                } else {
                    false
                }
            } else {
                other.dish.dishId == dish.dishId
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + dish.hashCode()
        result = 31 * result + selectedCount
        result = 31 * result + if (selectedSpecs != null) selectedSpecs!!.hashCode() else 0
        return result
    }
}
