/*
 * Binds one RefundDetailsResp per row: image from dishImgUrl, dish name, quantity with an x
 * prefix, and unit price formatted by showNoZeroTwoFloorStr. No child clicks are registered, so
 * the rows only display data.
 */
package com.talvirio.lifeseller.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.RefundDetailsResp
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.GlideUtil

class RefundDetailsShopAdapter : BaseQuickAdapter<RefundDetailsResp, BaseViewHolder>(R.layout.item_refund_details_shop, ArrayList()) {


    override fun convert(helper: BaseViewHolder?, item: RefundDetailsResp?) {
        val image = helper?.getView<ImageView>(R.id.riv_refund_details_img)
        GlideUtil.into(mContext,item?.dishImgUrl, image, 0)

        helper?.setText(R.id.tv_refund_details_shop_name, item?.dishOrderName)
                ?.setText(R.id.tv_refund_number, "x${item?.orderNumber}")
                ?.setText(R.id.tv_refund_details_price, item?.let { BigDecimalUtils.showNoZeroTwoFloorStr(it.unitPrice) })
    }


}
