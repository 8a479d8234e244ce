/*
 * Binds a list of StoreInformationBean, showing each as a titled card with a four-column inner
 * grid of its titleInfoList, and forwards grid taps with the card's title to an optional
 * OnChildClickListener.
 */
package com.talvirio.lifeseller.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.StoreInformationBean
import com.talvirio.lifeseller.bean.TitleInfoBean

class StoreInformationAdapter : BaseQuickAdapter<StoreInformationBean, BaseViewHolder>(
    R.layout.item_store_information,
    mutableListOf<StoreInformationBean>()
) {
    private var onChildClickListener: OnChildClickListener? = null

    fun setOnChildClickListener(onChildClickListener: OnChildClickListener) {
        this.onChildClickListener = onChildClickListener
    }

    override fun convert(helper: BaseViewHolder?, item: StoreInformationBean?) {
        helper?.setText(R.id.tv_title, item?.storeTitle)
        val rvInformation = helper?.getView<RecyclerView>(R.id.rv_grid_info)
        // Each bind sets a fresh layout manager and grid adapter, so recycled views drop the
        // previous card's entries.
        rvInformation?.layoutManager = GridLayoutManager(mContext, 4)
        rvInformation?.isNestedScrollingEnabled = false

        val adapter = GridStoreInfoAdapter()
        rvInformation?.adapter = adapter
        // A null or empty titleInfoList leaves the fresh grid empty.
        if (item?.titleInfoList != null && item.titleInfoList.size > 0) {
            adapter.addData(item?.titleInfoList!!)
        }

        // Taps are dropped when no listener is set or the card's title is null.
        adapter.setOnItemClickListener { _, _, position ->
            val childItem = adapter.data[position]
            if (onChildClickListener != null) {
                item?.storeTitle?.let {
                    onChildClickListener?.onClick(childItem, it)
                }
            }
        }
    }

    interface OnChildClickListener {
        fun onClick(titleInfoBean: TitleInfoBean, storeTitle: String)
    }
}
