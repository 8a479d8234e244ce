/*
 * Shows a centered success dialog that previews a newly created advert in one of three forms
 * chosen by type: 1 shows a dish with its prices, 2 a red package, and 3 a promotion image. The
 * init block finds the views in one inflated layout and sets their content and visibility.
 * onCreate then attaches that layout and sizes the window, so every view is set up before the
 * dialog appears. Each type reads only its own argument, so the dish and red package may be null
 * when another type is used.
 */
package com.talvirio.lifeseller.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.advert.Dish
import com.talvirio.lifeseller.bean.advert.RedPackage
import com.talvirio.lifeseller.util.GlideUtil

class AdvertCreateSuccessDialog(context: Context, type:Int, dish: Dish?=null, red: RedPackage?=null,image:String) : Dialog(context, R.style.MessageDialogStyle) {

    private val mContext: Context? = context
    /**
     * Inflated with no parent so it can become the dialog's content view in onCreate; every
     * findViewById in init searches this view.
     */
    private val mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_advert_dialog, null)

    init {
        mDialogView.findViewById<ImageView>(R.id.btn_pos).setOnClickListener{
            dismiss()
        }

        val topBg = mDialogView.findViewById<RelativeLayout>(R.id.rl_advert_top_bg)
        val foodOrRedLayout  = mDialogView.findViewById<LinearLayout>(R.id.ll_advert_foodorred)
        val itemImage  = mDialogView.findViewById<RoundedImageView>(R.id.riv_advert_item_img)
        val redNumLayout  = mDialogView.findViewById<LinearLayout>(R.id.ll_advert_item_red_num)
        val redNumText = mDialogView.findViewById<TextView>(R.id.tv_advert_item_red_num)
        val titleText = mDialogView.findViewById<TextView>(R.id.tv_advert_item_title)
        val desText = mDialogView.findViewById<TextView>(R.id.tv_advert_item_des)
        val timeText = mDialogView.findViewById<TextView>(R.id.tv_advert_item_time)
        val newPriceTag = mDialogView.findViewById<TextView>(R.id.tv_advert_item_new_price_tag)
        val newPriceText = mDialogView.findViewById<TextView>(R.id.tv_advert_item_new_price)
        val oldPriceText = mDialogView.findViewById<TextView>(R.id.tv_advert_item_old_price)
        val todoText = mDialogView.findViewById<TextView>(R.id.tv_dialog_advert_todo)
        val tuiguangLayout = mDialogView.findViewById<RelativeLayout>(R.id.rl_advert_item_img_tuiguang)
        val tuiguangImage = mDialogView.findViewById<RoundedImageView>(R.id.riv_advert_item_img_tuiguang)

        // A type other than 1, 2 or 3 matches no branch, so the layout stays as inflated and only
        // the close button is wired.
        when(type){
            1->{
                todoText.setText("去下单")
                topBg.background = context.resources.getDrawable(R.mipmap.icon_advert_food)
                foodOrRedLayout.visibility = View.VISIBLE
                tuiguangLayout.visibility = View.GONE
                timeText.visibility=View.GONE
                //菜品
                GlideUtil.into(mContext, dish?.dishPic, itemImage, R.mipmap.icon_red_envelope)
                redNumLayout.visibility =View.GONE
                titleText.setText(dish?.dishName)
                desText.setText("限时特价菜")
                // Equal sell and market prices mean no discount, so only the sell price is shown;
                // for example 12.0 and 15.0 differ, so 12.0 is shown with 15.0 struck through.
                // With a null dish both sides are null and compare equal, and toString gives the
                // text null.
                if(dish?.dishSellPrice == dish?.dishMarketPrice){
                    oldPriceText.visibility=View.GONE
                    newPriceText.setText(dish?.dishSellPrice.toString())
                }else{
                    newPriceText.setText(dish?.dishSellPrice.toString())
                    oldPriceText.setText(dish?.dishMarketPrice.toString())
                    // Replaces the paint's flags with the strike-through flag so the market price
                    // is drawn crossed out.
                    oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                }
            }
            2->{
                todoText.setText("去领取")
                topBg.background = context.resources.getDrawable(R.mipmap.icon_advert_red)
                foodOrRedLayout.visibility = View.VISIBLE
                tuiguangLayout.visibility = View.GONE
                foodOrRedLayout.visibility=View.VISIBLE
                tuiguangLayout.visibility=View.GONE
                newPriceText.visibility = View.GONE
                oldPriceText.visibility = View.GONE
                oldPriceText.visibility = View.GONE
                newPriceTag.visibility=View.GONE
                // The red package amount appears both in the badge and in the title, while the
                // count and the valid days fill the time and description lines.
                redNumText.setText(red?.price.toString())
                timeText.setText("仅限${red?.totalNumber.toString()}张")
                redNumLayout.visibility=View.VISIBLE
                titleText.setText("${red?.price.toString()}元红包")
                desText.setText("有效期${red?.availabilityDays.toString() }天｜免费领红包")
            }
            3->{
                // Type 3 hides the dish and red package block and shows only the promotion picture
                // loaded from image.
                topBg.background = context.resources.getDrawable(R.mipmap.icon_advert_tuiguang)
                foodOrRedLayout.visibility = View.GONE
                tuiguangLayout.visibility = View.VISIBLE
                GlideUtil.into(mContext, image, tuiguangImage, R.mipmap.icon_default_img)
            }
        }

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = getWindow()
        window!!.setGravity(Gravity.CENTER)
        setContentView(mDialogView)
        // Casts the constructor context, so it must be an Activity or this throws
        // ClassCastException when the dialog is created.
        val m = (mContext as Activity).windowManager
        val d = m.defaultDisplay
        val p = window.attributes
        // Multiplying before dividing keeps integer math from turning 9/10 into zero; for example
        // a 1080 px display gives 9720 / 10 = 972 px.
        p.width = (d.width *9/10) // 宽度设置为屏幕的0.9
        window.attributes = p
        // Back and outside touches both close the dialog, in addition to the close button wired in
        // init.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }
}
