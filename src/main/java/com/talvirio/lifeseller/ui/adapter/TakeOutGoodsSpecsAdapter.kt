/*
 * Shows a specification list that mixes header rows and spec rows in one adapter. Each SpecsData
 * carries an untyped payload that convert casts according to its type. Header payloads must be a
 * String and normal payloads a GoodsSpecItem. A mismatched payload, including null, throws during
 * binding.
 */
package com.talvirio.lifeseller.ui.adapter

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jaldalia.tableOrder.databinding.ItemGoodsSpecsHeaderBinding
import com.belvivia.basis.viewholds.DataBindBaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.GoodsSpecItem
import com.talvirio.lifeseller.databinding.ItemTakeOutGoodsSpecsBinding

class TakeOutGoodsSpecsAdapter(list: MutableList<SpecsData>?) : BaseMultiItemQuickAdapter<TakeOutGoodsSpecsAdapter.SpecsData, DataBindBaseViewHolder<ViewDataBinding>>(list) {
    /**
     * Stored by setCheck, which also rebinds every row.
     */
    private var checked = 0

    init {
        addItemType(SpecsData.TYPE_HEADER, R.layout.item_goods_specs_header)
        addItemType(SpecsData.TYPE_NORMAL, R.layout.item_take_out_goods_specs)
    }

    override fun convert(helper: DataBindBaseViewHolder<ViewDataBinding>?, item: SpecsData?) {
        helper ?: return
        item ?: return
        val binding = helper.binding ?: return

        when(item.type) {
            SpecsData.TYPE_HEADER->
                (binding as ItemGoodsSpecsHeaderBinding).specsName = item.data as String
            SpecsData.TYPE_NORMAL-> (binding as ItemTakeOutGoodsSpecsBinding).data = item.data as GoodsSpecItem
        }
        binding.executePendingBindings()
    }

    fun setCheck(position: Int){
        checked = position
        this.notifyDataSetChanged()
    }

    /**
     * type doubles as the view type and selects the cast in convert, so it must be TYPE_HEADER or
     * TYPE_NORMAL for a layout to exist.
     */
    class SpecsData(var type: Int,var data: Any?) : MultiItemEntity {
        override fun getItemType(): Int {
            return type
        }

        companion object {
            const val TYPE_HEADER = 1
            const val TYPE_NORMAL = 0
        }
    }
}
