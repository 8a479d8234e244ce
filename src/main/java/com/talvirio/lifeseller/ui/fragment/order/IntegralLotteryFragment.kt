/*
 * Shows the seller's prize-draw orders as a paged list in an XRecyclerView with pull-to-refresh
 * and load-more. initUI sets up the list and adapter and then requests the first page. The loading
 * listener sets pageNow, to 1 on refresh or one higher on load-more, and then calls getData.
 * getData sends sellId, pageNow and a page size of 10 to listExtractPrizeOrder. Its callback
 * replaces the rows on page 1 and appends them on later pages, shows or hides the empty-state
 * layout, stops both spinners, and on error steps pageNow back.
 */
package com.talvirio.lifeseller.ui.fragment.order

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.wxy.frame.utils.ToastUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.fragment.BaseFragment
import com.talvirio.lifeseller.bean.order.IntegralLotteryBean
import com.talvirio.lifeseller.bean.order.IntegralLotteryListBean
import com.talvirio.lifeseller.net.BaseCostApi
import com.talvirio.lifeseller.ui.adapter.order.IntegralLotteryAdapter
import com.talvirio.lifeseller.util.AntiShake
import com.talvirio.lifeseller.util.EmptyUtils
import com.talvirio.lifeseller.util.ShareUtils

import io.reactivex.disposables.Disposable

import java.io.Serializable

import org.json.JSONException
import org.json.JSONObject

class IntegralLotteryFragment : BaseFragment() {

    override fun getLayout(): Int {
        return R.layout.fragment_integer_lottery
    }

    override fun lazyLoad() {

    }

    var antiShake: AntiShake? = null


    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
        // initXrv runs before getData so the adapter is attached before any response tries to fill
        // it; if mAdapter were still null, the safe calls in onNext would drop the page.
        initXrv()
        initListener()
        getData()
        antiShake = AntiShake()
    }


    fun initListener() {

    }


    var mAdapter: IntegralLotteryAdapter? = null
    fun initXrv() {
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<XRecyclerView>(R.id.recycler_view).layoutManager = linearLayoutManager
        // The adapter is built only once per fragment instance, so if initXrv runs again it
        // reattaches the existing adapter and its rows instead of starting empty.
        if (EmptyUtils.isEmpty(mAdapter)) {
            mAdapter = IntegralLotteryAdapter(ArrayList<IntegralLotteryListBean>(), mContext)
        }
        requireView().findViewById<XRecyclerView>(R.id.recycler_view).adapter = mAdapter
        requireView().findViewById<XRecyclerView>(R.id.recycler_view).setHasFixedSize(true)
        // Any exception from these setup calls is printed and caught, so a failure here can leave
        // the list with no loading listener.
        try {
            requireView().findViewById<XRecyclerView>(R.id.recycler_view).setRefreshProgressStyle(22)
            requireView().findViewById<XRecyclerView>(R.id.recycler_view).setLoadingMoreProgressStyle(7)
            requireView().findViewById<XRecyclerView>(R.id.recycler_view).setArrowImageView(R.mipmap.ic_refresh_up)
            requireView().findViewById<XRecyclerView>(R.id.recycler_view).setNestedScrollingEnabled(false)
            requireView().findViewById<XRecyclerView>(R.id.recycler_view).setLoadingListener(object : XRecyclerView.LoadingListener {
                override fun onRefresh() {
                    // Resetting to 1 makes onNext take the replace branch instead of appending.
                    pageNow = 1
                    getData()
                }

                override fun onLoadMore() {
                    // The page is advanced before the request; onError undoes this, so after a
                    // failed load from 2 to 3, pageNow is back at 2 and the next load-more asks
                    // for 3 again.
                    pageNow++
                    getData()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * One-based page index, shared by the loading listener and the request callbacks.
     */
    private var pageNow = 1
    fun getData() {
        val obj = JSONObject()
        try {
            obj.put("sellId", ShareUtils.getInstance().getCache("sellId"))
            obj.put("pageNow", pageNow)
            obj.put("pageSize", 10)
            BaseCostApi.getInstance().listExtractPrizeOrder(obj, object : BaseCostApi.BaseCostApiCallBack {
                override fun onComplete() {
                    // The response can arrive after the fragment's view is gone, so view may be
                    // null; the check avoids calling into a missing list.
                    if (view?.findViewById<XRecyclerView>(R.id.recycler_view) != null) {
                        view?.findViewById<XRecyclerView>(R.id.recycler_view)?.refreshComplete()
                        view?.findViewById<XRecyclerView>(R.id.recycler_view)?.loadMoreComplete()
                    }

                }

                override fun onError(e: Throwable?) {

                    if (view?.findViewById<XRecyclerView>(R.id.recycler_view) != null) {
                        view?.findViewById<XRecyclerView>(R.id.recycler_view)?.refreshComplete()
                        view?.findViewById<XRecyclerView>(R.id.recycler_view)?.loadMoreComplete()
                    }
                    // Rollback stops at 1, so a failed refresh or first load never leaves pageNow
                    // at 0.
                    if (pageNow > 1) pageNow--
                }

                override fun onNext(tClass: Serializable?) {
                    val tClassData = tClass as IntegralLotteryBean
                    // Only info 100 with a non-null obj counts as success; anything else shows msg
                    // as a toast and leaves the list unchanged.
                    if (tClassData.info != 100 || tClassData.obj == null) {
                        ToastUtils.showToast(tClassData.msg)
                        return
                    }
                    // A missing ll_no_data means the view no longer exists, so the result is
                    // dropped.
                    if (view?.findViewById<LinearLayout>(R.id.ll_no_data) == null) {
                        return
                    }
                    val list = tClassData.obj.orderList

                    // A null orderList changes nothing, not even the empty-state layout.
                    if (list != null) {

                        // On page 1 an empty list shows ll_no_data; an empty later page only
                        // appends nothing, and the placeholder stays as it was.
                        if (pageNow <= 1) {
                            if (list.isEmpty()) {
                                view?.findViewById<LinearLayout>(R.id.ll_no_data)?.visibility = View.VISIBLE
                            } else {
                                view?.findViewById<LinearLayout>(R.id.ll_no_data)?.visibility = View.GONE
                            }
                            mAdapter?.replaceData(list as MutableList<IntegralLotteryListBean>)
                        } else {
                            mAdapter?.addAllData(list as MutableList<IntegralLotteryListBean>)
                            mAdapter?.notifyDataSetChanged()
                        }

                        if (view?.findViewById<XRecyclerView>(R.id.recycler_view) != null) {
                            view?.findViewById<XRecyclerView>(R.id.recycler_view)?.refreshComplete()
                            view?.findViewById<XRecyclerView>(R.id.recycler_view)?.loadMoreComplete()
                        }

                    }
                }

                override fun onSubscribe(d: Disposable?) {

                }

            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
