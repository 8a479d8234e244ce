/*
 * Shows a list of dish specification groups with a single data-bound layout. Each SpecsData holds
 * a spec id, a name and a list of DishSpecsBean values, and the layout receives the whole object.
 * specsValueStr turns those values into one display string. Every item reports TYPE_NORMAL, so it
 * always matches the single registered layout.
 */
package com.talvirio.lifeseller.ui.adapter

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jaldalia.tableOrder.utils.BigDecimalUtils
import com.belvivia.basis.viewholds.DataBindBaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.DishSpecsBean
import com.talvirio.lifeseller.databinding.ItemTakeOutAddGoodsSpecsBinding

class TakeOutAddGoodsSpecsAdapter(list: MutableList<SpecsData>?) : BaseMultiItemQuickAdapter<TakeOutAddGoodsSpecsAdapter.SpecsData, DataBindBaseViewHolder<ViewDataBinding>>(list) {

    init {
        addItemType(SpecsData.TYPE_NORMAL, R.layout.item_take_out_add_goods_specs)
    }

    override fun convert(helper: DataBindBaseViewHolder<ViewDataBinding>?, item: SpecsData?) {
        helper ?: return
        item ?: return
        val binding = helper.binding

        // The cast assumes every holder was inflated from item_take_out_add_goods_specs, which
        // holds because only that layout is registered. executePendingBindings applies the new
        // item at once, so a recycled row never shows the previous item's values for a frame.
        binding?.let {
            (binding as ItemTakeOutAddGoodsSpecsBinding).data = item
            binding.executePendingBindings()
        }
    }
    
    class SpecsData(var specsId: Int,var specName: String?, var data: List<DishSpecsBean>?) : MultiItemEntity {
        override fun getItemType(): Int {
            return TYPE_NORMAL
        }

        var sort = 0

        /**
         * Joins spec values with "/" and adds a yuan price in parentheses for each value with a
         * non-zero price. For example, values A at 2.5 and B at 0.0 give "A(￥" + the formatted 2.5
         * + ")/B". Null or empty data gives "".
         */
        val specsValueStr: String
            get(){
                val sb = StringBuilder()
                this.data?.forEachIndexed { index, dishSpecsBean ->
                    if (index != 0)
                        sb.append("/")
                    sb.append(dishSpecsBean.specValue)
                    // Values priced exactly 0.0 show only their name, with no price suffix.
                    if (dishSpecsBean.price != 0.0){
                        sb.append("(")
                                .append("￥")
                                .append(BigDecimalUtils.showNoZeroTwoFloorStr(dishSpecsBean.price))
                                .append(")")
                    }
                }
                return sb.toString()
            }

        companion object {
            const val TYPE_NORMAL = 0
        }
    }
}
