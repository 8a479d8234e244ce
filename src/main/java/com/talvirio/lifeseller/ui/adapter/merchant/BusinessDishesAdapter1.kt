/*
 * Binds one dish cell in the batch-selection grid: its image with a default picture, monthly
 * sales, name and formatted price, plus the selected state of its check view taken from
 * isChildChecked. A tap on the cell is reported as an item-child click on ll_dishes.
 * BatchLoadingUnLoadAdapter1 handles that click by flipping the flag and the count.
 */
package com.talvirio.lifeseller.ui.adapter.merchant

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.CategoryGoods
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.GlideUtil
import com.talvirio.lifeseller.util.SpannableUtils

/**
 * 商家端  批量上架下架菜品
 */
class BusinessDishesAdapter1 : BaseQuickAdapter<CategoryGoods, BaseViewHolder>(R.layout.item_business_dishes1, ArrayList()) {
    override fun convert(helper: BaseViewHolder?, item: CategoryGoods?) {
        val ivDishImg = helper?.getView<ImageView>(R.id.riv_dish_img)
        GlideUtil.into(mContext, item?.goodsImgUrlOne, ivDishImg, R.mipmap.icon_business_dishes_default)


        val tvDishPrice = helper?.getView<TextView>(R.id.tv_dish_price) // 菜品价格
        helper?.setText(R.id.tv_month_sale, "月售" + item?.salesCount)?.setText(R.id.tv_dish_name, item?.goodsName)

        // A null item leaves price null, and String.format then inserts the text "null".
        val price = if (item != null) BigDecimalUtils.showNoZeroTwoFloorStr(item.wholesaleSellPrice) else null
        val shopPriceFormat = String.format(mContext.getString(R.string.shop_price_format), price)
        val priceSpanable = SpannableUtils.formatFoodPrice(shopPriceFormat)
        tvDishPrice?.text = priceSpanable

        val tvDishNamePerSpec = helper?.getView<TextView>(R.id.tv_check_shop_name)
        // The check view's selected state is the only visual sign of whether the dish is chosen.
        tvDishNamePerSpec?.isSelected=item?.isChildChecked!!

        helper?.addOnClickListener(R.id.ll_dishes)
    }
}
