/*
 * Binds each package bean to a row with image, name, price, an update button and a status label. A
 * single isShow flag, shared by all rows, decides whether the update button appears. Taps on that
 * button reach the adapter's child-click listener rather than a handler here. The status label's
 * text and color are picked from the numeric activityStatus.
 */
package com.talvirio.lifeseller.ui.adapter.groupBuyBargain

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.GroupBuyPackageFristBean
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.GlideUtil

/**
 * @Description: 选择套餐
 */
class ChoosePackageGroupBuyAdapter : BaseQuickAdapter<GroupBuyPackageFristBean, BaseViewHolder>(R.layout.item_group_buy_choose_package, ArrayList()) {


    /**
     * 1 shows the update button on every row and any other value hides it. It is read only in
     * convert, so a new value appears only on rows bound after setIsShow.
     */
    private var isShow = 1

    fun setIsShow(isShow : Int) {
        this.isShow = isShow
    }


    override fun convert(helper: BaseViewHolder?, item: GroupBuyPackageFristBean?) {
        GlideUtil.into(mContext,item?.sellSetUrl,helper?.getView<ImageView>(R.id.riv_group_buy_shop_img),R.drawable.icon_default_error_image)
        // The price is formatted by BigDecimalUtils.showNoZeroTwoFloorStr and then prefixed with
        // the yen sign.
        helper?.setText(R.id.tv_group_buy_shop_name,item?.sellSetName)?.setText(R.id.tv_group_buy_price,"¥"+item?.let { BigDecimalUtils.showNoZeroTwoFloorStr(it.sellSetPrice) })
        val tvGroupBuyUpdate = helper?.getView<TextView>(R.id.tv_group_buy_update)
        if(isShow == 1) {
            tvGroupBuyUpdate?.visibility = View.VISIBLE
        }else {
            tvGroupBuyUpdate?.visibility = View.GONE
        }
        // Registering the view id lets BaseQuickAdapter pass taps on the update button to its
        // item-child click listener. The button stays registered even when isShow hides it.
        helper?.addOnClickListener(R.id.tv_group_buy_update)

        val tvGroupBuyStatus = helper?.getView<TextView>(R.id.tv_group_buy_status)
        if (tvGroupBuyStatus != null) {
            // Codes 0 to 6 run from pending release, pending review, review rejected, not started,
            // in progress and ended to taken down. Rejected uses color_ff3838. Ended and taken
            // down use color_ff999999, and the rest use color_1789FA.
            when(item?.activityStatus) {
                0 ->{
                    tvGroupBuyStatus.text = "状态：待发布"
                    tvGroupBuyStatus.setTextColor (ContextCompat.getColor(mContext,R.color.color_1789FA))
                }
                1 ->{
                    tvGroupBuyStatus.text = "状态：待审核"
                    tvGroupBuyStatus.setTextColor (ContextCompat.getColor(mContext,R.color.color_1789FA))
                }
                2 ->{
                    tvGroupBuyStatus.text = "状态：审核不通过"
                    tvGroupBuyStatus.setTextColor (ContextCompat.getColor(mContext,R.color.color_ff3838))
                }
                3 ->{
                    tvGroupBuyStatus.text = "状态：待开始"
                    tvGroupBuyStatus.setTextColor (ContextCompat.getColor(mContext,R.color.color_1789FA))
                }
                4 ->{
                    tvGroupBuyStatus.text = "状态：进行中"
                    tvGroupBuyStatus.setTextColor (ContextCompat.getColor(mContext,R.color.color_1789FA))
                }
                5 ->{
                    tvGroupBuyStatus.text = "状态：已结束"
                    tvGroupBuyStatus.setTextColor (ContextCompat.getColor(mContext,R.color.color_ff999999))
                }
                6 ->{
                    tvGroupBuyStatus.text = "状态：已下架"
                    tvGroupBuyStatus.setTextColor (ContextCompat.getColor(mContext,R.color.color_ff999999))
                }
                else ->{
                    tvGroupBuyStatus.text = ""
                    tvGroupBuyStatus.setTextColor (ContextCompat.getColor(mContext,R.color.color_ff999999))
                }
            }
        }
    }
}
