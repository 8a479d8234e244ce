/*
 * Lists group-buy and bargain entries of one status for the cached sellId, with pull-to-refresh
 * and load-more paging. Tapping an entry opens its detail page. newInstance stores the status in
 * the arguments, and initUI reads it into type before any request. getData sends type as
 * viewStatus, together with the zero-based pageNo that refreshes and load-mores share. The refresh
 * spinner is stopped on error, on completion and on a successful response, and a failed load-more
 * steps pageNo back so that the same page is requested again.
 */
package com.talvirio.lifeseller.ui.fragment.groupBuyBargain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.fragment.BaseFragment
import com.talvirio.lifeseller.bean.groupBuyBargain.GroupBuyBargainListBean
import com.talvirio.lifeseller.bean.groupBuyBargain.GroupBuyBargainListResp
import com.talvirio.lifeseller.bean.groupBuyBargain.GroupBuyBargainReq
import com.talvirio.lifeseller.net.BaseAuctionCostApi
import com.talvirio.lifeseller.ui.activity.groupBuyBargain.GroupBuyBargainDetailActivity
import com.talvirio.lifeseller.ui.adapter.groupBuyBargain.GroupBuyBargainListAdapter
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.ToastHelper
import io.reactivex.disposables.Disposable
import java.io.Serializable
import kotlinx.android.synthetic.main.fragment_group_buy_bargain_list.*
import kotlinx.android.synthetic.main.item_business_dynamic_empty.view.*

/**
 * Group buy and bargain list page.
 */
class GroupBuyBargainListFragment : BaseFragment() {

    // Status filter read from the arguments in initUI; it is 0 when none was given.
    private var type: Int = 0
    // Zero-based page index. A refresh resets it to 0, and each load-more increments it before the
    // request.
    private var pageNo = 0
    private val groupBuyBargainListAdapter by lazy {
        GroupBuyBargainListAdapter()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_group_buy_bargain_list
    }

    override fun lazyLoad() {
        getData(true)
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
        // Read before initRecycleView and getData, so the first request already carries the
        // requested status.
        type = arguments?.getInt(TYPE) ?: 0

        initRecycleView()
        getData(true)
    }

    fun initRecycleView() {
        rv_group_buy.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        rv_group_buy.adapter = groupBuyBargainListAdapter
        // Shown by the adapter while it holds no rows, for example after a refresh returns an
        // empty page.
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_business_dynamic_empty, null)
        emptyView.tv_tips.text = "暂无数据"
        groupBuyBargainListAdapter.emptyView = emptyView

        // To load data.
        srl_group_buy?.setOnRefreshListener {
            getData(true)
        }
        // A load-more requests the next page through getData(false).
        groupBuyBargainListAdapter.setOnLoadMoreListener({
            getData(false)
        }, rv_group_buy)

        groupBuyBargainListAdapter.setOnItemClickListener { adapter, view, position ->
            val groupBuyBargainListResp = adapter.data[position] as GroupBuyBargainListResp
            // Opens the detail screen with the tapped entry's id.
            GroupBuyBargainDetailActivity.goToPage(mActivity, groupBuyBargainListResp.id)
        }
    }

    fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 0
        } else {
            pageNo++
        }

        // The cached sellId must parse as an Int, since toInt() throws otherwise.
        var sellId: String = ShareUtils.getInstance().getCache("sellId")
        val req = GroupBuyBargainReq(sellId.toInt(), viewStatus = type,pageNo =  pageNo)

        BaseAuctionCostApi.getInstance().getMarketBargainList(req, object : BaseAuctionCostApi.BaseCostApiCallBack {
            override fun onError(e: Throwable) {
                // The spinner is also cleared in onComplete and on a successful response, so it
                // stops whichever of these callbacks runs.
                if (srl_group_buy.isRefreshing) {
                    srl_group_buy.isRefreshing = false
                }
                ToastHelper.showToast(e.toString())
                // Rolling back keeps the counter on the last loaded page. After pages 0 and 1, a
                // failed request for page 2 returns pageNo to 1, so the next load-more asks for
                // page 2 again.
                if (!isRefresh) {
                    pageNo--
                    groupBuyBargainListAdapter.loadMoreFail()
                }
            }

            override fun onComplete() {
                if (srl_group_buy.isRefreshing) {
                    srl_group_buy.isRefreshing = false
                }
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(tClass: Serializable) {
                val groupBuyBargainListBean = tClass as GroupBuyBargainListBean
                if (groupBuyBargainListBean.info == 100) {
                    if (srl_group_buy.isRefreshing) {
                        srl_group_buy.isRefreshing = false
                    }

                    // A refresh always replaces the rows (a null or empty page clears them); a
                    // null or empty next page leaves the current rows as they are.
                    if (isRefresh || (groupBuyBargainListBean.obj != null && groupBuyBargainListBean.obj.isNotEmpty())) {
                        if (isRefresh)
                            groupBuyBargainListAdapter.replaceData(groupBuyBargainListBean.obj.orEmpty())
                        else
                            groupBuyBargainListAdapter.addData(groupBuyBargainListBean.obj)
                        // Runs only when rows were set or added. An empty next page skips it and
                        // goes straight to loadMoreEnd below.
                        groupBuyBargainListAdapter.loadMoreComplete()
                    }
                    // Fewer than 10 rows is taken to mean the last page. For example, a next page
                    // of 4 rows is appended, and then paging ends.
                    if (groupBuyBargainListBean.obj == null || groupBuyBargainListBean.obj.size < 10) {
                        groupBuyBargainListAdapter.loadMoreEnd()
                    }
                } else {
                    ToastHelper.showToast(groupBuyBargainListBean.msg)
                    // A non-success code on a load-more is handled like an error: the counter is
                    // stepped back and the adapter is told that the load failed.
                    if (!isRefresh) {
                        pageNo--
                        groupBuyBargainListAdapter.loadMoreFail()
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Arguments key that newInstance writes and initUI reads.
         */
        private const val TYPE = "type"
        @JvmStatic
        fun newInstance(type: Int) =
            GroupBuyBargainListFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE,type)
                }
            }
    }
}
