/*
 * Binds one Dish per list row: image, dish name, salesCount after the 月售 prefix, a formatted and
 * styled price, and a selected state taken from isChildChecked. Taps on ll_dishes go to the
 * adapter's item-child click listener, not the row click listener.
 */
package com.talvirio.lifeseller.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.Dish
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.GlideUtil
import com.talvirio.lifeseller.util.SpannableUtils

class BusinessDishesAdapter : BaseQuickAdapter<Dish, BaseViewHolder>(R.layout.item_business_dishes, ArrayList()) {

    override fun convert(helper: BaseViewHolder?, item: Dish?) {

        val dishImage = helper?.getView<ImageView>(R.id.riv_dish_img)
        // icon_business_dishes_default is passed to GlideUtil as the default image for this row.
        GlideUtil.into(mContext,item?.dishImgUrl,dishImage,R.mipmap.icon_business_dishes_default)

        val view = helper?.getView<TextView>(R.id.tv_dish_price)
        helper?.setText(R.id.tv_month_sale,"月售"+item?.salesCount)
                ?.setText(R.id.tv_dish_name, item?.dishName)

        // The price goes through three steps in order: showNoZeroTwoFloorStr turns dishSellPrice
        // into a string, shop_price_format wraps it, and formatFoodPrice styles the whole text, so
        // styling must come last.
        val price = item?.let { BigDecimalUtils.showNoZeroTwoFloorStr(it.dishSellPrice) }
        val text = String.format(mContext.getString(R.string.shop_price_format), price)
        val foodPrice = SpannableUtils.formatFoodPrice(text)
        view?.text = foodPrice

        // Setting the selected state on every bind stops a recycled row from keeping the previous
        // dish's state.
        helper?.getView<TextView>(R.id.tv_check_shop_name)?.isSelected = item?.isChildChecked!!

        helper?.addOnClickListener(R.id.ll_dishes)
    }

}
