/*
 * Shows the merchant's recommended goods in a list with pull-to-refresh and a drag-to-reorder
 * mode. The view model loads the list, and an observer passes it into the adapter. The first press
 * of the sort button snapshots the current ids and turns on dragging. The second press sends the
 * new id order to the view model, and the reorder-result observer clears the snapshot and leaves
 * sort mode. Leaving the screen mid-sort restores the snapshot order, and EventBus events trigger
 * a reload between registration in initView and unregistration in onDestroy.
 */
package com.talvirio.lifeseller.ui.fragment.shop.goods

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.jaldalia.commodityManagement.bean.event.GoodsChangedEvent
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.fragment.BaseBindingFragment
import com.jaldalia.tableOrder.utils.SmartRefreshLayoutHelper
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.databinding.FragmentGoodsManageRecommendsBinding
import com.talvirio.lifeseller.ui.adapter.forfood.SortRecommendFoodAdapter
import com.talvirio.lifeseller.util.ToastHelper
import com.talvirio.lifeseller.viewmodel.TakeOutRecommendGoodsVM

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 商家推荐商品管理页面，排序等操作
 */
class RecommendsGoodsManageFragment : BaseBindingFragment<FragmentGoodsManageRecommendsBinding>() {

    companion object {
        fun newInstance() = RecommendsGoodsManageFragment()
    }

    /**
     * The lazy chain builds the adapter, then a drag callback wrapping it, then a touch helper
     * wrapping that, each created once and reused across sort sessions.
     */
    private val recommendFoodAdapter by lazy {
        SortRecommendFoodAdapter()
    }
    private val itemDragAndSwipeCallback: ItemDragAndSwipeCallback by lazy {
        ItemDragAndSwipeCallback(recommendFoodAdapter)
    }
    private val itemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(itemDragAndSwipeCallback)
    }

    private val viewModule: TakeOutRecommendGoodsVM by lazy {
        TakeOutRecommendGoodsVM()
    }

    /**
     * Ids in display order when sorting began; non-empty means a sort is unsaved, which onPause
     * uses to decide whether to revert.
     */
    private var idsBeforeSort = arrayListOf<Int>()

    override fun initView() {
        EventBus.getDefault().register(this)

        binding!!.list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding!!.list.adapter = recommendFoodAdapter
        recommendFoodAdapter.bindToRecyclerView(binding!!.list)
        // Dragging stays off until startSort enables it.
        recommendFoodAdapter.disableDragItem()
        itemTouchHelper.attachToRecyclerView(binding!!.list)

        //下拉刷新
        binding!!.srlRefresh.setEnableLoadMore(false)
        SmartRefreshLayoutHelper.bind(binding!!.srlRefresh)
            .setRefreshListener(object : SmartRefreshLayoutHelper.SmartRefreshCallback {
                override fun onLoadMore() {
                }

                override fun onRefresh() {
                    //获取推荐商品列表
                    viewModule.getRecommendGoods()
                }
            })

        //排序
        binding!!.isInSort = false
        binding!!.btnSort.setOnClickListener {
            // Presses during a refresh are ignored, so the snapshot or saved order is never taken
            // from a list that is being replaced.
            if (binding!!.srlRefresh.isRefreshing) return@setOnClickListener

            if (binding!!.isInSort == false) {
                //开始排序
                startSort()

                // Snapshot, e.g. [5, 3, 9]; if the user drags 3 to the top, the save branch later
                // sends [3, 5, 9].
                idsBeforeSort.clear()
                recommendFoodAdapter.data.forEach {
                    idsBeforeSort.add(it.id)
                }
            } else {
                //保存排序

                val ids = ArrayList<Int>()
                recommendFoodAdapter.data.forEach {
                    ids.add(it.id)
                }

                // Sort mode stays active until observeReorderResult fires; the errors observer
                // only shows a toast and does not end it.
                viewModule.reorderRecommends(ids)
            }
        }

        initObserver()

        //获取推荐商品列表
        viewModule.getRecommendGoods()
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        // Only an unsaved sort is rolled back; a saved one already cleared the snapshot.
        if (idsBeforeSort.isNotEmpty()) {
            recommendFoodAdapter.revertOrder(idsBeforeSort)
        }
        // Runs even outside sort mode, so refresh is always re-enabled and dragging disabled on
        // pause.
        endSort()

        super.onPause()
    }

    private fun startSort() {
        binding?.isInSort = true
        // Refresh is blocked so a reload cannot overwrite the dragged order.
        binding!!.srlRefresh.setEnableRefresh(false)
        recommendFoodAdapter.startSort()
        recommendFoodAdapter.enableDragItem(itemTouchHelper, R.id.cl_draggable_swipe, true)
    }

    private fun endSort() {
        binding?.isInSort = false
        binding!!.srlRefresh.setEnableRefresh(true)
        recommendFoodAdapter.endSort()
        recommendFoodAdapter.disableDragItem()
    }

    private fun initObserver() {
        viewModule.observeLoadingState(this, Observer {
            // A null state falls to the else branch and hides the loader.
            when (it?.state) {
                LoadingEnum.Loading -> {
                    showLoading("", it.ableCancel)
                }
                else -> {
                    hideLoading()
                }
            }
        })

        viewModule.observeErrors(this, Observer {
            ToastHelper.showToast(it?.error)
        })

        viewModule.observeReorderResult(this, Observer {
            ToastHelper.showToast(it?.result)

            idsBeforeSort.clear()
            endSort()
        })

        viewModule.observeRecommendList(this, Observer {
            // A null list counts as empty and returns before finishing the refresh or touching
            // adapter data.
            binding?.isEmpty = it?.isEmpty() ?: true
            if (it == null) return@Observer
            binding!!.srlRefresh.finishRefresh()
            recommendFoodAdapter.setNewData(it)
        })
    }

    data class RefreshRecommendListEvent(val msg: String)

    /**
     * Any post of this event on the default bus reloads the list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRefreshRecommendListEvent(event: RefreshRecommendListEvent) {
        viewModule.getRecommendGoods()
    }

    /**
     * A goods change anywhere reloads recommendations, since they may show the changed item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleGoodsMarketInfoChanged(event: GoodsChangedEvent) {
        viewModule.getRecommendGoods()
    }

    override fun getLayoutId(): Int = R.layout.fragment_goods_manage_recommends
}
