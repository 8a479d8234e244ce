/*
 * Base screen that lists goods groups. Each row has an edit button and an add-goods button, and
 * neither triggers a drag. initView runs initRecycler, which routes the button clicks to abstract
 * hooks, adds a divider after every row including the last, and shows an empty view when there are
 * no groups. Subclasses load the data and handle the clicks.
 */
package com.jaldalia.commodityManagement.activity

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaldalia.commodityManagement.R
import com.jaldalia.commodityManagement.adapter.GoodsGroupManageAdapter
import com.jaldalia.commodityManagement.bean.IGoodsGroup
import com.jaldalia.commodityManagement.databinding.ActivityGoodsGroupManageBinding
import com.belvivia.basis.activity.BaseToolbarActivity
import com.belvivia.basis.adapter.DefaultItemDecoration
import com.belvivia.basis.widget.CommonEmptyView

abstract class GoodsGroupManageBaseActivity : BaseToolbarActivity<ActivityGoodsGroupManageBinding>() {
    protected val adapter: GoodsGroupManageAdapter by lazy { GoodsGroupManageAdapter() }
    protected var emptyView: CommonEmptyView? = null

    override fun getContentLayoutId(): Int {
        return R.layout.activity_goods_group_manage
    }

    override fun initView() {
        super.initView()
        initRecycler()
    }

    private fun initRecycler() {
        // Clicks are routed by the clicked view's id. A null item from getItem skips the hook.
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.tv_edit_type -> {
                    item?.let { onClickEditGroup(it) }
                }
                R.id.tv_add_goods -> {
                    item?.let { onClickAddGoods(it) }
                }
            }
        }
        val mLayoutManager = LinearLayoutManager(this)
        contentBind!!.rcGroup.layoutManager = mLayoutManager
        var decoration = DefaultItemDecoration(this, RecyclerView.VERTICAL, R.drawable.shape_diver_f2f3f7_1)
        // Unlike the batch screen, the divider is also drawn after the final row.
        decoration.setShowLast(true)
        contentBind!!.rcGroup.addItemDecoration(decoration)
        // bindToRecyclerView attaches the adapter to rcGroup, so the empty view set below shows in
        // that list.
        adapter.bindToRecyclerView(contentBind!!.rcGroup)
        emptyView = CommonEmptyView(this)
        emptyView?.setNoDataMsg("分类为空")
        adapter.setEmptyView(emptyView)
    }


    abstract fun onClickGroupManage(view: View)

    /**
     * Called with the group whose edit button was tapped.
     */
    abstract fun onClickEditGroup(data: IGoodsGroup)

    /**
     * Called with the group whose add-goods button was tapped.
     */
    abstract fun onClickAddGoods(data: IGoodsGroup)

    override fun getLeftBarIconRes(): Int = R.drawable.icon_arrow_left_white

    override fun getTitleString(): String = getString(R.string.tos_btn_manage_type)

    override fun getToolbarBgColorRes(): Int = R.color.color_1789FA
}
