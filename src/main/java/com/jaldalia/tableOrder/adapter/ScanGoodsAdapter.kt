/*
 * Shows scanned goods in a multi-type list, with type 1 rows as category headers and type 0 rows
 * as dishes, both filled through data binding. Dish rows get a struck-through market price and
 * child click listeners on three views. The price text is built as a styled string: a small
 * currency sign, a bold amount, and for spec dishes a trailing small grey suffix. setCheck stores
 * a position and redraws the whole list.
 */
package com.jaldalia.tableOrder.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.jaldalia.commodityManagement.databinding.ItemGoodsManageHeaderBinding
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.bean.DishesEntity
import com.jaldalia.tableOrder.databinding.ItemScanGoodsBinding
import com.jaldalia.tableOrder.utils.BigDecimalUtils
import com.belvivia.basis.utils.ScreenUtil
import com.belvivia.basis.viewholds.DataBindBaseViewHolder

class ScanGoodsAdapter(list: MutableList<DishesEntity>?) :
    BaseMultiItemQuickAdapter<DishesEntity, DataBindBaseViewHolder<ViewDataBinding>>(list) {
    private var checked: Int = 0

    init {
        // These type numbers must match DishesEntity.type, since convert casts the binding by that
        // same number.
        addItemType(1, R.layout.item_goods_manage_header)
        addItemType(0, R.layout.item_scan_goods)
    }

    override fun convert(helper: DataBindBaseViewHolder<ViewDataBinding>?, item: DishesEntity?) {
        if (helper == null) return
        if (item == null) return

        val binding = helper.binding
        if (binding != null) {
            when (item.type) {
                1 -> {
                    val headerBinding = binding as ItemGoodsManageHeaderBinding
                    headerBinding.item = item.categoryBean?.categoryName
                }
                0 -> {
                    val contentBinding = binding as ItemScanGoodsBinding
                    contentBinding.data = item.dishes
                    contentBinding.showMarketPrice = item.dishes?.isShowMarketPrice()
                    val tvMarketPrice = contentBinding.tvMarketPrice
                    val paint = tvMarketPrice.paint
                    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    // These views' clicks go to the adapter's item child click listener rather
                    // than the row click.
                    helper.addOnClickListener(R.id.tv_toggle_state)
                    helper.addOnClickListener(R.id.tv_modify_stock)
                    helper.addOnClickListener(R.id.tv_select_spec)

                    //处理价格展示
                    var priceStr = "￥${BigDecimalUtils.showNoZeroTwoFloorStr(item.dishes.sellPriceDouble)}"
                    // The length is taken before the suffix is added, so the bold span covers only
                    // the sign and amount. For example, with a formatted amount of "12.5", "￥12.5"
                    // has length 5, and a spec dish becomes "￥12.5 起" with length 7.
                    val priceLength = priceStr.length
                    if (item.dishes.isSpecType) {
                        priceStr = "$priceStr 起"
                    }
                    //对价格进行大小处理
                    val priceSpannableString = SpannableString(priceStr)
                    // 12sp is converted to pixels because AbsoluteSizeSpan takes a pixel size
                    // here.
                    val priceLittleSize = ScreenUtil.getInstance().sp2px(12f)
                    //先设置价格符号的大小
                    priceSpannableString.setSpan(
                        AbsoluteSizeSpan(priceLittleSize),
                        0,
                        1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    //如果有起的存在，处理他的大小和颜色
                    if (item.dishes.isSpecType) {
                        //结尾起字的大小和颜色
                        priceSpannableString.setSpan(
                            AbsoluteSizeSpan(priceLittleSize),
                            priceStr.length - 1,
                            priceStr.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // In the length-7 example, the size and grey color spans both cover index
                        // 6 to 7, which is the final character only.
                        priceSpannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#999999")),
                            priceStr.length - 1,
                            priceStr.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    // Covers 0 to priceLength, which is 0 to 5 in the example, so the suffix stays
                    // regular weight.
                    priceSpannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        priceLength,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    helper.setText(R.id.tv_price, priceSpannableString)
                }
            }
            // Applies the bindings now rather than on the next frame, so the recycled row shows
            // this item's data when drawn.
            binding.executePendingBindings()
        }
    }

    fun setCheck(position: Int) {
        this.checked = position
        // Redraws every row, not just the old and new positions.
        notifyDataSetChanged()
    }
}
