/*
 * Category list with one selected row, tracked by index. That row shows dark bold text on white,
 * and the others show grey regular text on a transparent background. setCheck stores the index and
 * rebinds every row, so both the old and the new selection repaint.
 */
package com.jaldalia.commodityManagement.adapter

import android.graphics.Color
import android.graphics.Typeface

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaldalia.commodityManagement.R
import com.jaldalia.commodityManagement.bean.IGoodsGroup
import com.jaldalia.commodityManagement.databinding.ItemGoodsTypeBinding
import com.belvivia.basis.viewholds.DataBindBaseViewHolder

class TosGoodsTypeAdapter(list: List<IGoodsGroup>) : BaseQuickAdapter<IGoodsGroup, DataBindBaseViewHolder<ItemGoodsTypeBinding>>(R.layout.item_goods_type, list as MutableList<IGoodsGroup>?) {
    /**
     * Selected row index, with 0 selecting the first row. An index outside the list leaves no row
     * highlighted.
     */
    private var checked = 0
    fun setCheck(position: Int) {
        this.checked = position
        notifyDataSetChanged()
    }

    fun getCheck(): Int {
        return checked
    }

    override fun convert(helper: DataBindBaseViewHolder<ItemGoodsTypeBinding>?, item: IGoodsGroup?) {
        helper?.apply {
            binding?.apply {
                // A null item skips text and styling, but pending bindings are still flushed.
                item?.let {
                    setItem(item)
                    // Each branch sets colour, typeface and background. A recycled view never
                    // keeps the selected style from another row.
                    if (adapterPosition == checked) {
                        itemGoodsType.setTextColor(ContextCompat.getColor(itemGoodsType.context, R.color.ui_222222))
                        itemGoodsType.setTypeface(Typeface.DEFAULT_BOLD)
                        itemMain.setBackgroundColor(ContextCompat.getColor(itemMain.context, R.color.ui_FFFFFF))
                    } else {
                        itemGoodsType.setTextColor(ContextCompat.getColor(itemGoodsType.context, R.color.color_666))
                        itemGoodsType.setTypeface(Typeface.DEFAULT)
                        itemMain.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
                executePendingBindings()
            }
        }
    }


}
