/*
 * Category sidebar in which one position is highlighted. The checked row gets bold dark text on
 * white, and every other row gets normal grey text on a transparent background. setCheck stores
 * the position and rebinds all rows so the previously highlighted row reverts.
 */
package com.talvirio.lifeseller.ui.adapter

import android.graphics.Color
import android.graphics.Typeface

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R

class TakeOutGoodsTypeAdapter(list: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.goods_item, list) {

    private var checked = 0

    fun setCheck(position: Int){
        checked = position
        this.notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, data: String) {
        helper.setText(R.id.item_goods_type, data)
        // Each branch sets the colour, typeface and background, so a recycled view never keeps
        // another row's highlight.
        if (helper.adapterPosition == checked){
            helper.setTextColor(R.id.item_goods_type, ContextCompat.getColor(mContext,R.color.ui_222222))
                .setTypeface(R.id.item_goods_type, Typeface.DEFAULT_BOLD)
            helper.setBackgroundColor(R.id.item_main, ContextCompat.getColor(mContext,R.color.ui_FFFFFF))
        }else{
            helper.setTextColor(R.id.item_goods_type, ContextCompat.getColor(mContext,R.color.color_666))
                .setTypeface(R.id.item_goods_type, Typeface.DEFAULT)
            helper.setBackgroundColor(R.id.item_main, Color.TRANSPARENT)
        }
    }
}
