/*
 * Binds one goods cell in a shop's product grid. It loads the first goods image with Glide and
 * shows monthly sales, the name and the wholesale selling price. The market price appears only
 * when the goods sell below it. The adapter starts empty, and the caller fills it through
 * setNewData.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.vegetable.resp.Goods
import com.talvirio.lifeseller.util.TextViewUtils

/**
 * 首页店铺商品列表
 */
class VegetableHomeGoodsAdapter : BaseQuickAdapter<Goods, BaseViewHolder> {

    constructor() : super(R.layout.item_vegetable_home_goods)

    override fun convert(helper: BaseViewHolder?, item: Goods?) {
        // A null holder or item leaves the cell unbound instead of throwing.
        if (helper != null && item != null) {
            val goodsIV: RoundedImageView = helper.getView(R.id.goodsIV)
            val amountTV: TextView = helper.getView(R.id.amountTV)
            val goodsNameTV: TextView = helper.getView(R.id.goodsNameTV)
            val priceTV: TextView = helper.getView(R.id.priceTV)
            val originalPriceTV: TextView = helper.getView(R.id.originalPriceTV)

            // The default dish icon is shown both while the image loads and when loading fails.
            Glide.with(mContext).load(item.goodsImgUrlOne).apply(
                RequestOptions().placeholder(R.mipmap.icon_default_dish).error(
                    R.mipmap.icon_default_dish
                )
            ).into(goodsIV)
            amountTV.text = "月售" + item.monthGoodsAmount
            goodsNameTV.text = item.goodsName
            priceTV.text = item.wholesaleSellPrice.toString()
            // With a selling price of 8.5 and a market price of 10, the view shows "¥10". An equal
            // or higher selling price sets the view to GONE, so it takes no space.
            if (item.wholesaleSellPrice < item.wholesaleMarketPrice) {
                originalPriceTV.visibility = View.VISIBLE
                originalPriceTV.text = "¥" + item.wholesaleMarketPrice
                TextViewUtils.addAbadonLine(originalPriceTV)
            } else {
                originalPriceTV.visibility = View.GONE
            }
        }
    }
}
