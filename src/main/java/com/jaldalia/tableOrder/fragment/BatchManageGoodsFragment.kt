/*
 * Shows one dish status's goods in a three-column grid where the user can select dishes one by one
 * or a whole category at once. The fragment reads the status from its arguments, hands it to
 * BatchManageVM, and builds the adapter over four collections the view model owns. The view model
 * changes those collections, and the goods LiveData observer then redraws the adapter. Counts and
 * loading state also come in through LiveData. A GoodsBatchManageEvent for the same status sets a
 * flag, and the next onResume reloads the data once.
 */
package com.jaldalia.tableOrder.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.adapter.BatchManageGoodsAdapter
import com.jaldalia.tableOrder.bean.BatchManageEntity
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.event.GoodsBatchManageEvent
import com.jaldalia.tableOrder.databinding.FragmentBatchManageGoodsBinding
import com.jaldalia.tableOrder.viewmodel.BatchManageVM
import com.belvivia.basis.utils.ScreenUtil
import com.belvivia.basis.widget.CommonEmptyView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BatchManageGoodsFragment : BaseBindingFragment<FragmentBatchManageGoodsBinding>() {

    companion object {
        /**
         * The status is passed through the arguments Bundle, so it is still there when the system
         * recreates the fragment; initViewModel reads it back under the same key.
         */
        fun newInstance(dishStatus: Int): BatchManageGoodsFragment {
            val bundle = Bundle()
            bundle.putInt("dishStatus", dishStatus)
            val fragment = BatchManageGoodsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set by onGoodsChangedEvent and cleared in onResume, so any number of events before a resume
     * cause only one loadData call.
     */
    private var isNeedRefresh = false

    val viewModel: BatchManageVM by lazy {
        ViewModelProvider(this).get(BatchManageVM::class.java)
    }

    /**
     * The adapter reads the view model's lists and maps directly instead of taking copies, so view
     * model changes appear after notifyDataSetChanged without new data being passed in.
     */
    val adapter: BatchManageGoodsAdapter by lazy {
        BatchManageGoodsAdapter(
            viewModel.goodsList,
            viewModel.groupGoodsTotalMap,
            viewModel.groupSelectedNumberMap,
            viewModel.goodsSelectedMap,
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_batch_manage_goods
    }

    override fun initView() {
        initRecycler()
        initViewModel()
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this)
    }

    private fun initRecycler() {
        val manager = GridLayoutManager(context, 3)
        binding!!.rcGoods.layoutManager = manager
        // ScreenUtil must be initialised with a context before dip2px is called.
        ScreenUtil.getInstance().init(context)
        val space = ScreenUtil.getInstance().dip2px(9f)
        binding!!.rcGoods.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val index: Int = parent.getChildAdapterPosition(view)
                val itemBean = adapter.getItem(index) ?: return
                // Items of type 1 span the full row (see spanSizeLookup), so they get no
                // horizontal inset.
                if (itemBean.itemType == 1) {
                    outRect.left = 0
                    outRect.right = 0
                } else {
                    // sort % 3 gives the column: column 0 has no left inset, column 2 has no right
                    // inset, and the middle column gets half the space on both sides. For example,
                    // with space = 18px, column 0 gets 0/9, column 1 gets 9/9 and column 2 gets
                    // 9/0.
                    outRect.left = if (itemBean.sort % 3 == 0) 0 else space / 2
                    outRect.right = if (itemBean.sort % 3 == 2) 0 else space / 2
                }
            }
        })
        adapter.bindToRecyclerView(binding!!.rcGoods)
        val emptyView = CommonEmptyView(context)
        emptyView.setNoDataMsg("暂无商品")
        emptyView.setNoDataImgRes(R.drawable.icon_no_goods)
        emptyView.setState(CommonEmptyView.StateEnum.NoData)
        adapter.emptyView = emptyView
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val itemBean = adapter.getItem(position)
                if (itemBean != null) {
                    return if (itemBean.itemType == 1) {
                        3
                    } else {
                        1
                    }
                } else {
                    // A position with no item, such as the empty view, takes all 3 spans.
                    return 3
                }
            }
        }
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            val itemBean = adapter.data[position] as BatchManageEntity
            //点击商品
            if (itemBean.type == 0) {
                val cartDishModel = itemBean.dishes
                if (cartDishModel != null) {
                    // Only entries whose type is 0 and whose dishes are present toggle selection.
                    // Clicks on other entries do nothing.
                    viewModel.toggleGoodsSelected(cartDishModel)
                }
            }
        }

        //切换选中状态
        adapter.setOnItemChildClickListener { baseAdapter, view, position ->
            if (view.id == R.id.tv_checkbox) {
                val itemBean = adapter.data[position] as BatchManageEntity
                val groupId = itemBean.categoryBean!!.id
                // Toggles every dish in the clicked entry's category at once.
                viewModel.toggleAllSelectedByGroup(groupId)
            }
        }
    }

    private fun initViewModel() {
        // The result is null only when the fragment has no arguments. The call at the end of this
        // method then falls back to status 1.
        val dishStatus = arguments?.getInt("dishStatus", 1)
        binding?.viewModel = viewModel
        binding?.dishStatus = dishStatus
        // The observers are attached before viewModel.init starts the load, so the first results
        // reach the adapter and the binding.
        viewModel.goodsLiveData.observe(this, Observer {
            adapter.notifyDataSetChanged()
        })
        viewModel.selectedTotalNumberLive.observe(this, Observer {
            binding?.selectedTotalNumber = it
        })
        viewModel.goodsTotalNumberLive.observe(this, Observer {
            binding?.goodsTotalNumber = it
        })
        viewModel.loadingState.observe(this, Observer {
            when (it.state) {
                LoadingEnum.Loading -> {
                    showLoading(it.message, it.ableCancel)
                }
                LoadingEnum.Success -> {
                    hideLoading()
                }
                LoadingEnum.Error -> {
                    hideLoading()
                }
                else -> {

                }
            }

        })
        // Called last, so the observers above already exist.
        viewModel.init(dishStatus ?: 1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoodsChangedEvent(event: GoodsBatchManageEvent) {
        // Events for other statuses are ignored, so a fragment reloads only when its own status
        // changed.
        if (event.dishStatus == viewModel.dishStatus) {
            isNeedRefresh = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (isNeedRefresh) {
            // The reload is deferred to resume so a fragment that is in the background does not
            // fetch data until it is shown again.
            viewModel.loadData()
            isNeedRefresh = false
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
