/*
 * Shows a shop's goods management screen: a category list beside a goods list, kept in step so
 * that tapping a category scrolls the goods and scrolling the goods highlights the category. Both
 * adapters are built on lists owned by TakeOutGoodsManageVM, and the LiveData observers only call
 * notifyDataSetChanged, so new data appears only through those same list objects. Row actions
 * either call the view model (status, recommend), open other screens, fetch specs through
 * BaseCostApi, or build a share image. Edits made elsewhere set isNeedRefresh through
 * onActivityResult or an EventBus event, and the reload happens once in onResume.
 */
package com.talvirio.lifeseller.ui.fragment.shop.goods

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jaldalia.commodityManagement.bean.event.GoodsChangedEvent
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.jaldalia.tableOrder.dialog.AlertDailogFragment
import com.jaldalia.tableOrder.fragment.BaseBindingFragment
import com.jaldalia.tableOrder.utils.SmartRefreshLayoutHelper
import com.jaldalia.tableOrder.widget.AdvertiseLinearLayoutManager
import com.belvivia.basis.widget.CommonEmptyView
import com.talvirio.hj.shop.widget.DishShareView
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.MutiSpecBean
import com.talvirio.lifeseller.databinding.FragmentGoodsManageAllBinding
import com.talvirio.lifeseller.net.BaseCostApi
import com.talvirio.lifeseller.share.ShareType
import com.talvirio.lifeseller.share.ShareUtil
import com.talvirio.lifeseller.ui.activity.TakeOutAddGoodsActivity
import com.talvirio.lifeseller.ui.activity.addProduct.BatchLoadingUnloadingActivity
import com.talvirio.lifeseller.ui.activity.addProduct.GoodsMarketingActivity
import com.talvirio.lifeseller.ui.activity.addProduct.TakeOutReorderGoodsActivity
import com.talvirio.lifeseller.ui.activity.shopmanage.TakeOutGoodsGroupManageActivity
import com.talvirio.lifeseller.ui.adapter.TakeOutDishesEntity
import com.talvirio.lifeseller.ui.adapter.TakeOutGoodsAdapter
import com.talvirio.lifeseller.ui.adapter.TakeOutGoodsTypeAdapter
import com.talvirio.lifeseller.ui.fragment.dialog.TakeOutGoodsSpecsDialog
import com.talvirio.lifeseller.util.ImageUtils
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.ToastHelper
import com.talvirio.lifeseller.viewmodel.TakeOutGoodsManageVM
import io.reactivex.disposables.Disposable
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Registers itself with EventBus in initView and unregisters in onDestroy, so goods-change events
 * are only received between those two calls.
 */
class AllGoodsManageFragment : BaseBindingFragment<FragmentGoodsManageAllBinding>() {
    companion object {
        fun newInstance() = AllGoodsManageFragment()
    }

    private lateinit var typeLayoutManager: AdvertiseLinearLayoutManager

    /**
     * Both adapters are lazy and read the view model's lists, so the first access to either one
     * also creates the view model.
     */
    private val typeAdapter by lazy { TakeOutGoodsTypeAdapter(viewModel.typeList) }
    private val goodsAdapter by lazy { TakeOutGoodsAdapter(viewModel.dishesList) }
    private val viewModel: TakeOutGoodsManageVM by lazy {
        // Passing the fragment as owner scopes the view model to this fragment, so it survives
        // configuration changes but not the fragment's removal.
        ViewModelProvider(this)[TakeOutGoodsManageVM::class.java]
    }
    /**
     * Compared in onActivityResult; any screen started with either code triggers a reload when it
     * returns RESULT_OK.
     */
    private val requestCodeEditGood = 1001
    private val requestCodeSortGoods = 1002

    /**
     * Set by onActivityResult or onGoodsChangedEvent and cleared in onResume after one refresh, so
     * several changes made while away cause a single reload.
     */
    private var isNeedRefresh = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_goods_manage_all
    }

    override fun initView() {
        initRecycler()
        initViewModel()

        binding?.onClickGoodsManage = View.OnClickListener {
            it?.let { view -> onClickGoodsManage(view) }
        }

        // Retry reruns the full initial load, which drives errView again through initState.
        binding?.errView?.setOnClickRetryListener {
            viewModel.init()
        }

        EventBus.getDefault().register(this)
    }

    private lateinit var goodsLayoutManager: AdvertiseLinearLayoutManager
    private fun initRecycler() {
        typeLayoutManager = AdvertiseLinearLayoutManager(context)
        binding!!.includeGoodsManage.goodTypeRecycle.layoutManager = typeLayoutManager
        binding!!.includeGoodsManage.goodTypeRecycle.adapter = typeAdapter
        goodsLayoutManager = AdvertiseLinearLayoutManager(context)
        binding!!.includeGoodsManage.goodsProductRecycle.layoutManager = goodsLayoutManager
        binding!!.includeGoodsManage.goodsProductRecycle.adapter = goodsAdapter
        // Tapping a category marks it checked and scrolls the goods list to the first entry whose
        // categoryBean equals it; for example, with goods categories [A, A, B, B], tapping B
        // scrolls to index 2. If no entry matches, nothing scrolls.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            typeAdapter.setCheck(position)
            val typeString = typeAdapter.getItem(position)!!
            for (i in goodsAdapter.data.indices) {
                val bean = goodsAdapter.data[i]
                if (typeString == bean.categoryBean) {
                    moveToPosition(goodsLayoutManager, binding!!.includeGoodsManage.goodsProductRecycle, i)
                    break
                }
            }
        }

        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            if (goodsAdapter.data[position].type == 0) {
                val bean = goodsAdapter.data[position].dishes
                TakeOutAddGoodsActivity.gotoPage(this, bean, requestCodeEditGood)
            }
        }

        goodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val productBean = goodsAdapter.data[position]
            val bean = productBean.dishes
            when (view.id) {
                R.id.tv_toggle_state -> {
                    viewModel.toggleDishesStatus(bean)
                }
                R.id.tv_recommend -> {
                    viewModel.toggleRecommendState(bean)
                }
                R.id.tv_marketing -> {
                    val intent = Intent(requireActivity(), GoodsMarketingActivity::class.java)
                    intent.putExtra("imgUrl", bean.dishImgUrl)
                    intent.putExtra("dishname", bean.dishName)
                    intent.putExtra("marketPrice", bean.dishMarketPrice)
                    // Spec flag, id and status are passed as strings, so the receiving screen must
                    // read them as strings rather than as numbers.
                    intent.putExtra("hasspec", "" + bean.hasSpec.toString())
                    intent.putExtra("id", "" + bean.id.toString())
                    intent.putExtra("type", "" + bean.dishStatus)
                    intent.putExtra("dishcategory", bean.dishCategory)
                    startActivity(intent)
                }

                R.id.tv_select_spec -> {
                    queryProductSpec(bean.dishName, bean.id)
                }
                R.id.tv_share -> {
                    val share = ShareUtil()
                    // Sharing goes ahead only when the ShareType.WEIXIN app is reported installed;
                    // otherwise a toast is shown.
                    if (share.iSAppInstalled(context, ShareType.WEIXIN)) {
                        // The thumbnail is taken from the row's image view, which is null when
                        // that row is not currently laid out; in that case the tap does nothing.
                        val imageView = adapter.getViewByPosition(binding!!.includeGoodsManage.goodsProductRecycle, position, R.id.iv_goods_img)
                        if (imageView != null) {
                            val dishShareView = DishShareView(requireContext())
                            val thumb = ImageUtils.getViewBitmap(imageView, imageView.measuredWidth, imageView.measuredHeight)
                            dishShareView.setDishThumb(thumb)
                            dishShareView.setActualPrice(bean.dishSellPrice)
                            // The original price is shown only when a market price exists and
                            // differs: sell 18 with market 25 shows both, while market 0 or market
                            // equal to sell shows only the sell price.
                            if (bean.dishMarketPrice > 0 && bean.dishSellPrice != bean.dishMarketPrice) {
                                dishShareView.setOriginalPrice(bean.dishMarketPrice)
                            }
                            val shopName = ShareUtils.getInstance().getCache("sellName")
                            dishShareView.setShopName(shopName)
                            dishShareView.setIsMutipleSpec(bean.isSpec())
                            // The mini program path and the fallback web link both carry the
                            // dish's sellId and id, so the shared card opens this dish in this
                            // shop.
                            share.shareWXMiniApp(bean.dishName, "YOUR_MINI_PROGRAM_ID", "subHome/homePage/shop?isShare=1&id=" + bean.sellId + "&dishId=" + bean.id, "https://share.example/active/#/shop/" + bean.sellId + "/dish/" + bean.id, dishShareView.getBitmap(), "")
                        }
                    } else {
                        ToastHelper.showToast("未安装微信")
                    }
                }
            }
        }

        // Load-more is turned off, so onLoadMore below is never expected to be called; only
        // pull-to-refresh reloads the list.
        binding!!.includeGoodsManage.srlRefresh.setEnableLoadMore(false)
        SmartRefreshLayoutHelper.bind(binding!!.includeGoodsManage.srlRefresh).setRefreshListener(object : SmartRefreshLayoutHelper.SmartRefreshCallback {
            override fun onRefresh() {
                viewModel.refresh()
            }

            override fun onLoadMore() {

            }
        })

        // When scrolling stops, select the category of the first visible goods item
        binding!!.includeGoodsManage.goodsProductRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Syncing only when scrolling stops keeps the category list from jumping while the
                // user is still dragging the goods list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisibleItemPosition = goodsLayoutManager.findFirstVisibleItemPosition()
                    val item = goodsAdapter.getItem(firstVisibleItemPosition)
                    if (item != null) {
                        item.categoryBean?.let {
                            for (i in typeAdapter.data.indices) {
                                val position = typeAdapter.data[i]
                                if (it == position) {
                                    moveToPosition(typeLayoutManager, binding!!.includeGoodsManage.goodTypeRecycle, i)
                                    typeAdapter.setCheck(i)
                                    // Returning after the first match stops the search, so a
                                    // category appearing twice in the type list only highlights
                                    // its first occurrence.
                                    return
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
        // The emitted string is ignored; the dialog shows a fixed message saying at most 8 goods
        // can be recommended.
        viewModel.cannotRecommendLiveData.observe(this, { data: String ->
            val dialog = AlertDailogFragment().setTitle("友情提示").setMessage("推荐商品至多8个，可更改已推荐的商品后重新推荐~")
            dialog.setPosBtn(getString(R.string.ui_dialog_pos_text)) { _, _ ->
                false
            }.show(childFragmentManager, "dialog")
        })

        viewModel.dishesListLiveData.observe(this, { bean: List<TakeOutDishesEntity> ->
            goodsAdapter.notifyDataSetChanged()
        })

        viewModel.typeListLiveData.observe(this, { strings ->
            typeAdapter.notifyDataSetChanged()
            // An empty category list shows the groupNoData view, which holds the add-now button
            // handled in onClickGoodsManage.
            if (strings.size == 0) {
                binding?.groupNoData?.visibility = View.VISIBLE
            } else {
                binding?.groupNoData?.visibility = View.GONE
            }
        })

        viewModel.loadingState.observe(this, { data: LoadingState ->
            when (data.state) {
                LoadingEnum.Loading -> showLoading(data.message, data.ableCancel)
                // Error and Success both end the dialog and the pull-to-refresh animation, so a
                // failed refresh does not leave the spinner running.
                LoadingEnum.Error, LoadingEnum.Success -> {
                    hideLoading()
                    binding?.includeGoodsManage?.srlRefresh?.finishRefresh()
                }
                else -> {}
            }
        })

        // initState drives the full-page errView separately from the loading dialog above; Success
        // hides it, while Loading and Error show it in that state.
        viewModel.initState.observe(this, {
            if (it != null)
                when (it) {
                    LoadingEnum.Loading -> binding?.errView?.setState(CommonEmptyView.StateEnum.Loading)
                    LoadingEnum.Success -> binding?.errView?.visibility = View.GONE
                    LoadingEnum.Error -> binding?.errView?.setState(CommonEmptyView.StateEnum.Error)
                    else -> {}
                }
        })

        // init is called only after every observer is registered, so the first emissions of the
        // load are handled.
        viewModel.init()
    }

    override fun onResume() {
        super.onResume()
        // Running the refresh here, not in onActivityResult or the event handler, makes the reload
        // happen once the screen is visible again.
        if (isNeedRefresh) {
            viewModel.refresh()
            isNeedRefresh = false
        }
    }

    /**
     * Sends the dish id, shows a loading dialog and opens the specs dialog only when the response
     * info code is 100; any other code closes the loader without showing anything.
     */
    private fun queryProductSpec(dishName: String, id: Int) {
        val jsonObject = JSONObject()
        try {
            // JSONObject.put throws JSONException only for invalid values, so with an int id the
            // catch is not expected to run.
            jsonObject.put("dishId", id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        showLoading("加载中...")
        BaseCostApi.getInstance().searchDishSpec(jsonObject, object : BaseCostApi.BaseCostApiCallBack {
            override fun onNext(response: Serializable) {
                val customerSpecsRsp = response as MutiSpecBean
                if (customerSpecsRsp.info == 100) {
                    val specs = customerSpecsRsp.obj
                    val dialog = TakeOutGoodsSpecsDialog(dishName, specs)
                    dialog.show(childFragmentManager, "GoodsSpecsDialog")
                }
            }

            override fun onError(e: Throwable) {
                // The loader is closed on both error and completion, since the callback may end
                // either way.
                hideLoading()
            }

            override fun onComplete() {
                hideLoading()
            }

            override fun onSubscribe(d: Disposable) {

            }
        })
    }

    fun onClickGoodsManage(view: View) {
        when (view.id) {
            // Both add buttons use requestCodeEditGood, so a successful add triggers the same
            // reload as an edit; the group and batch screens are started without a result code and
            // rely on the goods-change event instead.
            R.id.tv_add_goods, R.id.tv_now_add -> TakeOutAddGoodsActivity.gotoPage(this, requestCodeEditGood)
            R.id.tv_manage_type -> TakeOutGoodsGroupManageActivity.gotoPage(requireActivity())
            R.id.tv_batch_manage -> BatchLoadingUnloadingActivity.goToPage(requireActivity())
            R.id.tv_goods_sort -> TakeOutReorderGoodsActivity.startForResult(this, requestCodeSortGoods)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoodsChangedEvent(position: GoodsChangedEvent) {
        isNeedRefresh = true
    }

    // Scrolls the list so that the item at the given position ends up at the top
    private fun moveToPosition(layoutManager: AdvertiseLinearLayoutManager, recyclerView: RecyclerView, position: Int) {
        // Three cases: a target at or above the first visible item uses scrollToPosition, which
        // leaves it at the top; a visible target is scrolled by its child view's top offset, where
        // the child index is relative to the first visible item (first 3, target 5 uses child 2,
        // and a top of 240 px scrolls 240 px); a target below the last visible item uses
        // scrollToPositionWithOffset with offset 0.
        val firstItem = layoutManager.findFirstVisibleItemPosition()
        val lastItem = layoutManager.findLastVisibleItemPosition()
        if (position <= firstItem) {
            recyclerView.scrollToPosition(position)
        } else if (position <= lastItem) {
            val top = recyclerView.getChildAt(position - firstItem).top
            recyclerView.scrollBy(0, top)
        } else {
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    override fun onDestroy() {
        // Matches the registration in initView; unregistering before super.onDestroy stops any
        // further events reaching the fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the list as it is; only the edit and sort request
        // codes mark it for reload.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == requestCodeEditGood || requestCode == requestCodeSortGoods) {
            isNeedRefresh = true
        }

    }
}
