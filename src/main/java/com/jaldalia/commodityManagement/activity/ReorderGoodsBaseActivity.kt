/*
 * Two-list screen for changing the order of goods. Tapping a row in the category list marks it
 * checked and passes that group to the subclass, which fills the goods list. The goods list can be
 * reordered by dragging. The position where a drag starts is kept in oldPosition, and at the drop
 * both positions go to the adapter. The toolbar's right button gets a done label.
 */
package com.jaldalia.commodityManagement.activity

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.jaldalia.commodityManagement.R
import com.jaldalia.commodityManagement.adapter.ReorderGoodsAdapter
import com.jaldalia.commodityManagement.adapter.TosGoodsTypeAdapter
import com.jaldalia.commodityManagement.bean.IGoodsGroup
import com.jaldalia.commodityManagement.databinding.ActivityReorderGoodsBinding
import com.belvivia.basis.activity.BaseToolbarActivity
import com.belvivia.basis.bean.titlebar.TitleBarAppearance

abstract class ReorderGoodsBaseActivity : BaseToolbarActivity<ActivityReorderGoodsBinding>() {
    /**
     * Written only in onItemDragStart and read in onItemDragEnd. It holds the start position of
     * the drag in progress.
     */
    private var oldPosition: Int = 0
    val goodsAdapter: ReorderGoodsAdapter by lazy { ReorderGoodsAdapter() }
    /**
     * Starts with an empty mutable list.
     */
    val categoryAdapter: TosGoodsTypeAdapter by lazy { TosGoodsTypeAdapter(mutableListOf()) }

    override fun getContentLayoutId(): Int = R.layout.activity_reorder_goods

    override fun getRightBarAppearance(appear: TitleBarAppearance): TitleBarAppearance {
        // The text is set before the base implementation runs, so it receives the appearance with
        // the label already filled in.
        appear.textAppear.text = "完成"
        return super.getRightBarAppearance(appear)
    }

    override fun initView() {
        super.initView()
        initList()
    }

    private fun initList() {
        contentBind!!.listCategories.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        contentBind!!.listCategories.adapter = categoryAdapter
        categoryAdapter.setOnItemClickListener { _, _, position ->
            categoryAdapter.setCheck(position)
            val item = categoryAdapter.getItem(position)
            item?.let { onClickGoodsGroup(it, position) }
        }
        contentBind!!.listDishes.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        contentBind!!.listDishes.adapter = goodsAdapter
        goodsAdapter.bindToRecyclerView(contentBind!!.listDishes)
        // The listener is registered before drag is enabled on the adapter.
        goodsAdapter.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {

            }

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                oldPosition = pos
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                // The new position comes first and the old second. For example, a row dragged from
                // 2 to 5 calls updatePositionChanged(5, 2).
                goodsAdapter.updatePositionChanged(pos, oldPosition)
            }

        })

        val dragAndSwipeCallback = ItemDragAndSwipeCallback(goodsAdapter)
        val itemTouchHelper = ItemTouchHelper(dragAndSwipeCallback)
        itemTouchHelper.attachToRecyclerView(contentBind!!.listDishes)
        // A long press on cl_draggable_swipe starts the drag. The adapter reorders its list while
        // the row moves.
        goodsAdapter.enableDragItem(itemTouchHelper, R.id.cl_draggable_swipe, true)
    }

    override fun getTitleString(): String {
        return "商品排序"
    }

    /**
     * pos is the tapped row's position in the category list.
     */
    abstract fun onClickGoodsGroup(data: IGoodsGroup, pos: Int)
}
