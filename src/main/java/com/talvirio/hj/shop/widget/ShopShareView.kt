/*
 * Builds a shop card that is never placed on screen and turns it into a Bitmap. The constructor
 * inflates the layout, keeps the context and binds the views. setShopThumb and addDiscountInfo
 * fill the card and return the same instance so calls can be chained. getBitmap draws the card at
 * 226 by 184 dp. Discount tags build up across calls rather than replacing earlier ones.
 */
package com.talvirio.hj.shop.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.util.ImageUtils
import com.talvirio.lifeseller.util.ScreenUtil

class ShopShareView(context: Context) {
    @BindView(R.id.iv_dish_thumb) lateinit var ivShopThumb: ImageView
    @BindView(R.id.layout_discounts) lateinit var discountContainer:LinearLayout
    @BindView(R.id.iv_pic_rb) lateinit var ivRB:ImageView
    /**
     * Kept for Glide and for creating the tag TextViews in addDiscountInfo.
     */
    private var mContext:Context
    private var rootView:View

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_share_mini_app_shop, null, false)
        mContext =  context
        ButterKnife.bind(this,rootView)
    }

    fun setShopThumb(thumbUrl:String):ShopShareView{
        // Glide loads the URL asynchronously, so the thumbnail appears only when loading finishes,
        // unlike the Bitmap overload, which sets it at once.
        Glide.with(mContext).load(thumbUrl).into(ivShopThumb)
        return this
    }

    fun setShopThumb(bitmap: Bitmap):ShopShareView{
        ivShopThumb.setImageBitmap(bitmap)
        return this
    }

    fun addDiscountInfo(tags:  List<String>?):ShopShareView {
        // A null list adds nothing but still returns this.
        if(tags!=null){
            // One params instance is shared by every tag: wrap-content with a 4 dp end margin that
            // spaces the tags apart.
            var layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            var padding =ScreenUtil.getInstance().dip2px(4f)
            layoutParams.marginEnd = padding
            // Each tag becomes a new TextView appended to discountContainer and none is ever
            // removed, so two calls with [A] leave two views.
            tags.forEach {
                var tv = TextView(mContext)
                tv.gravity = Gravity.CENTER
                tv.setBackgroundResource(R.drawable.shape_bg_e85336_r4_s)
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                tv.setPadding(padding, padding, padding, padding)
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff4a26))
                tv.text = it
                discountContainer.addView(tv, layoutParams)
            }
        }
        return this
    }

    fun getBitmap(): Bitmap {
        // Passes rootView and 226 by 184 dp converted to pixels to ImageUtils.
        return ImageUtils.getViewBitmap(rootView,ScreenUtil.getInstance().dip2px(226f),ScreenUtil.getInstance().dip2px(184f))
    }
}
