/*
 * Lists a merchant's dishes grouped by category, lets the user tick dishes and moves all ticked
 * dishes on or off sale in one request. initUI creates the adapter, reads dishStatus from the
 * arguments, labels the bottom button, registers with EventBus and loads the list through getData.
 * The adapter has to exist before getData and initListener run. Category header taps,
 * IsDishSelectedEvent and freshly loaded data each end in updateSelectedAll and
 * selectDishesIsBatchButHighlight, which rebuild the select-all state, the count text and the
 * button highlight from the adapter's Category data.
 */
package com.talvirio.lifeseller.ui.fragment.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.fragment.BaseFragment
import com.talvirio.lifeseller.bean.Category
import com.talvirio.lifeseller.bean.Info
import com.talvirio.lifeseller.bean.MallGoodsReq
import com.talvirio.lifeseller.bean.MallGoodsResp
import com.talvirio.lifeseller.bean.UpOrDownGoodsReq
import com.talvirio.lifeseller.event.GoodsManagerRefreshEvent
import com.talvirio.lifeseller.event.IsDishSelectedEvent
import com.talvirio.lifeseller.net.BaseCostApi
import com.talvirio.lifeseller.ui.adapter.merchant.BatchLoadingUnLoadAdapter1
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.ToastHelper

import io.reactivex.disposables.Disposable

import java.io.Serializable

import kotlinx.android.synthetic.main.fragment_batch_load_unload1.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 批量下架、批量上架
 * 批量下架 dishStatus=0
 * 批量上架 dishStatus=1
 * */
class BatchLoadingUnloadingFragment1 : BaseFragment() {

    /**
     * Stays 0 until initUI reads the "dishStatus" argument; it picks the button label, the list
     * that getData asks for and the status that shelvesDishesBatch sends.
     */
    private var dishStatus: Int = 0

    companion object {
        /**
         * Stores dishStatus in the arguments under the key "dishStatus", which initUI reads back
         * with arguments!!, so creating the fragment any other way makes initUI throw.
         */
        fun newInstance(dishStatus: Int): BatchLoadingUnloadingFragment1 {
            val bundle = Bundle()
            bundle.putInt("dishStatus", dishStatus)
            val batchLoadingUnloadingFrag = BatchLoadingUnloadingFragment1()
            batchLoadingUnloadingFrag.arguments = bundle
            return batchLoadingUnloadingFrag
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_batch_load_unload1
    }

    /**
     * Created in initRecyclerView; the listener setup uses ?. and skips silently while it is null,
     * but the counting methods use !! and would throw.
     */
    private var batchLoadingUnLoadAdapter: BatchLoadingUnLoadAdapter1? = null

    override fun lazyLoad() {}

    override fun initUI(convertView: View?, savedInstanceState: Bundle?) {
        super.initUI(convertView, savedInstanceState)
        // Must run first: getData and initListener both work on the adapter this call creates.
        initRecyclerView()
        dishStatus = arguments!!.getInt("dishStatus")
        if (dishStatus == 0) {
            view!!.findViewById<TextView>(R.id.tv_batch_loading_and_unloading).text = "批量下架"
        } else {
            view!!.findViewById<TextView>(R.id.tv_batch_loading_and_unloading).text = "批量上架"
        }
        // Registration makes IsDishSelectedEvent below receive events posted on the default bus.
        EventBus.getDefault().register(this)
        getData()
        initListener()
    }

    /**
     * 初始化监听事件
     * */
    fun initListener() {
        //全选一级标题
        batchLoadingUnLoadAdapter?.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val category = adapter.data[position] as Category
            when (view.id) {
                //全选一级标题
                R.id.tv_select_all_types_products -> {
                    // The flag flips on every header tap, so a second tap on the same header
                    // clears what the first one set.
                    if (category.categoryName == category.categoryName) {
                        category.isParentChecked = !category.isParentChecked
                    }
                    if (category.isParentChecked) {
                        //选中一级标题 二级全部选中
                        category.dishCount = category.categoryGoodsList.size
                        for (i in category.categoryGoodsList.indices) {
                            category.categoryGoodsList[i].isChildChecked = true
                        }
                    } else {
                        //全部取消
                        category.dishCount = 0
                        for (i in category.categoryGoodsList.indices) {
                            category.categoryGoodsList[i].isChildChecked = false
                        }
                    }
                    //刷新
                    batchLoadingUnLoadAdapter?.notifyItemChanged(position)
                    updateSelectedAll()
                    selectDishesIsBatchButHighlight()
                }
            }
        }

        // Starts unselected each time the listeners are set up; the real state is set later by
        // updateSelectedAll once data arrives.
        tv_select_all_dishes.isSelected = false
        //全选菜品
        tv_select_all_dishes.setOnClickListener {
            // The toggled state is handed to the adapter as the new check state for every item,
            // and only when the adapter has data.
            tv_select_all_dishes.isSelected = !tv_select_all_dishes.isSelected
            if (batchLoadingUnLoadAdapter?.data?.size != null) {
                batchLoadingUnLoadAdapter?.setAllItemChoose(tv_select_all_dishes.isSelected)
            }
        }

        //批量上下架
        tv_batch_loading_and_unloading.setOnClickListener {
            // Collects the id of every checked dish across all categories, in list order, e.g.
            // ticks on dishes 7 and 9 in one category and 12 in another give [7, 9, 12].
            val dishIds = java.util.ArrayList<Int>()
            for (i in batchLoadingUnLoadAdapter?.data!!.indices) {
                val getCategory: Category = batchLoadingUnLoadAdapter?.data!![i]
                if (getCategory.categoryGoodsList.isNotEmpty()) {
                    for (j in getCategory.categoryGoodsList) {
                        if (j.isChildChecked) {
                            dishIds.add(j.id)
                        }
                    }
                }
            }
            // The button is selected only when selectDishesIsBatchButHighlight counted at least
            // one checked dish, so an empty id list is never sent.
            if (tv_batch_loading_and_unloading.isSelected) {
                shelvesDishesBatch(dishIds)
            }
        }
    }

    /**
     * 统计选中的菜品数量，有选中时高亮批量按钮
     * */
    fun selectDishesIsBatchButHighlight() {
        var size = 0
        var number = 0
        for (i in batchLoadingUnLoadAdapter!!.data.indices) {
            val getCategory = batchLoadingUnLoadAdapter!!.data[i]
            for (j in getCategory.categoryGoodsList) {
                if (j.isChildChecked) {
                    // This pair leaves size equal to the number of checked dishes: with three
                    // ticks, number goes 1, 2, 3 and size ends at 3.
                    size = number++
                    size++
                }
            }
        }
        tv_number_dishes.text = "已选中" + size + "个菜品"
        // This highlight is the flag that gates the batch request in the button's click handler.
        tv_batch_loading_and_unloading.isSelected = size > 0
    }

    /**
     * 是否全选菜品（所有一级页签是否选中）
     * */
    fun updateSelectedAll() {
        var isAllChooseBl = false
        // Empty or null data leaves the flag false, so an empty list never shows "select all" as
        // selected.
        if (batchLoadingUnLoadAdapter?.data != null) {
            isAllChooseBl = batchLoadingUnLoadAdapter!!.data.size != 0
        }
        for (i in batchLoadingUnLoadAdapter!!.data.indices) {
            val getAllCategory = batchLoadingUnLoadAdapter!!.data[i]
            // One unchecked category header is enough to clear the flag; e.g. with 3 categories,
            // all three must be parent-checked.
            if (!getAllCategory.isParentChecked) {
                isAllChooseBl = false
                break
            }
        }
        tv_select_all_dishes.isSelected = isAllChooseBl
    }

    /**
     * 请求接口数据
     * */
    fun getData() {
        showProgressDialog("正在加载中...")
        // The cached "sellId" must parse as an Int, otherwise toInt throws before the request is
        // made.
        val mallGoodsReq = MallGoodsReq(dishStatus.toString(), ShareUtils.getInstance().getCache("sellId").toInt())
        BaseCostApi.getInstance().getMallGoodsList(mallGoodsReq, object : BaseCostApi.BaseCostApiCallBack {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(out: Serializable) {
                hideProgressDialog()
                val resp = out as MallGoodsResp
                // Only an info of 100 updates the list; any other value just shows resp.msg and
                // keeps the current rows.
                if (resp.info == 100) {
                    if (resp.obj == null || resp.obj.categoryList.isEmpty()) {
                        batchLoadingUnLoadAdapter?.replaceData(ArrayList())
                        // With no categories the bottom bar is hidden and the adapter shows the
                        // "暂无数据" empty view set up in initRecyclerView.
                        rl_bottom_mass_launch.visibility = View.GONE
                    } else {
                        rl_bottom_mass_launch.visibility = View.VISIBLE
                        batchLoadingUnLoadAdapter?.replaceData(resp.obj.categoryList)
                        // The new rows carry their own check flags, so the select-all state, the
                        // count and the highlight are recomputed from them.
                        updateSelectedAll()
                        selectDishesIsBatchButHighlight()
                    }
                } else {
                    ToastHelper.showToast(resp.msg)
                }
            }

            override fun onComplete() {}
            override fun onError(e: Throwable) {
                hideProgressDialog()
                ToastHelper.showToast(e.toString())
            }
        })
    }

    /***
     * 批量上下架接口
     * @param dishIds  菜品ID集合
     */
    fun shelvesDishesBatch(dishIds: ArrayList<Int>) {
        val sellId = ShareUtils.getInstance().getCache("sellId").toInt()
        // Sends the opposite of this list's dishStatus: a dishStatus of 0 sends "1" and any other
        // value sends "0".
        val status: Int = if (dishStatus == 0) 1 else 0
        val upOrDownGoodsReq = UpOrDownGoodsReq(dishIds, status.toString())
        BaseCostApi.getInstance().upOrDownGoods(upOrDownGoodsReq, object : BaseCostApi.BaseCostApiCallBack {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(out: Serializable) {
                val resp = out as Info
                if (resp.info == 100) {
                    // The toast follows the sent status, so a list opened with dishStatus 0
                    // reports "批量下架成功".
                    if (status == 0) {
                        ToastHelper.showToast("批量上架成功")
                    } else {
                        ToastHelper.showToast("批量下架成功")
                    }
                    // Tells other screens to refresh, then reloads this list so the counts and
                    // highlight come from the new server data.
                    EventBus.getDefault().post(GoodsManagerRefreshEvent())
                    getData()
                } else {
                    ToastHelper.showToast(resp.msg)
                }
            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }
        })
    }

    fun initRecyclerView() {
        view!!.findViewById<RecyclerView>(R.id.rv_variety_dishes)!!.layoutManager = LinearLayoutManager(mContext)
        batchLoadingUnLoadAdapter = BatchLoadingUnLoadAdapter1()
        batchLoadingUnLoadAdapter?.bindToRecyclerView(view!!.findViewById(R.id.rv_variety_dishes))
        // Turns off nested scrolling so the list scrolls together with its parent layout.
        view!!.findViewById<RecyclerView>(R.id.rv_variety_dishes).isNestedScrollingEnabled = false
        // The empty view is inflated with no parent and attached to the adapter, which shows it
        // whenever the data is empty.
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_business_dynamic_empty, null)
        inflate.findViewById<TextView>(R.id.tv_tips).text = "暂无数据"
        batchLoadingUnLoadAdapter?.emptyView = inflate
    }

    /**
     * Runs on the main thread because the handler updates TextViews; it recomputes the select-all
     * state, the count and the highlight after a dish's check state changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun IsDishSelectedEvent(isDishSelectedEvent: IsDishSelectedEvent) {
        updateSelectedAll()
        selectDishesIsBatchButHighlight()
    }
}
