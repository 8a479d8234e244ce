/*
 * Base screen for batch-managing goods groups: a vertical list where each row can be deleted,
 * moved to the top, or dragged into a new order by its sort handle. initView runs initRecycler,
 * which wires the row button clicks, the divider, the drag helper and the empty view. The list
 * itself is kept by the adapter. Subclasses decide what delete, move-to-top and group management
 * do. Only the end of a drag is handled here; it refreshes every row.
 */
package com.jaldalia.commodityManagement.activity

import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.jaldalia.commodityManagement.R
import com.jaldalia.commodityManagement.adapter.GoodsGroupBatchManageAdapter
import com.jaldalia.commodityManagement.bean.IGoodsGroup
import com.jaldalia.commodityManagement.databinding.ActivityGoodsGroupBatchManageBinding
import com.belvivia.basis.activity.BaseToolbarActivity
import com.belvivia.basis.adapter.DefaultItemDecoration
import com.belvivia.basis.widget.CommonEmptyView

/**
 * Implements OnItemDragListener so the activity itself gets the drag callbacks that initRecycler
 * registers on the adapter.
 */
abstract class GoodsGroupBatchManageBaseActivity : BaseToolbarActivity<ActivityGoodsGroupBatchManageBinding>(), OnItemDragListener {
    protected val adapter: GoodsGroupBatchManageAdapter by lazy { GoodsGroupBatchManageAdapter() }
    protected var emptyView: CommonEmptyView? = null
    /**
     * Null until initRecycler creates it, and kept so drag can be enabled on the adapter after the
     * empty view is set.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    override fun getContentLayoutId(): Int {
        return R.layout.activity_goods_group_batch_manage
    }

    override fun initView() {
        super.initView()
        initRecycler()
    }

    private fun initRecycler() {
        // Child clicks are routed by the clicked view's id. getItem returns null for a position
        // outside the data, and the let then skips the callback.
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.iv_delete -> {
                    item?.let { onClickDelete(it, position) }
                }
                R.id.iv_top -> {
                    item?.let { onClickMoveTop(it, position) }
                }
            }
        }
        val mLayoutManager = LinearLayoutManager(this)
        contentBind!!.rcGroup.layoutManager = mLayoutManager
        var decoration = DefaultItemDecoration(this, RecyclerView.VERTICAL, R.drawable.shape_diver_f2f3f7_1)
        // The manage screen passes true here, so the two lists differ only in whether the last row
        // gets a divider.
        decoration.setShowLast(false)
        contentBind!!.rcGroup.addItemDecoration(decoration)
        adapter.bindToRecyclerView(contentBind!!.rcGroup)

        // The callback reports moves to the adapter, which reorders its own data list while the
        // row is dragged.
        val dragAndSwipeCallback = ItemDragAndSwipeCallback(adapter)
        itemTouchHelper = ItemTouchHelper(dragAndSwipeCallback)
        itemTouchHelper?.attachToRecyclerView(contentBind!!.rcGroup)

        emptyView = CommonEmptyView(this)
        emptyView?.setNoDataMsg("分类为空")
        adapter.setEmptyView(emptyView)
        // Drag uses iv_sort as the handle. Passing true means a long press on that handle starts
        // the drag.
        itemTouchHelper?.let {
            adapter.enableDragItem(it, R.id.iv_sort, true)
            adapter.setOnItemDragListener(this)
        }
    }


    abstract fun onClickGroupManage(view: View)

    /**
     * position is the adapter position at the moment of the click.
     */
    abstract fun onClickDelete(data: IGoodsGroup, position: Int)

    abstract fun onClickMoveTop(data: IGoodsGroup, position: Int)

    override fun getLeftBarIconRes(): Int = R.drawable.icon_arrow_left_white

    override fun getTitleString(): String = getString(R.string.title_goods_group)

    override fun getToolbarBgColorRes(): Int = R.color.color_1789FA

    /**
     * Start and move need no handling here, because the adapter already reorders the list during
     * the drag.
     */
    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

    }

    override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {

    }

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        // Rebinds every row after the drop, so rows drawn before the drag show their new order.
        adapter.notifyDataSetChanged()
    }
}
