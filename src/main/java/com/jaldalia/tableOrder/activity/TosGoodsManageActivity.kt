/*
 * Shows the shop's goods in two linked lists, categories on one side and dishes on the other. From
 * this screen the user can edit a dish, switch it on or off sale, change its stock or view its
 * specs, and can open the import, add, category, batch and sort screens. ScanGoodsManageVM owns
 * typeList and dishesList, which the two adapters wrap directly, so the activity never rebuilds
 * the lists and only calls notifyDataSetChanged when the view model's LiveData fires. Tapping a
 * category scrolls the dishes to that category, and when the dish list stops scrolling, the
 * category of the top visible dish is selected. Changes made elsewhere come back either as a
 * GoodsChangedEvent, which sets a flag that onResume consumes, or as an OK result for the edit or
 * sort request code, and both paths call viewModel.refresh().
 */
package com.jaldalia.tableOrder.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jaldalia.commodityManagement.adapter.TosGoodsTypeAdapter
import com.jaldalia.commodityManagement.bean.event.GoodsChangedEvent
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.adapter.ScanGoodsAdapter
import com.jaldalia.tableOrder.bean.CategoryBean
import com.jaldalia.tableOrder.bean.DishesEntity
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.databinding.TosActivityGoodsManageBinding
import com.jaldalia.tableOrder.dialog.GoodsSpecsDialog
import com.jaldalia.tableOrder.dialog.ImportGoodsDialog
import com.jaldalia.tableOrder.dialog.TosEditStockDialog
import com.jaldalia.tableOrder.utils.SmartRefreshLayoutHelper
import com.jaldalia.tableOrder.viewmodel.ScanGoodsManageVM
import com.jaldalia.tableOrder.widget.AdvertiseLinearLayoutManager
import com.belvivia.basis.activity.BaseToolbarActivity
import com.belvivia.basis.widget.CommonEmptyView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 扫码点餐__商品管理
 */
class TosGoodsManageActivity :
    BaseToolbarActivity<TosActivityGoodsManageBinding>() {

    private lateinit var typeLayoutManager: AdvertiseLinearLayoutManager
    private lateinit var goodsLayoutManager: AdvertiseLinearLayoutManager

    /**
     * Set by onGoodsChangedEvent and cleared in onResume after one refresh, so several events
     * received while the screen is hidden cause a single reload.
     */
    private var isNeedRefresh = false

    /**
     * Both request codes lead to a refresh on RESULT_OK; adding and editing a dish share
     * requestCodeEditGood.
     */
    private val requestCodeSortGoods = 1002
    private val requestCodeEditGood = 1001

    /**
     * Both adapters hold the view model's own list objects, so creating either one first forces
     * the lazy viewModel below.
     */
    private val typeAdapter: TosGoodsTypeAdapter by lazy {
        TosGoodsTypeAdapter(viewModel.typeList)
    }

    private val goodsAdapter: ScanGoodsAdapter by lazy {
        ScanGoodsAdapter(viewModel.dishesList)
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the instance and its lists outlive
     * configuration changes.
     */
    private val viewModel: ScanGoodsManageVM by lazy {
        ViewModelProvider(this).get(ScanGoodsManageVM::class.java)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.tos_activity_goods_manage
    }

    override fun getTitleString(): String {
        return getString(R.string.title_goods_manage)
    }

    override fun getToolbarBgColorRes(): Int {
        return R.color.color_1789FA
    }

    override fun getLeftBarIconRes(): Int {
        return R.drawable.icon_arrow_left_white
    }

    override fun initView() {
        super.initView()
        initRecycler()
        initViewModel()

        // Retry runs the full init() rather than refresh(), so initState drives the error view
        // again.
        contentBind?.errView?.setOnClickRetryListener {
            viewModel.init()
        }
        // Paired with unregister in onDestroy; the @Subscribe handler below receives events on the
        // main thread.
        EventBus.getDefault().register(this)

        contentBind!!.onClickGoodsManage = View.OnClickListener {
            onClickGoodsManage(it)
        }
    }

    private fun initRecycler() {
        //商品类型的Recycler
        typeLayoutManager = AdvertiseLinearLayoutManager(this)
        contentBind!!.includeGoodsManage.goodTypeRecycle.layoutManager = typeLayoutManager
        contentBind!!.includeGoodsManage.goodTypeRecycle.adapter = typeAdapter

        // 商品详情的Recycler
        goodsLayoutManager = AdvertiseLinearLayoutManager(this)
        contentBind!!.includeGoodsManage.goodsProductRecycle.layoutManager = goodsLayoutManager
        contentBind!!.includeGoodsManage.goodsProductRecycle.adapter = goodsAdapter
        //item 点击事件
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            typeAdapter.setCheck(position)
            // The category is compared by equality with each dish's categoryBean, and the first
            // match, which is the category's first dish in list order, is scrolled into view. If
            // no dish matches, the dish list does not move.
            val categoryBean = (typeAdapter.getItem(position) as CategoryBean?)!!
            for ((index, item) in goodsAdapter.data.withIndex()) {
                if (categoryBean == item.categoryBean) {
                    moveToPosition(
                        goodsLayoutManager,
                        contentBind!!.includeGoodsManage.goodsProductRecycle, index
                    )
                    break
                }
            }
        }

        //商品 item点击，进入商品详情编辑页面
        goodsAdapter.setOnItemClickListener { _, view, position ->
            if (goodsAdapter.data[position].type == 0) {
                // Only entries whose type is 0 open the editor; clicks on entries of any other
                // type do nothing.
                val dishBean = goodsAdapter.data[position].dishes
                dishBean?.let {
                    // Started with requestCodeEditGood, so a RESULT_OK return reloads the list in
                    // onActivityResult.
                    AddGoodsActivity.gotoPage(this, dishBean, requestCodeEditGood)
                }
            }
        }

        //商品 item 子view点击事件
        goodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val goods = goodsAdapter.data[position].dishes
            when (view.id) {
                R.id.tv_toggle_state -> {//上下架
                    goods?.let {
                        // The change is delegated to the view model; the reload indicator is
                        // handled by the loadingState observer.
                        viewModel.toggleDishesStatus(goods)
                    }
                }
                R.id.tv_modify_stock -> {//修改库存的dialog
                    // The dialog gets the dish id, the original and current quantities, and the
                    // auto-replenish flag, which is true only when autoReplenishInventory equals
                    // 1.
                    TosEditStockDialog(
                        goods!!.dishId,
                        goods.originalInventoryQuantity,
                        goods.inventoryQuantity,
                        goods.autoReplenishInventory == 1
                    ).apply {
                        setListener(object : TosEditStockDialog.OnEditStockListener {
                            override fun onSave(
                                goodsId: String,
                                orgStock: Int?,
                                stock: Int?,
                                checked: Boolean
                            ) {
                                // Saves with the captured goods object rather than the goodsId
                                // passed to onSave, along with the edited quantities and checkbox
                                // state.
                                viewModel.updateGoodsInventory(
                                    goods,
                                    orgStock,
                                    stock,
                                    checked
                                )
                            }
                        })
                    }.show(supportFragmentManager, "stockDialog")
                }
                R.id.tv_select_spec -> { //规格查询dialog
                    goods?.let {
                        // The spec dialog needs only the dish id and name; a null dish opens
                        // nothing.
                        GoodsSpecsDialog(
                            goods.dishId,
                            goods.dishName
                        )
                            .show(supportFragmentManager, "GoodsSpecsDialog")
                    }
                }
            }
        }

        //刷新设置
        contentBind!!.includeGoodsManage.srlRefresh.setEnableLoadMore(false)
        // Pull-to-refresh calls refresh(); the spinner is stopped by the loadingState observer
        // when the state becomes Success or Error. onLoadMore is empty because load-more is
        // disabled above.
        SmartRefreshLayoutHelper
            .bind(contentBind!!.includeGoodsManage.srlRefresh)
            .setRefreshListener(object : SmartRefreshLayoutHelper.SmartRefreshCallback {
                override fun onRefresh() {
                    viewModel.refresh()
                }

                override fun onLoadMore() {
                }
            })

        //recyclerView滑动监听
        contentBind!!.includeGoodsManage.goodsProductRecycle.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs only when scrolling comes to rest, so the category list is synced once per
                // scroll instead of on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstPosition = goodsLayoutManager.findFirstVisibleItemPosition()
                    val item: DishesEntity? = goodsAdapter.getItem(firstPosition)
                    item?.let {
                        item.categoryBean?.let {
                            // 通过商品找到它对应的分类，获取它在分类集合中的position 选中这个item
                            for ((index, group) in typeAdapter.data.withIndex()) {
                                // Matches on categoryName here, unlike the click handler, which
                                // compares whole beans. For example, if the top visible dish
                                // belongs to Drinks and Drinks is at index 3, the category list
                                // scrolls to 3 and index 3 is checked.
                                if (it.categoryName == (group as CategoryBean).categoryName) {
                                    moveToPosition(
                                        typeLayoutManager,
                                        contentBind!!.includeGoodsManage.goodTypeRecycle, index
                                    )
                                    typeAdapter.setCheck(index)
                                    break
                                }
                            }
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    private fun initViewModel() {
        // The emitted value is ignored: the adapters already share the view model's lists, so a
        // notify is enough.
        viewModel.dishesListLiveData.observe(this, Observer {
            goodsAdapter.notifyDataSetChanged()
        })
        viewModel.typeListLiveData.observe(this, Observer {
            typeAdapter.notifyDataSetChanged()
        })
        viewModel.refreshView.observe(this, Observer {
            // Rebinding the view model makes the data-bound views in the layout read its current
            // values again.
            contentBind?.viewModel = viewModel
        })

        // loadingState covers actions and refreshes. Loading shows a dialog with the given message
        // and cancel flag, while Success and Error both hide it and end the pull-to-refresh
        // animation.
        viewModel.loadingState.observe(this, Observer {
            when (it.state) {
                LoadingEnum.Loading ->
                    showLoading(it.message, it.ableCancel)
                LoadingEnum.Success,
                LoadingEnum.Error -> {
                    hideLoading()
                    contentBind!!.includeGoodsManage.srlRefresh.finishRefresh()
                }
                else -> {}
            }
        })

        // initState only drives the full-screen errView for the first load; on Success the view is
        // set to GONE.
        viewModel.initState.observe(this, Observer {
            when (it) {
                LoadingEnum.Loading -> {
                    contentBind?.errView?.setState(CommonEmptyView.StateEnum.Loading)
                }
                LoadingEnum.Error -> {
                    contentBind?.errView?.setState(CommonEmptyView.StateEnum.Error)
                }
                LoadingEnum.Success -> {
                    contentBind?.errView?.visibility = View.GONE
                }
                else -> {}
            }
        })
        viewModel.importGoodsState.observe(this, Observer {
            when (it) {
                LoadingEnum.Loading -> {
                    // A new ImportGoodsDialog is shown each time the import state becomes Loading.
                    // Its click listener asks the view model to fetch the copy result through
                    // refreshCopyGoodsResult.
                    val dialog = ImportGoodsDialog()
                    dialog.listener = View.OnClickListener {
                        viewModel.refreshCopyGoodsResult()
                    }
                    dialog.show(supportFragmentManager, "importGoodsDialog")
                }
                else -> {}
            }
        })

        // Called after every observer is attached, so none of the states that init() posts are
        // missed.
        viewModel.init()
    }

    override fun onResume() {
        super.onResume()
        if (isNeedRefresh) {
            // The flag is reset after the call, so the next resume does not reload unless another
            // event has arrived.
            viewModel.refresh()
            isNeedRefresh = false
        }
    }

    //注册接收eventbus的对象
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoodsChangedEvent(event: GoodsChangedEvent) {
        // Only marks the data as stale; the reload waits until onResume so a hidden screen does
        // not fetch.
        isNeedRefresh = true
    }


    /**
     *  点击事件
     */
    fun onClickGoodsManage(v: View) {
        when (v.id) {
            // Import runs in the view model, and its progress comes back through importGoodsState.
            R.id.tv_auto_import -> {// 自动导入商品
                viewModel.importGoods()
            }
            R.id.tv_manual_add -> {// 手动添加商品
                // tv_manual_add and tv_add_goods do the same thing: both open the add page with
                // requestCodeEditGood.
                AddGoodsActivity.gotoPage(this, requestCodeEditGood)
            }
            R.id.tv_manage_type -> {//商品分类管理
                // Category and batch screens are started without a request code, so
                // onActivityResult never refreshes for them.
                TosGoodsGroupManageActivity.gotoPage(this)
            }
            R.id.tv_batch_manage -> { //批量管理
                BatchManageGoodsActivity.gotoPage(this)
            }
            R.id.tv_goods_sort -> {//商品排序
                TosReorderGoodsActivity.startForResult(this, requestCodeSortGoods)
            }

            R.id.tv_add_goods -> {
                AddGoodsActivity.gotoPage(this, requestCodeEditGood)
            }
        }
    }

    //移动到指定position
    private fun moveToPosition(
        linearLayoutManager: AdvertiseLinearLayoutManager,
        recyclerView: RecyclerView,
        n: Int
    ) {
        // There are three cases. If n is at or above the first visible item, scrollToPosition
        // brings it in. If n is already visible, its child view (index n - firstItem) is scrolled
        // up by its top so it aligns with the top edge. For example, with items 4 to 10 visible
        // and n = 7, child 3's top is scrolled away. If n is below the last visible item,
        // scrollToPositionWithOffset pins it at offset 0.
        val firstItem = linearLayoutManager.findFirstVisibleItemPosition()
        val lastItem = linearLayoutManager.findLastVisibleItemPosition()
        when {
            n <= firstItem -> {
                recyclerView.scrollToPosition(n)
            }
            n <= lastItem -> {
                val top = recyclerView.getChildAt(n - firstItem).top
                recyclerView.scrollBy(0, top)
            }
            else -> {
                linearLayoutManager.scrollToPositionWithOffset(n, 0)
            }
        }

    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no event reaches the activity once it is being
        // torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results never trigger a reload.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Only the edit and sort request codes lead to a refresh.
        if (requestCode == requestCodeEditGood || requestCode == requestCodeSortGoods) {
            viewModel.refresh()
        }
    }

    companion object {
        /**
         * Opens the screen with no extras; all data is loaded by the view model's init().
         */
        fun gotoPage(context: Context) {
            val intent = Intent(
                context, TosGoodsManageActivity::class.java
            )
            context.startActivity(intent)
        }
    }
}
