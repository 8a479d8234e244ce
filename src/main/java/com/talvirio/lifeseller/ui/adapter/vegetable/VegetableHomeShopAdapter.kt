/*
 * Binds each shop card in the home shop list and nests a three-column goods grid inside it. covert
 * fills the name, direct-sale tag, purchase hint, distance, market name, minimum order price,
 * monthly sales and notice from a Sell, and hides views whose data is absent. It then gives the
 * inner RecyclerView a fresh VegetableHomeGoodsAdapter holding the shop's goods. Tapping a goods
 * cell opens VegetableHomeActivity for that shop and goods id. getContentView supplies the card
 * layout to BaseAdapter.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvirio.lifeseller.BaseAdapter
import com.talvirio.lifeseller.BaseHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.vegetable.resp.Sell
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableHomeActivity
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.DensityUtil
import com.talvirio.lifeseller.widget.GridSpacingItemDecoration

/**
 * 首页店铺列表
 */
class VegetableHomeShopAdapter : BaseAdapter<Sell> {

    constructor(context: Context, sells: List<Sell>) : super(sells, context)

    override fun covert(holder: BaseHolder?, sell: Sell?, position: Int) {
        if (holder != null && sell != null) {
            val shopNameTV: TextView = holder.view.findViewById(R.id.shopNameTV)
            val directSaleTV: TextView = holder.view.findViewById(R.id.directSaleTV)
            val hasBoughtTV: TextView = holder.view.findViewById(R.id.hasBoughtTV)
            val distanceTV: TextView = holder.view.findViewById(R.id.distanceTV)
            val marketNameLL: LinearLayout = holder.view.findViewById(R.id.marketNameLL)
            val marketNameTV: TextView = holder.view.findViewById(R.id.marketNameTV)
            val sellPriceTV: TextView = holder.view.findViewById(R.id.sellPriceTV)
            val monthAmountTV: TextView = holder.view.findViewById(R.id.monthAmountTV)
            val noticeTV: TextView = holder.view.findViewById(R.id.noticeTV)
            val goodsRV: RecyclerView = holder.view.findViewById(R.id.goodsRV)

            shopNameTV!!.text = sell.sellName
            // Only sellType 1 shows the direct-sale tag.
            if (sell.sellType == 1) {
                directSaleTV!!.visibility = View.VISIBLE
            } else {
                directSaleTV!!.visibility = View.GONE
            }
            // The bought hint is hidden only when buyCounts is exactly 0.
            if (sell.buyCounts == 0) {
                hasBoughtTV!!.visibility = View.GONE
            } else {
                hasBoughtTV!!.visibility = View.VISIBLE
            }
            // Distances of 1 or more go through BigDecimalUtils.showNoZeroOneFloorStr and get a km
            // suffix. Shorter ones become whole metres by truncation: 0.4567 gives 456.7, then
            // 456m.
            if (sell.distance >= 1) {
                val distanceKm = BigDecimalUtils.showNoZeroOneFloorStr(sell.distance)
                distanceTV!!.text = "${distanceKm}km"
            } else {
                val distanceKm = sell.distance
                val distanceMetres: Double = 1000 * distanceKm
                val distance: Int = distanceMetres.toInt()
                distanceTV!!.text = "${distance}m"
            }
            if (TextUtils.isEmpty(sell.marketName)) {
                marketNameLL!!.visibility = View.GONE
            } else {
                marketNameLL!!.visibility = View.VISIBLE
                marketNameTV!!.text = sell.marketName
            }
            sellPriceTV!!.text = "起送价 ¥" + BigDecimalUtils.showNoZeroTwoFloorStr(sell.sellPrice)
            if (sell.monthOrderAmount > 0) {
                monthAmountTV!!.visibility = View.VISIBLE
                monthAmountTV!!.text = "月售 " + sell.monthOrderAmount
            } else {
                monthAmountTV!!.visibility = View.GONE
            }
            if (TextUtils.isEmpty(sell.notice)) {
                noticeTV!!.visibility = View.GONE
            } else {
                noticeTV!!.visibility = View.VISIBLE
                // The notice is wrapped in curly quotation marks.
                noticeTV!!.text = "“" + sell.notice + "”"
            }

            // A new inner adapter is created on each bind, and its click listener captures the
            // sell of this bind.
            val vegetableHomeGoodsAdapter = VegetableHomeGoodsAdapter()
            goodsRV!!.layoutManager = GridLayoutManager(mContext, 3)
            val itemDecorationCount: Int = goodsRV.itemDecorationCount
            // Holders are recycled, so the grid may already carry the spacing decoration from an
            // earlier bind. Adding it only when none exists keeps the spacing from stacking.
            if (itemDecorationCount == 0) {
                val spacing: Int = DensityUtil.dip2px(6f, mContext)
                goodsRV.addItemDecoration(GridSpacingItemDecoration(3, spacing, false))
            }
            goodsRV.adapter = vegetableHomeGoodsAdapter
            vegetableHomeGoodsAdapter.setNewData(sell.goodsList)
            // position indexes sell.goodsList, the same list passed to setNewData. mContext must
            // be an Activity for the cast to gotoPage to succeed.
            vegetableHomeGoodsAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                VegetableHomeActivity.gotoPage(mContext as Activity, sell.id, sell.goodsList[position].id)
            }
        }
    }

    override fun getContentView(viewType: Int): Int {
        return R.layout.item_vegetable_home_shop
    }
}
