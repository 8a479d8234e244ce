/*
 * Shows a paged list of shops for one market and delivery address, with three sort tabs above it.
 * The market id and address come in through the arguments bundle, and initUI wires the tabs, the
 * list, pull-to-refresh and load-more before starting the first fetch. fetchShopList builds each
 * request from address, pageNo and currentType, then writes the results into data, the same list
 * the adapter renders. pageNo resets to 0 on refresh, goes up before a load-more and goes back
 * down when that load-more fails. Every scroll step is also posted on EventBus.
 */
package com.talvirio.lifeseller.ui.fragment.vegetable

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.talvirio.lifeseller.MyItemClickListener
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.fragment.BaseFragment
import com.talvirio.lifeseller.bean.vegetable.ShopListReq
import com.talvirio.lifeseller.bean.vegetable.resp.Sell
import com.talvirio.lifeseller.bean.vegetable.resp.SellAddress
import com.talvirio.lifeseller.bean.vegetable.resp.ShopListResp
import com.talvirio.lifeseller.event.VegetableHomeShopListScrollEvent
import com.talvirio.lifeseller.net.BaseAuctionCostApi
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableHomeActivity
import com.talvirio.lifeseller.ui.adapter.vegetable.VegetableHomeShopAdapter
import com.talvirio.lifeseller.util.ToastHelper
import com.talvirio.lifeseller.widget.KProgressHUD
import io.reactivex.disposables.Disposable
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

class VegetableHomeShopListFragment : BaseFragment() {


    /**
     * Read from the arguments in initData; stays 0 when the bundle has no entry.
     */
    var marketId: Int = 0
    /**
     * When null, fetchShopList sends no request at all.
     */
    var address: SellAddress? = null

    // 页码
    var pageNo: Int = 0
    /**
     * Sort type sent as the last field of ShopListReq: 1 all, 2 distance, 3 sell amount.
     */
    var currentType: Int = 1 //默认全部

    companion object {
        private const val KEY_MARKET_ID = "market_id"
        private const val KEY_ADDRESS = "address"
        /**
         * Both values go into the arguments bundle so they survive fragment recreation; initData
         * reads them back under the same keys.
         */
        fun newInstance(marketId: Int, address: SellAddress): VegetableHomeShopListFragment {
            val fragment = VegetableHomeShopListFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_MARKET_ID, marketId)
            bundle.putSerializable(KEY_ADDRESS, address)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getLayout(): Int {
        return R.layout.fragment_vegetable_home_shop_list
    }

    /**
     * address is assigned only when the stored value really is a SellAddress; otherwise it keeps
     * its previous value.
     */
    override fun initData() {
        super.initData()
        arguments?.let {
            marketId = it.getInt(KEY_MARKET_ID)
            val serializable = it.getSerializable(KEY_ADDRESS)
            if (serializable is SellAddress) {
                address = serializable
            }
        }
    }

    /**
     * Nothing is loaded here; the first request is started from initUI.
     */
    override fun lazyLoad() {

    }

    /**
     * Created on first use by showLoading and reused after that.
     */
    var hud: KProgressHUD? = null

    /**
     * Built on first access in initUI and holds the same data list object, so changes to data
     * followed by notifyDataSetChanged are what the list shows.
     */
    val adapter by lazy {
        VegetableHomeShopAdapter(activity as Context, data)
    }
    var data: MutableList<Sell> = mutableListOf()

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        // Each tab maps to one sort type, and setCurrentSortType ignores a tap on the tab already
        // selected.
        requireView().findViewById<TextView>(R.id.allTV).setOnClickListener {
            setCurrentSortType(1)
        }
        requireView().findViewById<TextView>(R.id.distanceTV).setOnClickListener {
            setCurrentSortType(2)
        }
        requireView().findViewById<TextView>(R.id.sellAmountTV).setOnClickListener {
            setCurrentSortType(3)
        }
        requireView().findViewById<XRecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Both gestures are enabled, and their callbacks go to the LoadingListener below.
        requireView().findViewById<XRecyclerView>(R.id.recyclerView).isLoadingMoreEnabled = true
        requireView().findViewById<XRecyclerView>(R.id.recyclerView).isPullRefreshEnabled = true
        requireView().findViewById<XRecyclerView>(R.id.recyclerView).adapter = adapter
        // Opens VegetableHomeActivity for the shop id at the tapped position, passing -1 as the
        // second value.
        adapter.setOnItemClickListener(object : MyItemClickListener<Sell>{
            override fun onItemClickListener(view: View?, postion: Int, ts: MutableList<Sell>?) {
                ts?.let {
                    VegetableHomeActivity.gotoPage(
                        activity,
                        it[postion].id, -1
                    )
                }
            }

            override fun onLongClickListener(view: View?, postion: Int) {

            }
        })
        requireView().findViewById<XRecyclerView>(R.id.recyclerView)
            .setLoadingListener(object : XRecyclerView.LoadingListener {
                override fun onRefresh() {
                    fetchShopList(true)
                }

                override fun onLoadMore() {
                    // The page is advanced before the request; onError moves it back if the
                    // request fails.
                    pageNo++
                    fetchShopList(false)
                }
            })
        // First load: page 0 with the default type 1, and no HUD is shown for it.
        fetchShopList(true)
        requireView().findViewById<XRecyclerView>(R.id.recyclerView)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // dy is the change since the previous callback, not a running total, so a listener
                // that needs the position must add the values up.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // 当前 RecyclerView 竖直方向的滚动偏移量
                    EventBus.getDefault().post(
                        VegetableHomeShopListScrollEvent(dy)
                    )
                }

                // 如果需要监听滚动状态改变事件：
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
    }

    /**
     * 切换排序类型并刷新列表
     * 1 -> allTV
     * 2 -> distanceTV
     * 3 -> sellAmountTV
     */
    private fun setCurrentSortType(type: Int) {
        // Re-selecting the current tab neither recolors the tabs nor fetches again.
        if (type == currentType){
            return
        }
        currentType = type
        // All three tabs are reset to grey first, so exactly one tab is highlighted afterwards.
        requireView().findViewById<TextView>(R.id.allTV).setTextColor(
            ContextCompat.getColor(activity as Context, R.color.wc666666)
        )
        requireView().findViewById<TextView>(R.id.distanceTV).setTextColor(
            ContextCompat.getColor(activity as Context, R.color.wc666666)
        )
        requireView().findViewById<TextView>(R.id.sellAmountTV).setTextColor(
            ContextCompat.getColor(activity as Context, R.color.wc666666)
        )
        when (type) {
            1 -> {
                requireView().findViewById<TextView>(R.id.allTV).setTextColor(
                    ContextCompat.getColor(activity as Context, R.color.color_1789FA)
                )
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.distanceTV).setTextColor(
                    ContextCompat.getColor(activity as Context, R.color.color_1789FA)
                )
            }
            3 -> {
                requireView().findViewById<TextView>(R.id.sellAmountTV).setTextColor(
                    ContextCompat.getColor(activity as Context, R.color.color_1789FA)
                )
            }
        }
        // The HUD is shown only for sort switches and is hidden again in onNext or onError.
        showLoading()
        fetchShopList(true)
    }

    /**
     * 获取店铺列表
     */
    private fun fetchShopList(isRefresh: Boolean) {
        // A refresh always starts again from page 0; for example, after two load-mores (pageNo 2),
        // a pull refresh requests page 0.
        if (isRefresh) {
            pageNo = 0
        }
        address?.let {
            // The page size is fixed at 10, and lat, lng, regionId and accountId all come from the
            // address.
            BaseAuctionCostApi.getInstance()
                .getShopList(
                    ShopListReq(
                        it.lat,
                        it.lng,
                        marketId,
                        pageNo, 10,
                        it.regionId,
                        it.accountId,
                        currentType
                    ),
                    object : BaseAuctionCostApi.BaseCostApiCallBack {
                        override fun onNext(tClass: Serializable?) {
                            // Results are applied only while the fragment is added and attached;
                            // otherwise the list, the pull indicators and the HUD are all left as
                            // they are.
                            if (isAdded && !isDetached) {
                                if (tClass is ShopListResp) {
                                    // Only info 100 counts as success; any other code shows msg as
                                    // a toast when msg is not empty.
                                    if (tClass.info == 100) {
                                        if (isRefresh) {
                                            // The tv_shop_name view serves as the empty-state text
                                            // and is toggled only on a refresh, so a load-more
                                            // that returns nothing leaves it as it was.
                                            if (tClass.obj == null || tClass.obj.results.isNullOrEmpty()) {
                                                view?.findViewById<TextView>(R.id.tv_shop_name)?.visibility =
                                                    View.VISIBLE
                                            } else {
                                                view?.findViewById<TextView>(R.id.tv_shop_name)?.visibility =
                                                    View.GONE
                                            }
                                        }
                                        // A refresh replaces the whole list and a load-more
                                        // appends to it; null results leave data untouched.
                                        if (tClass.obj != null && tClass.obj.results != null) {
                                            if (isRefresh) {
                                                data.clear()
                                                data.addAll(tClass.obj.results)
                                                adapter.notifyDataSetChanged()
                                            } else {
                                                data.addAll(tClass.obj.results)
                                                adapter.notifyDataSetChanged()
                                            }
                                        }
                                    } else if (!TextUtils.isEmpty(tClass.msg)) {
                                        ToastHelper.showToast(tClass.msg)
                                    }
                                }
                                // Both stop calls are made because this callback does not track
                                // which indicator is running.
                                view?.findViewById<XRecyclerView>(R.id.recyclerView)?.let {
                                    it.loadMoreComplete()
                                    it.refreshComplete()
                                }
                                hideLoading()
                            }
                        }

                        // Unlike onNext, this runs without the isAdded check and relies on the
                        // null-safe view lookup.
                        override fun onError(e: Throwable?) {
                            view?.findViewById<XRecyclerView>(R.id.recyclerView)?.let {
                                it.loadMoreComplete()
                                it.refreshComplete()
                            }
                            if (!TextUtils.isEmpty(e?.message)) {
                                ToastHelper.showToast(e?.message)
                            }
                            hideLoading()
                            // Undoes the earlier increment so the next load-more asks for the same
                            // page again; for example, 1 goes to 2, the request fails, and pageNo
                            // returns to 1.
                            if (!isRefresh) pageNo--
                        }

                        override fun onComplete() {

                        }

                        override fun onSubscribe(d: Disposable?) {

                        }
                    })
        }
    }


    /**
     * If creating the HUD throws, nothing is shown and hud stays null, so the next call tries to
     * create it again.
     */
    private fun showLoading() {
        if (hud == null) {
            try {
                hud = KProgressHUD.create(
                    activity
                ).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(" 加载中... ")
                    .setCancellable(true)
            } catch (e: Exception) {
                return
            }
        }
        hud?.show()
    }

    private fun hideLoading() {
        // dismiss is called only while the HUD is showing, so calling this with no HUD, or one
        // that is already hidden, does nothing.
        hud?.takeIf { it.isShowing }?.dismiss()
    }
}
