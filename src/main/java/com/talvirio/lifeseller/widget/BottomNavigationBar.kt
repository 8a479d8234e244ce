/*
 * Horizontal bottom navigation built from an array of Item descriptors. initNavigationBar inflates
 * one child view per item in the same order as items, so a child's index always matches its item's
 * index, and renderItem relies on this to draw the icon, title and colour from each item's checked
 * flag. The selection is tracked in currentSelectedIndex. Only clicks reach the listener, not
 * setCurrentSelectedItem calls from code. showIndicator toggles a badge view on one item.
 */
package com.talvirio.lifeseller.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talvirio.lifeseller.R

class BottomNavigationBar : LinearLayout {
    private lateinit var onItemSelectedListener: OnItemSelectedListener
    private lateinit var items: Array<Item>
    /**
     * -1 means nothing is selected yet, so the first selection has no previous item to uncheck.
     */
    private var currentSelectedIndex = -1

    constructor(context: Context?) : super(context){

    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){

    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :super(context,attrs,defStyleAttr){

    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context,attrs,defStyleAttr, defStyleRes){

    }

    init {
        items = emptyArray()
    }

    /**
     * 初始化导航栏
     */
    fun initNavigationBar(navigationItems: Array<Item>) {
        // An empty array leaves the bar unchanged.
        if (navigationItems.isNotEmpty()) {
            items = navigationItems
            navigationItems.forEachIndexed { index, item ->
                val convertView: View =
                    LayoutInflater.from(context).inflate(R.layout.view_navigation_bar_item, this, false)
                convertView.setOnClickListener {
                    setCurrentSelectedItem(index, true)
                }
                this.addView(convertView)
                renderItem(index, item)
            }
        }
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.onItemSelectedListener = listener
    }

    fun setCurrentSelectedItem(index: Int) {
        setCurrentSelectedItem(index, false)
    }

    private fun setCurrentSelectedItem(index: Int, fromClick: Boolean) {
        // Selecting the current index again does nothing, so a repeated click does not fire the
        // listener twice.
        if (currentSelectedIndex == index) {
            return
        }

        val lastIndex = currentSelectedIndex

        this.currentSelectedIndex = index

        if (lastIndex >= 0) {
            // The previous item is unchecked and redrawn before the new one is checked, so at most
            // one item shows as checked.
            items[lastIndex].checked = false
            renderItem(lastIndex)
        }

        // index must lie within items; e.g. index 2 on a three-item bar checks the last item.
        items[currentSelectedIndex].checked = true
        renderItem(currentSelectedIndex)

        if (fromClick) {
            // setOnItemSelectedListener must be called before any item is clicked, since this
            // reads the lateinit listener.
            onItemSelectedListener.onItemSelected(index)
        }
    }

    val currentSelectedItem: Int
        get() = currentSelectedIndex

    fun showIndicator(index: Int, isShow: Boolean) {
        // Indices past the inflated children are ignored, and an item layout without indicator_iv
        // is skipped through the safe call.
        if (index < childCount) {
            val indicatorIv = getChildAt(index).findViewById<ImageView>(R.id.indicator_iv)
            if (isShow) {
                indicatorIv?.visibility = View.VISIBLE
            } else {
                indicatorIv?.visibility = View.GONE
            }
        }
    }

    private fun renderItem(index: Int) {
        renderItem(index, items[index])
    }

    private fun renderItem(index: Int, item: Item) {
        // Skips indices past the end of items, e.g. index 3 on a three-item bar.
        if (index > items.size - 1) {
            return
        }
        val itemView = getChildAt(index)
        val iconIv = itemView.findViewById<ImageView>(R.id.icon_iv)
        val titleTv = itemView.findViewById<TextView>(R.id.title_tv)
        titleTv.text = item.title
        if (item.checked) {
            iconIv.setImageResource(item.iconChecked)
            titleTv.setTextColor(ContextCompat.getColor(context, item.textColorChecked))
        } else {
            iconIv.setImageResource(item.iconUnchecked)
            titleTv.setTextColor(ContextCompat.getColor(context, item.textColorUnchecked))
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(index: Int)
    }

    /**
     * The icon and colour fields hold resource IDs; checked decides which pair renderItem applies.
     */
    class Item(
        var title: String = "",
        var iconChecked: Int = 0,
        var iconUnchecked: Int = 0,
        var textColorChecked: Int = R.color.color_00aeff,
        var textColorUnchecked: Int = R.color.color_222222,
        var checked: Boolean = false
    )
}
