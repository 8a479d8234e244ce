/*
 * Shows spec group names as header rows and spec values as normal rows in one list. SpecsData.type
 * picks both the layout and how data is cast: a header expects a String name and a normal row
 * expects a Specs object. Any other payload throws ClassCastException in convert. setCheck stores
 * a position and rebinds every row.
 */
package com.jaldalia.tableOrder.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.bean.Specs
import com.jaldalia.tableOrder.databinding.ItemGoodsSpecsBinding
import com.jaldalia.tableOrder.databinding.ItemGoodsSpecsHeaderBinding
import com.belvivia.basis.viewholds.DataBindBaseViewHolder

/**
 *
 * @Description: 点餐app 规格菜单 适配器
 *
 */
class GoodsSpecsAdapter(list: MutableList<SpecsData>) :
        BaseMultiItemQuickAdapter<GoodsSpecsAdapter.SpecsData,
                DataBindBaseViewHolder<ViewDataBinding>>(list) {

    private var checked = 0

    init {
        addItemType(SpecsData.TYPE_HEADER, R.layout.item_goods_specs_header)
        addItemType(SpecsData.TYPE_NORMAL, R.layout.item_goods_specs)
    }

    /**
     * type should be TYPE_HEADER or TYPE_NORMAL, the only two types with a registered layout.
     */
    class SpecsData(var type: Int, var data: Any?) : MultiItemEntity {

        override fun getItemType(): Int {
            return type
        }

        companion object {
            const val TYPE_HEADER = 1
            const val TYPE_NORMAL = 0
        }
    }


    override fun convert(helper: DataBindBaseViewHolder<ViewDataBinding>?, item: SpecsData?) {
        if (helper == null || item == null) return

        val binding = helper.binding
        if (binding != null) {
            when (item.type) {
                SpecsData.TYPE_HEADER -> {
                    binding as ItemGoodsSpecsHeaderBinding
                    // The header binding receives the name string itself, not a Specs object.
                    binding.setSpecsName(item.data as String)
                }
                SpecsData.TYPE_NORMAL -> {
                    binding as ItemGoodsSpecsBinding
                    binding.setData(item.data as Specs)
                }
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Calls notifyDataSetChanged, which rebinds all rows, not just the old and new positions.
     */
    fun setCheck(position: Int) {
        this.checked = position
        notifyDataSetChanged()
    }

}
