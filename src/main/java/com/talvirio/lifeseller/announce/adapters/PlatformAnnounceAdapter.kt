/*
 * Feeds a RecyclerView of platform announcements, using one layout for every view type and handing
 * each item's PlatformAnnounceBean to that layout's data binding.
 */
package com.talvirio.lifeseller.announce.adapters

import androidx.recyclerview.widget.RecyclerView

import com.jaldalia.tableOrder.adapter.BaseBindingAdapter
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.announce.data.bean.PlatformAnnounceBean
import com.talvirio.lifeseller.databinding.ItemPlatformAnnounceBinding

/**
 * Description: 平台公告的list的adapter
 */
class PlatformAnnounceAdapter : BaseBindingAdapter<PlatformAnnounceBean>() {

    /**
     * When data is null, the binding is left as it was, so the recycled row keeps whatever it
     * showed last.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: PlatformAnnounceBean?, position: Int) {
        if (data != null) {
            getBindingHolder<ItemPlatformAnnounceBinding>(holder).binding.let {
                (it as ItemPlatformAnnounceBinding).bean = data
            }
        }
    }

    override fun getLayoutIdByType(viewType: Int) = R.layout.item_platform_announce
}
