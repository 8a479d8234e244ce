/*
 * Shows a list of spec groups in one data-bound row layout. Each SpecsData holds a group id, a
 * name and its Specs values, and reports the single item type that the init block registers.
 * convert hands the whole SpecsData to the row binding, so the layout can call getSpecsValueStr to
 * get the joined value text.
 */
package com.jaldalia.tableOrder.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.bean.Specs
import com.jaldalia.tableOrder.databinding.ItemAddGoodsSpecsBinding
import com.jaldalia.tableOrder.utils.BigDecimalUtils
import com.belvivia.basis.viewholds.DataBindBaseViewHolder

/**
 *
 * @Description: 添加商品， 规格Adapter
 *
 */
class AddGoodsSpecsAdapter(list: MutableList<SpecsData>?) :
        BaseMultiItemQuickAdapter<AddGoodsSpecsAdapter.SpecsData,
                DataBindBaseViewHolder<ViewDataBinding>>(list) {

    init {
        addItemType(SpecsData.TYPE_NORMAL, R.layout.item_add_goods_specs)
    }

    override fun convert(helper: DataBindBaseViewHolder<ViewDataBinding>?, item: SpecsData?) {
        // Null holder or item is skipped silently and the row keeps whatever it showed before.
        if (helper == null || item == null) return

        val binding = helper.binding
        if (binding != null) {
            // The cast cannot fail because every SpecsData reports TYPE_NORMAL and that is the
            // only layout registered.
            binding as ItemAddGoodsSpecsBinding
            binding.setData(item)
            binding.executePendingBindings()
        }
    }

    class SpecsData(var specsId: Int, var specName: String?, var data: MutableList<Specs>?) :
            MultiItemEntity {
        var sort = 0

        /**
         * Values are joined with "/" in list order, and each nonzero price is added in brackets.
         * For example, Large at 3.5 and Small at 0.0 give "Large(￥" plus the formatted 3.5 plus
         * ")/Small". A null or empty list gives "".
         */
        fun getSpecsValueStr(): String {
            val builder = StringBuilder()
            if (data != null) {
                for (i in data!!.indices) {
                    if (i != 0) {
                        builder.append("/")
                    }
                    val item = this.data!![i]
                    builder.append(item.specValue)
                    // An exact 0.0 price is treated as "no surcharge" and leaves out the bracket.
                    if (item.price != 0.0) {
                        builder.append("(")
                                .append("￥")
                                .append(BigDecimalUtils.showNoZeroTwoFloorStr(item.price))
                                .append(")")
                    }
                }
            }
            return builder.toString()
        }

        override fun getItemType() = TYPE_NORMAL
        companion object {
            const val TYPE_NORMAL = 0x00
        }
    }


}
