/*
 * Binds each AdvertItem into an advert row. advertType picks the image, title, description and
 * price or red-packet views, and then the review status and end date are applied to every row. A
 * tap on the row's click layout goes to the Click callback, so setClickListener (or an assignment
 * to click) must come before any tap, because the handler asserts it is non-null. Types 1 to 3
 * each set all four price and red-packet visibilities, because recycled rows would otherwise keep
 * the previous item's state.
 */
package com.talvirio.lifeseller.ui.adapter.advert

import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.advert.AdvertItem
import com.talvirio.lifeseller.util.DateUtils
import com.talvirio.lifeseller.util.GlideUtil

class AdvertListAdapter :
    BaseQuickAdapter<AdvertItem,
            BaseViewHolder>(R.layout.item_advert_list, ArrayList()){
    /**
     * Holds the callback that receives tapped adverts; it stays null until a caller sets it.
     */
    var click: Click? = null

    override fun convert(helper: BaseViewHolder?, item: AdvertItem?) {
        // The row is left unbound when the library passes a null holder or item.
        if (item == null || helper == null)return

        val imgRiv: RoundedImageView = helper.getView(R.id.riv_advert_item_img)
        val redNumLayout: LinearLayout = helper.getView(R.id.ll_advert_item_red_num)
        val redNumTv: TextView = helper.getView(R.id.tv_advert_item_red_num)
        val titleTv: TextView = helper.getView(R.id.tv_advert_item_title)
        val statusTv : TextView = helper.getView(R.id.tv_advert_item_status)
        val desTv: TextView = helper.getView(R.id.tv_advert_item_des)
        val timeTv: TextView = helper.getView(R.id.tv_advert_item_time)
        val oldPriceTv: TextView = helper.getView(R.id.tv_advert_item_old_price)
        val newPriceTv: TextView = helper.getView(R.id.tv_advert_item_new_price)
        val newPriceTagTv: TextView = helper.getView(R.id.tv_advert_item_new_price_tag)
        val refuseReasonTv: TextView = helper.getView(R.id.tv_advert_item_refuse_reason)
        val clickLayout: LinearLayout = helper.getView(R.id.ll_item_click)

        //一。设置公有数据
        if (item.advertType == 1){//菜品推广
            redNumLayout.visibility = View.GONE

            GlideUtil.into(mContext,item.dish.dishPic,imgRiv,R.mipmap.icon_red_envelope)

            titleTv.text = item.dish.dishName
            desTv.text = "限时特价菜"

            // When the market and selling prices are equal there is no discount, so only the
            // selling price shows. For example, market 30 and selling 30 hide the old price, while
            // market 38 and selling 30 show 38 struck through beside 30.
            if (item.dish.dishMarketPrice == item.dish.dishSellPrice){
                oldPriceTv.visibility = View.GONE
                newPriceTagTv.visibility = View.VISIBLE
                newPriceTv.visibility = View.VISIBLE
                newPriceTv.text = item.dish.dishSellPrice.toString()
            }else{
                oldPriceTv.visibility = View.VISIBLE
                newPriceTagTv.visibility = View.VISIBLE
                newPriceTv.visibility = View.VISIBLE
                oldPriceTv.text = item.dish.dishMarketPrice.toString()
                oldPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                newPriceTv.text = item.dish.dishSellPrice.toString()
            }

        }else if (item.advertType == 2){//普通红包商家广告
            redNumLayout.visibility = View.VISIBLE
            oldPriceTv.visibility = View.GONE
            newPriceTagTv.visibility = View.GONE
            newPriceTv.visibility = View.GONE

            redNumTv.text = item.redPackage.price.toString()

            // Red-packet adverts always show the bundled red-envelope drawable instead of a remote
            // picture.
            Glide.with(mContext).load(R.mipmap.icon_red_envelope).into(imgRiv)

            // The ticket count is totalNumber times containsNumber. A price of 5 with totalNumber
            // 10 and containsNumber 2 gives a title with 5 and 20 tickets.
            titleTv.text = item.redPackage.price.toString()+"元红包(${(item.redPackage.totalNumber * item.redPackage.containsNumber)}张）"
            desTv.text = "使用有效期${item.redPackage.availabilityDays}天｜自发放日起${item.redPackage.sendEffectiveDays}天内领取"

        }else if (item.advertType == 3){//店铺推广
            redNumLayout.visibility = View.GONE
            oldPriceTv.visibility = View.GONE
            newPriceTagTv.visibility = View.GONE
            newPriceTv.visibility = View.GONE

            GlideUtil.into(mContext,item.shopExtensionPic,imgRiv,R.mipmap.icon_red_envelope)

            titleTv.text = item.sellName
            desTv.text = "店铺推广"
        }

        //设置审核的状态   (审核状态(0审核中 1审核未通过 2审核通过))
        if (item.examineStatus == 0){
            statusTv.visibility = View.VISIBLE
            refuseReasonTv.visibility = View.GONE
            statusTv.text = "审核中"
            statusTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_1789FA))

        }else if (item.examineStatus ==1){
            statusTv.visibility = View.VISIBLE
            refuseReasonTv.visibility = View.VISIBLE
            statusTv.text = "审核未通过"
            statusTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff4A26))
            refuseReasonTv.text = "审核未通过原因：${item.examineDescription}"

        }else if (item.examineStatus == 2){
            statusTv.visibility = View.GONE
            refuseReasonTv.visibility = View.GONE
        }


        timeTv.text = "截止日期:"+ DateUtils.getYearMonthDate(item.endTime)


        // The bound item is passed straight to the callback when the inner layout is tapped.
        clickLayout.setOnClickListener {
            click!!.click(item)
        }

    }

    /**
     * Replaces any earlier callback. Every row's click layout uses the stored callback.
     */
    fun setClickListener(click: Click){
        this.click = click
    }


    interface Click{
        fun click(advertItem:AdvertItem)
    }
}
