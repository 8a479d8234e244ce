/*
 * Builds a dish card that is never placed on screen and turns it into a Bitmap. The constructor
 * inflates the layout and binds the five views. The setters then fill in the thumbnail, shop name,
 * prices and spec label, and getBitmap draws the result at 226 by 180 dp. setIsMutipleSpec and
 * setOriginalPrice both control tvOrgPrice's visibility and share the ismultipleSpec flag.
 */
package com.talvirio.hj.shop.widget

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.ImageUtils
import com.talvirio.lifeseller.util.ScreenUtil
import com.talvirio.lifeseller.util.TextViewUtils

class DishShareView(context: Context){
    /**
     * Stored so that setOriginalPrice keeps the original price hidden for multi-spec dishes when
     * it is called after setIsMutipleSpec.
     */
    private var ismultipleSpec = false
    @BindView(R.id.iv_dish_thumb) lateinit var ivDishThumb:ImageView
    @BindView(R.id.tv_shop_name)  lateinit var tvShopName:TextView
    @BindView(R.id.tv_price_original) lateinit var tvOrgPrice:TextView
    @BindView(R.id.tv_price_actual) lateinit var tvActPrice:TextView
    @BindView(R.id.tv_spec_type)  lateinit var tvSpecType:TextView
    private lateinit var rootView:View

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_share_mini_app_dish, null, false)
        // Fills the lateinit view fields from rootView; every setter relies on this having run
        // during construction.
        ButterKnife.bind(this,rootView)
    }

    fun setDishThumb(bitmap: Bitmap):DishShareView{
        ivDishThumb.setImageBitmap(bitmap)
        return this
    }

    fun setShopName(shopName:String):Unit{
        tvShopName.text = shopName
    }

    /**
     * Multi-spec shows the spec label and hides the original price; single-spec does the reverse.
     */
    fun setIsMutipleSpec(ismultipleSpec:Boolean):Unit{
        tvSpecType.visibility = if(ismultipleSpec) View.VISIBLE else View.GONE
        tvOrgPrice.visibility = if(ismultipleSpec) View.GONE else View.VISIBLE
        this.ismultipleSpec = ismultipleSpec
    }

    fun setActualPrice(price:Double):Unit{
        tvActPrice.text = BigDecimalUtils.showNoZeroTwoFloorStr(price)
    }

    fun setOriginalPrice(price:Double):Unit{
        // A price of zero or less leaves the label untouched, so setOriginalPrice(0.0) changes
        // neither its text nor its visibility.
        if(price>0) {
            tvOrgPrice.visibility = if (ismultipleSpec) View.GONE else View.VISIBLE
            tvOrgPrice.text = String.format(
                tvOrgPrice.context.getString(R.string.format_original_price),
                BigDecimalUtils.showNoZeroTwoFloorStr(price)
            )
            TextViewUtils.addAbadonLine(tvOrgPrice)
        }
    }

    /**
     * Passes rootView and 226 by 180 dp converted to pixels to ImageUtils; call it after the
     * setters so the content is already in place.
     */
    fun getBitmap(): Bitmap {
        return ImageUtils.getViewBitmap(rootView,ScreenUtil.getInstance().dip2px(226f),ScreenUtil.getInstance().dip2px(180f))
    }
}
