/*
 * Renders the goods list as category headers and dish rows from TakeOutDishesEntity. For a dish
 * row it binds the bean, formats the price with a smaller yuan sign, and derives a discount label
 * from the sell and market prices. It also shows the daily purchase limit and picks one status
 * badge by priority. Button taps on the row are registered as child clicks, so a caller-set
 * item-child click listener handles them.
 */
package com.talvirio.lifeseller.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.jaldalia.commodityManagement.databinding.ItemGoodsManageHeaderBinding
import com.jaldalia.tableOrder.utils.BigDecimalUtils
import com.belvivia.basis.utils.ScreenUtil
import com.belvivia.basis.viewholds.DataBindBaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.databinding.GoodsProductItemBinding
import com.talvirio.lifeseller.util.PublicUtil

class TakeOutGoodsAdapter(list: MutableList<TakeOutDishesEntity>?) : BaseMultiItemQuickAdapter<TakeOutDishesEntity, DataBindBaseViewHolder<ViewDataBinding>>(list) {

    init {
        addItemType(TakeOutDishesEntity.TYPE_HEADER, R.layout.item_goods_manage_header)
        addItemType(TakeOutDishesEntity.TYPE_NORMAL, R.layout.goods_product_item)
    }

    override fun convert(helper: DataBindBaseViewHolder<ViewDataBinding>?, item: TakeOutDishesEntity?) {
        helper ?: return
        item ?: return
        // A holder without a binding is skipped entirely, so no text, listeners or badge are set
        // for it.
        val binding = helper.binding ?: return

        when(item.type) {
            TakeOutDishesEntity.TYPE_HEADER->
                (binding as ItemGoodsManageHeaderBinding).item = item.categoryBean
            TakeOutDishesEntity.TYPE_NORMAL-> {
                (binding as GoodsProductItemBinding).data = item.dishes
                val priceStr = ("￥" + BigDecimalUtils.showNoZeroTwoFloorStr(item.dishes.dishSellPrice))
                val priceSpan = SpannableString(priceStr)
                val yuanSize = ScreenUtil.getInstance().sp2px(12f)
                // The span covers only index 0 to 1, the "￥" sign, so the sign is drawn at 12sp
                // while the amount keeps the TextView's own size.
                priceSpan.setSpan(AbsoluteSizeSpan(yuanSize), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                helper.setText(R.id.tv_price, priceSpan)
                val tvDiscount = helper.getView<TextView>(R.id.tv_discount)

                //开关开启
                helper.addOnClickListener(R.id.tv_toggle_state)
                //营销工具
                helper.addOnClickListener(R.id.tv_marketing)
                //是否规格
                helper.addOnClickListener(R.id.tv_select_spec)

                // Like the three calls above, these register child view ids so that taps reach the
                // adapter's item-child click listener instead of the whole-row click.
                helper.addOnClickListener(R.id.tv_share)

                helper.addOnClickListener(R.id.tv_recommend)

                val price: Double = item.dishes.dishSellPrice //售价
                val grossPrice: Double = item.dishes.dishMarketPrice //原价
                // The discount applies only to dishes without specs and only when the market price
                // is non-zero and differs from the sell price, which also avoids dividing by zero.
                // For example, sell 8.0 and market 10.0 give 10*8/10 = 8.0, formatted by
                // showFloorStr to 2 places and followed by "折".
                if (!item.dishes.isSpec()) {
                    if (price != grossPrice && grossPrice != 0.0) {
                        tvDiscount.text = PublicUtil.showFloorStr(10 * price / grossPrice, 2) + "折"
                        tvDiscount.visibility = View.VISIBLE
                    } else {
                        tvDiscount.visibility = View.GONE
                    }
                } else {
                    tvDiscount.visibility = View.GONE
                }
                // The text is always set, but the label is hidden when dishLimit is -999.
                helper.setText(R.id.tv_limited,"每日限购${item.dishes.dishLimit}份")
                //每日限购
                if ( item.dishes.dishLimit != -999 ) {
                    helper.setVisible(R.id.tv_limited,true)
                }
                else helper.setVisible(R.id.tv_limited,false)
                var dishStatus: String
                // The first matching case wins: off shelf, then a stock of 0, then any stock of
                // 100 or less other than 0 and -999, then recommended. For example, a recommended
                // dish with stock 50 shows "仅剩:50份", while stock 200 shows "已推荐".
                dishStatus = when{
                    item.dishes.isOff -> {     //已下架
                        "已下架"
                    }
                    item.dishes.dishNowNumber == 0 -> {     //已售罄
                        "已售罄"
                    }
                    item.dishes.dishNowNumber != -999 && item.dishes.dishNowNumber != 0 && item.dishes.dishNowNumber <= 100 -> {     //仅剩xxx份
                        "仅剩:" + item.dishes.dishNowNumber + "份"
                    }
                    item.dishes.isRecommend -> {    //已推荐
                        "已推荐"
                    }
                    else -> {
                        ""
                    }
                }
                helper.setText(R.id.tv_dish_status,dishStatus)
                // An empty status hides the badge, so a recycled row does not keep the old text
                // visible.
                helper.setVisible(R.id.tv_dish_status, !TextUtils.isEmpty(dishStatus))
                // The background is chosen by comparing the status text, so the recommended colour
                // appears only when no higher-priority status applied.
                if (dishStatus == "已推荐") {
                    helper.setBackgroundRes(R.id.tv_dish_status, R.drawable.shape_1789fa_br6)
                }else{
                    helper.setBackgroundRes(R.id.tv_dish_status, R.drawable.shape_99000000_br6)
                }
            }
        }
        binding.executePendingBindings()
    }
}
