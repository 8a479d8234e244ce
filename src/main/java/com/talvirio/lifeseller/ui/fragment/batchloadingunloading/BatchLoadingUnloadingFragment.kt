/*
 * Lists a seller's dishes grouped by category, lets the user tick single dishes or whole
 * categories, and then moves the ticked dishes on or off the shelf in one request. The fragment is
 * built through newInstance, whose dishStatus argument decides both which dishes getData requests
 * and which status the batch request sends. The check flags on the adapter's category beans are
 * the only selection state. After each tap, reload or IsDishSelectedEvent, updateSelectedAll and
 * selectDishesIsBatchButHighlight rebuild the select-all toggle, the counter text and the batch
 * button's selected flag from those flags. A successful batch posts a refresh event and reloads
 * the list.
 */
package com.talvirio.lifeseller.ui.fragment.batchloadingunloading

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvivia.basis.widget.CommonEmptyView
import com.wxy.frame.utils.ToastUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.fragment.BaseFragment
import com.talvirio.lifeseller.bean.BatchLoadUnLoadBean
import com.talvirio.lifeseller.bean.BatchLoadingUnLoadBean
import com.talvirio.lifeseller.bean.Dish
import com.talvirio.lifeseller.bean.Info
import com.talvirio.lifeseller.bean.ShelvesDishesBatchReq
import com.talvirio.lifeseller.event.IsDishSelectedEvent
import com.talvirio.lifeseller.net.BaseCostApi
import com.talvirio.lifeseller.ui.adapter.BatchLoadingUnLoadAdapter
import com.talvirio.lifeseller.ui.fragment.shop.goods.RecommendsGoodsManageFragment
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.ToastHelper
import io.reactivex.disposables.Disposable
import java.io.Serializable
import kotlinx.android.synthetic.main.fragment_batch_load_unload.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * @Description 批量上下架
 */
class BatchLoadingUnloadingFragment : BaseFragment() {

    /**
     * Set as the adapter's empty view in initRecyclerView; getData moves it between the Loading,
     * NoData and Error states.
     */
    private var emptyView: CommonEmptyView? = null

    override fun getLayout(): Int {
       return R.layout.fragment_batch_load_unload
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
        // The adapter and empty view must exist before getData and initListener run, since both
        // reach them through safe calls that do nothing on null.
        initRecyclerView()
        // Read before getData so the request carries this fragment's status; 0 labels the button
        // as batch unshelf, and any other value labels it as batch shelf.
        dishStatus = arguments!!.getInt("dishStatus")
        if (dishStatus == 0) {
            tv_batch_loading_and_unloading.text = "批量下架"
        } else {
            tv_batch_loading_and_unloading.text = "批量上架"
        }
        // Registering here lets IsDishSelectedEvent recompute the footer whenever dish checks
        // change outside this fragment's own listeners.
        EventBus.getDefault().register(this)
        getData()
        initListener()
    }

    fun initListener() {
        // Tapping a category's select-all row flips its isParentChecked and copies the new value
        // to every dish in that category. It also sets dishCount to the full list size or to 0,
        // then refreshes that row and the footer.
        batchLoadingUnLoadAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val currSearchBean = adapter.data[position] as BatchLoadUnLoadBean

            when (view.id) {
                R.id.tv_select_all_types_products -> {

                    if (currSearchBean.categoryName == currSearchBean.categoryName) {
                        currSearchBean.isParentChecked = !currSearchBean.isParentChecked
                    }
                    if (currSearchBean.isParentChecked) {
                        currSearchBean.dishCount = currSearchBean.dishList.size
                        for (item in currSearchBean.dishList) {
                            item.isChildChecked = true
                        }
                    } else {
                        currSearchBean.dishCount = 0
                        for (item in currSearchBean.dishList) {
                            item.isChildChecked = false
                        }
                    }
                    batchLoadingUnLoadAdapter?.notifyItemChanged(position)
                    updateSelectedAll()
                    selectDishesIsBatchButHighlight()
                }
            }
        }
        tv_select_all_dishes.isSelected = false
        // Flips the global select-all state and hands it to the adapter for every category;
        // nothing is passed on while the adapter has no data list.
        tv_select_all_dishes.setOnClickListener {
            tv_select_all_dishes.isSelected = !tv_select_all_dishes.isSelected
            batchLoadingUnLoadAdapter?.data?.size?.let {
                batchLoadingUnLoadAdapter?.setAllItemChoose(tv_select_all_dishes.isSelected)
            }
        }
        // Collects the ids of checked dishes across all categories in list order. They are sent
        // only if the button is selected, which selectDishesIsBatchButHighlight allows only when
        // at least one dish is checked; otherwise a choose-goods toast appears.
        tv_batch_loading_and_unloading.setOnClickListener {
            val shelvesDishesBatchList = ArrayList<Int>()
            for (item in batchLoadingUnLoadAdapter?.data!!.indices) {
                val bean =
                    batchLoadingUnLoadAdapter?.data!![item]
                val dishList = bean?.dishList as ArrayList<Dish>
                if (!dishList.isNullOrEmpty()) {
                    for (dishListBean in dishList) {
                        if (dishListBean.isChildChecked) {
                            shelvesDishesBatchList.add(dishListBean.id)
                        }
                    }
                }
            }
            if (tv_batch_loading_and_unloading.isSelected) {
                shelvesDishesBatch(shelvesDishesBatchList)
            } else {
                ToastUtils.showToast("请选择商品")

            }

        }
    }

    /**
     * Counts checked dishes over every category, writes the count into the footer, and marks the
     * batch button selected only when the count is above zero. For example, categories of 3 and 2
     * dishes with 1 and 2 ticked give 已选中3个菜品 and a selected button.
     */
    fun selectDishesIsBatchButHighlight() {
        var dishesCount = 0
        for (index in batchLoadingUnLoadAdapter?.data?.indices!!) {
            for (item in 0 until batchLoadingUnLoadAdapter?.data!![index].dishList.size) {
                if (batchLoadingUnLoadAdapter?.data!![index].dishList[item].isChildChecked) {
                    dishesCount++
                }

            }
        }
        tv_number_dishes.text = "已选中" + dishesCount + "个菜品"
        if (dishesCount > 0) {
            tv_batch_loading_and_unloading.isSelected = true
        } else {
            tv_batch_loading_and_unloading.isSelected = false
        }
    }

    /**
     * The select-all toggle ends up selected only when every category is parent-checked. The loop
     * stops at the first unchecked category, and an empty list leaves the toggle unselected.
     */
    fun updateSelectedAll() {
        if (batchLoadingUnLoadAdapter?.data?.size!=0) {
            for (index in 0 until batchLoadingUnLoadAdapter?.data!!.size) {
                if (batchLoadingUnLoadAdapter!!.data[index].isParentChecked) {
                    tv_select_all_dishes.isSelected = true
                } else {
                    tv_select_all_dishes.isSelected = false
                    break
                }
            }
        } else {
            tv_select_all_dishes.isSelected = false
        }
    }


    private var batchLoadingUnLoadAdapter: BatchLoadingUnLoadAdapter? = null
    /**
     * Requests the dishes for the cached sellId and this dishStatus, replaces the adapter data,
     * and then rebuilds the footer from the new check flags.
     */
    fun getData() {
        emptyView?.setState(CommonEmptyView.StateEnum.Loading)
        val json = JSONObject()
        json.put("sellId", ShareUtils.getInstance().getCache("sellId").toInt())
        json.put("dishStatus", dishStatus)
        BaseCostApi.getInstance().listShelvesDishes(json, object : BaseCostApi.BaseCostApiCallBack {
            override fun onNext(tClass: Serializable?) {
                val batchLoadingAndUnLoadBean = tClass as BatchLoadingUnLoadBean
                // An info of 100 is handled as success; any other value shows the server msg and
                // switches the placeholder to Error.
                if (batchLoadingAndUnLoadBean.info == 100) {
                    if (batchLoadingAndUnLoadBean.obj != null && !batchLoadingAndUnLoadBean.obj.isEmpty()) {
                        rl_bottom_mass_launch.visibility = View.VISIBLE
                        val batchLoadingUnLoadAdapterData: MutableList<BatchLoadUnLoadBean> =
                            ArrayList()
                        // Categories with an empty dishList are dropped, so every shown row has at
                        // least one dish to tick.
                        for (item in batchLoadingAndUnLoadBean.obj) {
                            if (!item.dishList.isEmpty()) {
                                batchLoadingUnLoadAdapterData.add(item)
                            }
                        }
                        batchLoadingUnLoadAdapter?.replaceData(batchLoadingUnLoadAdapterData)
                        updateSelectedAll()
                        selectDishesIsBatchButHighlight()
                    } else {
                        // A missing or empty obj clears the list and hides the bottom bar, so the
                        // batch button cannot be reached.
                        batchLoadingUnLoadAdapter?.replaceData(ArrayList())
                        updateSelectedAll()
                        selectDishesIsBatchButHighlight()
                        rl_bottom_mass_launch.visibility = View.GONE
                    }
                    // NoData replaces Loading in both success branches; the retry listener set in
                    // initRecyclerView calls getData again.
                    emptyView?.setState(CommonEmptyView.StateEnum.NoData)
                } else {
                    ToastHelper.showToast(batchLoadingAndUnLoadBean.msg)
                    emptyView?.setState(CommonEmptyView.StateEnum.Error)
                }
            }

            override fun onError(e: Throwable?) {
                ToastHelper.showToast(e.toString())
                emptyView?.setState(CommonEmptyView.StateEnum.Error)
            }

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable?) {

            }
        })
    }


    /**
     * Sends the chosen dish ids with the opposite of dishStatus as the target status. dishStatus 0
     * sends 1 and reports 批量下架成功; any other value sends 0 and reports 批量上架成功.
     */
    fun shelvesDishesBatch(dishIds: ArrayList<Int>) {
        val sellId = ShareUtils.getInstance().getCache("sellId").toInt()
        val status = if (dishStatus == 0) {
            1
        } else {
            0
        }
        val shelvesDishesBatchReq =
            ShelvesDishesBatchReq(dishIds, status, sellId)
        BaseCostApi.getInstance()
            .shelvesDishesBatch(shelvesDishesBatchReq, object : BaseCostApi.BaseCostApiCallBack {
                override fun onNext(tClass: Serializable?) {
                    val info = tClass as Info
                    if (info.info == 100) {
                        if (status == 0) {
                            ToastHelper.showToast("批量上架成功")
                        } else {
                            ToastHelper.showToast("批量下架成功")
                        }
                        // After success, asks the recommend list to refresh and reloads this list,
                        // which also resets the counter and button state from the returned data.
                        EventBus.getDefault().post(RecommendsGoodsManageFragment.RefreshRecommendListEvent(""))
                        getData()
                    } else {
                        ToastHelper.showToast(info.msg)
                    }
                }

                override fun onError(e: Throwable?) {
                    ToastHelper.showToast(e.toString())
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable?) {

                }
            })
    }

    /**
     * Set from arguments in initUI; it stays 0 unless newInstance supplied another value.
     */
    private var dishStatus = 0
    fun initRecyclerView() {
        rv_variety_dishes.layoutManager = LinearLayoutManager(mContext)
        batchLoadingUnLoadAdapter = BatchLoadingUnLoadAdapter()
        batchLoadingUnLoadAdapter?.bindToRecyclerView(rv_variety_dishes)
        rv_variety_dishes.isNestedScrollingEnabled = false
        emptyView = CommonEmptyView(context)
        emptyView?.setNoDataMsg("暂无商品")
        emptyView?.setNoDataImgRes(R.drawable.icon_no_goods)
            ?.setOnClickRetryListener(View.OnClickListener { getData() })
        batchLoadingUnLoadAdapter?.setEmptyView(emptyView)
    }

    /**
     * Recomputes select-all and the counter whenever an IsDishSelectedEvent is posted; MAIN keeps
     * these view updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun IsDishSelectedEvent(isDishSelectedEvent: IsDishSelectedEvent) {
        updateSelectedAll()

        selectDishesIsBatchButHighlight()
    }

    override fun lazyLoad() {
    }

    companion object {
        /**
         * Stores dishStatus in the arguments bundle, which initUI reads through arguments!!, so
         * the fragment must be created here or given such a bundle.
         */
        fun newInstance(dishStatus: Int): BatchLoadingUnloadingFragment {
            val args = Bundle()
            args.putInt("dishStatus", dishStatus)
            val fragment = BatchLoadingUnloadingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
