/*
 * Shows a cart bar that keeps its own copy of the dish list from CartManager and redraws the badge
 * count, cart icon, labels and total price whenever the cart changes. It registers with
 * CartManager in the constructor and again on attach, and unregisters on detach. Tapping confirm
 * publishes the current list through a LiveData in a private VMsHelper, and observeOrderConfirm
 * exposes that LiveData to a lifecycle owner. Tapping the cart is forwarded to the listener only
 * while the list is not empty.
 */
package com.jaldalia.tableOrder.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.cart.CartDishInfo
import com.jaldalia.tableOrder.cart.CartManager
import com.jaldalia.tableOrder.cart.ICartChangeCallback
import com.jaldalia.tableOrder.databinding.TosWidgetCartLayoutBinding
import com.jaldalia.tableOrder.net.VMsHelper
import com.jaldalia.tableOrder.utils.BigDecimalUtils
import com.belvivia.basis.utils.ScreenUtil

/**
 * 描述:
 *   购物车控件
 */
class TosCartLayout : RelativeLayout,ICartChangeCallback {
    private var bind: TosWidgetCartLayoutBinding
    private val vmHelper: VMsHelper by lazy { VMsHelper() }
    /**
     * The list starts empty, so the first updateCartBage call in the constructor shows the empty
     * state until CartManager reports dishes.
     */
    private var selectedDishList: ArrayList<CartDishInfo> = ArrayList()
    private var cartClickListener: OnClickListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.tos_widget_cart_layout, null, false)
        addView(inflate, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        bind = DataBindingUtil.bind(inflate)!!
        bind.onClickConfirm = OnClickListener {
            if (selectedDishList.isNotEmpty()) {
                // This class only replaces the list reference and never edits the list, so the
                // list handed to observers is not changed by later cart updates.
                vmHelper.getArrayListLiveData(CartDishInfo::class.java).postValue(selectedDishList)
            }
        }
        bind.onClickCart = OnClickListener {
            if (selectedDishList.isNotEmpty()) {
                cartClickListener?.onClick(it)
            }
        }
        updateCartBage()
        CartManager.observeCartChange(this)
    }

    fun observeOrderConfirm(owner: LifecycleOwner, observer: Observer<ArrayList<CartDishInfo>>) {
        vmHelper.getArrayListLiveData(CartDishInfo::class.java).observe(owner, observer)
    }

    fun setOnCartClickListener(listener: OnClickListener) {
        cartClickListener = listener
    }

    private fun updateCartBage() {
        // The badge shows the sum of selectedCount, not the number of dishes; for example, two
        // dishes with 2 and 3 show 5.
        var count = 0
        selectedDishList.forEach {
            count += it.selectedCount
        }
        bind.count = count
        if (count > 0) {
            bind.ivCartState.setImageResource(R.mipmap.icon_shop_car)
            bind.cartRightText = "确认加菜"
        } else {
            bind.ivCartState.setImageResource(R.mipmap.icon_shop_car_empty)
            bind.cartRightText = "未选择商品"

            // The price text view is written only in this empty branch, and the total itself goes
            // through cartTotalPrice in updateTotalPrice.
            val priceStr = "未选择商品"
            bind.tvCartPrice.text = priceStr
        }
        updateTotalPrice()
    }

    /**
     * 更新总价
     */
    private fun updateTotalPrice() {
        if (selectedDishList.isEmpty()) {
            bind.cartTotalPrice = SpannableString("未选购商品")
            return
        }
        // Multi-spec dishes add only their spec price to amount. Only single-spec dishes add to
        // marketPriceTotal.
        var amount = 0.00
        var marketPriceTotal = 0.00
        // For example, a single-spec dish selling at 10 with market price 12 and count 2 adds 20
        // to amount and 24 to marketPriceTotal. A multi-spec dish at spec price 8 and count 1 then
        // raises amount to 28 while marketPriceTotal stays 24.
        for (cartDishInfo in selectedDishList) {
            if (cartDishInfo.dish.isSpecType) { //多规格
                amount = BigDecimalUtils.add(
                    amount,
                    cartDishInfo.getSpecDishPrice() * cartDishInfo.selectedCount
                )
            } else { //单规格
                amount = BigDecimalUtils.add(
                    amount,
                    cartDishInfo.dish.sellPriceDouble * cartDishInfo.selectedCount
                )
                marketPriceTotal = BigDecimalUtils.add(
                    marketPriceTotal,
                    cartDishInfo.dish.marketPriceDouble * cartDishInfo.selectedCount
                )
            }
        }
        var showStr = "¥" + BigDecimalUtils.showNoZeroTwoFloorStr(amount)
        var lineStart = 0
        // In the example above, 24 is not above 28, so no market price is shown. With amount 20
        // and market price 24, the string becomes "¥20¥24" if the amounts format as 20 and 24, and
        // lineStart becomes 3.
        if (marketPriceTotal > 0 && marketPriceTotal > amount) { //市场价大于0且高于售价，才显示
            lineStart = showStr.length //需要划线的开始位置
            showStr = "$showStr¥" + BigDecimalUtils.showNoZeroTwoFloorStr(marketPriceTotal)
        }
        val spanText: SpannableString = SpannableString(showStr)
        // lineStart is above 0 only when the market price was appended, because showStr always
        // begins with at least "¥".
        if (lineStart > 0) {
            // All three spans cover the same range, from lineStart to the end: grey color, 12sp
            // size and strikethrough, so only the appended market price is styled.
            val txtSize12: Int = ScreenUtil.getInstance().sp2px(12f)
            spanText.setSpan(
                ForegroundColorSpan(Color.parseColor("#afaeb6")), lineStart, showStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanText.setSpan(
                AbsoluteSizeSpan(txtSize12),
                lineStart,
                showStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanText.setSpan(
                StrikethroughSpan(),
                lineStart,
                showStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        bind.cartTotalPrice = spanText
    }

    override fun onCartChanged(newDishes: ArrayList<CartDishInfo>) {
        // Copying keeps this view's list independent of whatever list CartManager passes and may
        // reuse.
        selectedDishList = ArrayList(newDishes)
        updateCartBage()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The constructor has already registered this view, and a detach unregisters it. Removing
        // before adding re-registers it after a reattach without adding a second registration from
        // this view.
        CartManager.removeObserver(this)
        CartManager.observeCartChange(this)
    }

    override fun onDetachedFromWindow() {
        // The constructor and onAttachedToWindow register this view with CartManager. Removing it
        // here stops cart callbacks after detach.
        CartManager.removeObserver(this)
        super.onDetachedFromWindow()
    }

}
