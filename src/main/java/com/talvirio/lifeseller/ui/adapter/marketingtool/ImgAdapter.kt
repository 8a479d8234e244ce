/*
 * Binds one picture URL into each cell of an image grid and rounds only the corners on the grid's
 * outer edge. Which corners are rounded depends on the cell's adapter position and the adapter's
 * item count, in setCornerRadius order: top-left, top-right, bottom-left, bottom-right.
 */
package com.talvirio.lifeseller.ui.adapter.marketingtool

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.util.GlideUtil

import io.itimetraveler.widget.utils.DisplayUtil

class ImgAdapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_business_dynamic_details_img){

	override fun convert(helper: BaseViewHolder?, item: String?) {
		helper?:return
		// A null or empty URL returns before any loading or rounding.
		if (TextUtils.isEmpty(item))return
		val imgIV = helper.getView<RoundedImageView>(R.id.imgIV)
		val radius = DisplayUtil.dip2px(mContext,6).toFloat()
		GlideUtil.into(mContext,item,imgIV, R.mipmap.icon_business_dynamic_default)
		// Traced cases: with 3 items, cell 0 rounds its left side and cell 2 its right side,
		// making one row. With 6 items, cells 0, 2, 3 and 5 round top-left, top-right, bottom-left
		// and bottom-right, making a 3-column, 2-row grid. With 9 items, cells 0, 2, 6 and 8 are
		// the corners.
		when(helper.adapterPosition){
			0 -> {
				if (itemCount == 1){
					imgIV?.setCornerRadius(radius,radius,radius,radius)
				}else if (2 <= itemCount && 3 >= itemCount){
					imgIV?.setCornerRadius(radius,0f,radius,0f)
				}else if (4 <= itemCount && 9 >= itemCount){
					imgIV?.setCornerRadius(radius,0f,0f,0f)
				}
			}
			1 -> {
				if (itemCount == 2){
					imgIV?.setCornerRadius(0f,radius,0f,radius)
				}else {
					imgIV?.setCornerRadius(0f,0f,0f,0f)
				}
			}
			2 -> {
					if (itemCount == 3){
						imgIV?.setCornerRadius(0f,radius,0f,radius)
					}else{
						imgIV?.setCornerRadius(0f,radius,0f,0f)
					}
			}
			3 -> {
				if (4 <= itemCount && 6 >= itemCount){
					imgIV?.setCornerRadius(0f,0f,radius,0f)
				}else {
					imgIV?.setCornerRadius(0f,0f,0f,0f)
				}
			}
			4 -> {
				imgIV?.setCornerRadius(0f,0f,0f,0f)
			}
			5 -> {
				if (itemCount == 6){
					imgIV?.setCornerRadius(0f,0f,0f,radius)
				}else{
					imgIV?.setCornerRadius(0f,0f,0f,0f)
				}
			}
			6 -> imgIV?.setCornerRadius(0f,0f,radius,0f)
			7 -> imgIV?.setCornerRadius(0f,0f,0f,0f)
			8 -> imgIV?.setCornerRadius(0f,0f,0f,radius)
		}
	}
}
