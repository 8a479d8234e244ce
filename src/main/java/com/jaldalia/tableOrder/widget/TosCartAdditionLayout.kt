/*
 * Shows a plus/minus counter view that inflates its layout centered in itself and binds itself so
 * the layout's buttons can call add and minus. The buttons change the count by one, but only when
 * the registered callback returns true. The bound count is refreshed after each attempt. setCount
 * sets the value from outside, clamped to between 0 and maxSize.
 */
package com.jaldalia.tableOrder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.databinding.TosLayoutCartAdditionBinding

/**
 * 描述
 *    购物车加减
 */
class TosCartAdditionLayout : RelativeLayout {
    private var bind: TosLayoutCartAdditionBinding
    private var count: Int = 0
    /**
     * Upper bound for the count; add stops once it is reached.
     */
    private var maxSize = 99
    private var callback: ICountChangeCallback? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.tos_layout_cart_addition, null, false)
        addView(inflate, LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(CENTER_IN_PARENT)
        })
        bind = DataBindingUtil.bind(inflate)!!
        bind.cartAdditionLayout = this
    }

    fun setCount(count: Int, notifyChanged: Boolean) {
        // The equality check runs before clamping, so with count already 99, setCount(150) still
        // proceeds and clamps back to 99.
        if (this.count == count) return
        this.count = count
        if (count > maxSize) this.count = maxSize
        // Anything below 1 becomes 0, for example setCount(-3) stores 0.
        if (count < 1) this.count = 0
        bind.count = this.count
    }

    //+
    fun add(view: View) {
        if (count >= maxSize) return //超出限制
        // The callback is asked to accept a step of 1, and the local count moves only if it
        // answers true.
        val rtn = callback?.add(1)
        if (rtn!!) count++
        bind.count = count
    }

    //-
    fun minus(view: View) {
        // Zero is the floor, so minus does nothing when the count is already 0.
        if (count == 0) return
        val rtn = callback?.minus(1)
        if (rtn!!) count--
        bind.count = count
    }

    fun observeCountChange(callback: ICountChangeCallback) {
        this.callback = callback
    }

    interface ICountChangeCallback {
        fun add(count: Int): Boolean
        fun minus(count: Int): Boolean
    }
}
