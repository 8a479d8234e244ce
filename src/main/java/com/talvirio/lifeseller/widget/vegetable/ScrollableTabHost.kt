/*
 * Shows a horizontally scrolling row of text tabs in which one tab is drawn as selected. Tabs are
 * loaded with initTabs. A tap or a call to setCurrentItem then goes through update, which clears
 * every flag, marks the chosen index and redraws the whole list. convert picks each tab's colour,
 * size and weight from its flag. The listener fires only when a tap changes the index, never from
 * setCurrentItem.
 */
package com.talvirio.lifeseller.widget.vegetable

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R

class ScrollableTabHost : RecyclerView {

    /**
     * Starts at 0 even before any tabs are loaded, so it can point at a tab that is not drawn as
     * selected.
     */
    private var currentIndex = 0
    private lateinit var tabAdapter: ItemAdapter
    private var onTabSelectedListener: OnTabSelectedListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView()
    }

    private fun initView() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        tabAdapter = ItemAdapter()
        adapter = tabAdapter
        // Tapping the tab that is already current skips the listener but still reruns update.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            if (currentIndex != position) {
                onTabSelectedListener?.onSelected(position)
            }
            update(position)
        }
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        onTabSelectedListener = listener
    }

    /**
     * Leaves currentIndex alone and keeps the isSelected flags exactly as passed, so call
     * setCurrentItem afterwards to mark one tab.
     */
    fun initTabs(tabs: List<TabItem>) {
        tabAdapter.replaceData(tabs)
    }

    fun setCurrentItem(index: Int) {
        update(index)
        // Scrolls just far enough to bring the tab into view; it is not centred.
        scrollToPosition(index)
    }

    fun getCurrentItem(): Int {
        return currentIndex
    }

    private fun update(index: Int) {
        currentIndex = index
        tabAdapter.data.forEach {
            it.isSelected = false
        }
        // The index must lie within the loaded tabs or this throws. With tabs [A, B, C] and index
        // 1, only B ends up selected.
        tabAdapter.data[index].isSelected = true
        tabAdapter.notifyDataSetChanged()
    }

    data class TabItem(
        var title: String,
        var isSelected: Boolean
    )

    inner class ItemAdapter :
        BaseQuickAdapter<TabItem, BaseViewHolder>(R.layout.item_vegetable_home_tab_host_item) {
        override fun convert(helper: BaseViewHolder?, item: TabItem?) {
            if (helper == null || item == null) {
                return
            }

            val tvTitle = helper.getView<TextView>(R.id.tvTitle)
            tvTitle.text = item.title
            // The selected tab is larger and bold, so it can take more width than when it is
            // unselected.
            if (item.isSelected) {
                tvTitle.setTextColor(ContextCompat.getColor(this@ScrollableTabHost.context, R.color.color_1789FA))
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                tvTitle.typeface = Typeface.DEFAULT_BOLD
            } else {
                tvTitle.setTextColor(ContextCompat.getColor(this@ScrollableTabHost.context, R.color.color_222222))
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                tvTitle.typeface = Typeface.DEFAULT
            }
        }
    }

    interface OnTabSelectedListener {
        fun onSelected(index: Int)
    }
}
