/*
 * Binds dish image choices into grid cells. Each picture loads through GlideUtil with a food
 * placeholder, and the check icon's selected state follows the item's checked flag.
 */
package com.talvirio.lifeseller.ui.adapter.businessphoto

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.businessphoto.DishImageSelectBean
import com.talvirio.lifeseller.util.GlideUtil

class UploadFoodPicturesAdapter() : BaseQuickAdapter<DishImageSelectBean, BaseViewHolder>(R.layout.item_food_pic) {

    override fun convert(helper: BaseViewHolder?, item: DishImageSelectBean?) {
        val foodPicImage: ImageView? = helper?.getView(R.id.imageview)
        GlideUtil.into(mContext,item?.imgUrl,foodPicImage,R.mipmap.icon_food_pic_default)

        val isCheckIv: ImageView? = helper?.getView(R.id.iv_isCheck)
        // A null item also leaves the icon selected.
        isCheckIv?.isSelected = (item == null) || item.checked

    }

}
