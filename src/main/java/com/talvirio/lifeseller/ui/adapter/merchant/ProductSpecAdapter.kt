/*
 * Lists specification groups. Each row shows the group's specCategory and a nested vertical list
 * of its specList entries in a fresh MultipleSpecAdapter, and exposes delete and edit group
 * buttons as child clicks for the host.
 */
package com.talvirio.lifeseller.ui.adapter.merchant

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.MallGoodsSpecListBean
import com.talvirio.lifeseller.ui.adapter.MultipleSpecAdapter

class ProductSpecAdapter : BaseQuickAdapter<MallGoodsSpecListBean, BaseViewHolder>
    (R.layout.item_product_spec, mutableListOf()) {

    override fun convert(helper: BaseViewHolder?, item: MallGoodsSpecListBean?) {
        val tvGroupName = helper?.getView<TextView>(R.id.tv_group_name)
        tvGroupName?.text = item?.specCategory
        val rvMultipleSpec = helper?.getView<RecyclerView>(R.id.rv_multiple_spec)
        rvMultipleSpec?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,
            false)
        rvMultipleSpec?.isNestedScrollingEnabled = false
        // A new adapter is made on every bind, so the nested list holds only this item's entries
        // and never leftovers from a recycled row.
        val adapter = MultipleSpecAdapter()
        rvMultipleSpec?.adapter = adapter
        val specList = item?.specList
        // A null or empty specList leaves the nested list empty.
        specList?.let {
            if (it.size > 0) {
                adapter.addData(it)
            }
        }

        helper?.addOnClickListener(R.id.tv_delete_group)
            ?.addOnClickListener(R.id.tv_edit_group)
    }
}
