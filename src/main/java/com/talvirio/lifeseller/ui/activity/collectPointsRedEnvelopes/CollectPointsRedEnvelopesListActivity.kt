/*
 * Shows a seller's point-collection red-envelope campaigns as a paged list and opens the
 * create/edit screen from it. initView registers with EventBus, then wires the RecyclerView with
 * its empty view and its refresh and load-more hooks. It then requests the campaign config (order
 * count and availability days) and loads page 1. getData shares pageNo as paging state: a refresh
 * resets it, a load-more advances it, and a failed load-more rolls it back. Creating or editing
 * needs both config values from collectConfig, and a CollectListEvent reloads the list from page 1
 * until onDestroy unregisters.
 */
package com.talvirio.lifeseller.ui.activity.collectPointsRedEnvelopes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.bean.collectPointsRedEnvelopes.CollectConfigBean
import com.talvirio.lifeseller.bean.collectPointsRedEnvelopes.CollectPointsRedEnvelopesBean
import com.talvirio.lifeseller.bean.collectPointsRedEnvelopes.CollectPointsRedEnvelopesListBean
import com.talvirio.lifeseller.bean.collectPointsRedEnvelopes.CollectPointsRedEnvelopesReq
import com.talvirio.lifeseller.event.CollectListEvent
import com.talvirio.lifeseller.net.BaseAuctionCostApi
import com.talvirio.lifeseller.ui.adapter.collectPointsRedEnvelopes.CollectPointsRedEnvelopesListAdapter
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.ToastHelper

import io.reactivex.disposables.Disposable

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * 集点赢红包列表
 */
class CollectPointsRedEnvelopesListActivity : BaseActivity() {

    /**
     * Page number of the most recent list request, 1-based.
     */
    private var pageNo = 1
    private var collectPointsRedEnvelopesListAdapter: CollectPointsRedEnvelopesListAdapter? = null
    /**
     * Set only by a successful collectConfig response; while this or availabilityDays is null, the
     * create button and item taps do nothing.
     */
    private var collectOrderCount: String? = null
    private var availabilityDays: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroy so collectListEvent is delivered only while this
        // activity exists.
        EventBus.getDefault().register(this)
        initRv()
        // collectConfig and getData both run asynchronously, and their responses may arrive in
        // either order.
        collectConfig()
        getData(true)
        initListener()
    }

    override fun getLayout(): Int = R.layout.activity_collect_points_red_envelopes

    fun initRv() {
        val titleTv = findViewById<TextView>(R.id.title_tv)
        titleTv.text = "集点赢红包"

        val rightTv = findViewById<TextView>(R.id.right_tv)
        rightTv.text = "创建"

        collectPointsRedEnvelopesListAdapter = CollectPointsRedEnvelopesListAdapter()
        findViewById<RecyclerView>(R.id.rv_red_envelopes).layoutManager = LinearLayoutManager(mContext)
        collectPointsRedEnvelopesListAdapter?.bindToRecyclerView(findViewById<RecyclerView>(R.id.rv_red_envelopes))

        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_business_dynamic_empty, null)
        val tvTips = emptyView.findViewById<TextView>(R.id.tv_tips)
        tvTips.text = "暂无数据"
        collectPointsRedEnvelopesListAdapter?.setEmptyView(emptyView)

        // The pull-to-refresh hook is attached only when the layout has this view.
        if (findViewById<SwipeRefreshLayout>(R.id.srl_red_envelopes) != null) {
            findViewById<SwipeRefreshLayout>(R.id.srl_red_envelopes).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    getData(true)
                }
            })
        }

        collectPointsRedEnvelopesListAdapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                getData(false)
            }
        }, findViewById<RecyclerView>(R.id.rv_red_envelopes))

        collectPointsRedEnvelopesListAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
                // Assumes every adapter item is a CollectPointsRedEnvelopesListBean; its id is
                // passed on so the editor opens that campaign.
                val data = adapter.data[position] as CollectPointsRedEnvelopesListBean
                // Opens the editor only when both config values have arrived.
                collectOrderCount?.let {
                    availabilityDays?.let { collectAvailabilityDays ->
                        CreateCollectPointsRedEnvelopsActivity.goToPage(this@CollectPointsRedEnvelopesListActivity, it,
                                collectAvailabilityDays, data.id)
                    }
                }
            }
        })
    }

    /**
     * 集点配置
     */
    fun collectConfig() {
        val params = JSONObject()
        try {
            // sellId is sent as the cached string; a JSONException is only logged and the request
            // is still made.
            params.put("sellId", ShareUtils.getInstance().getCache("sellId"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        BaseAuctionCostApi.getInstance().collectConfig(params, object : BaseAuctionCostApi.BaseCostApiCallBack {
            override fun onSubscribe(d: Disposable?) {

            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable?) {
                ToastHelper.showToast(e.toString())
            }

            override fun onNext(tClass: Serializable?) {
                tClass as CollectConfigBean
                // An info of 100 means success; any other value shows the server message.
                if (tClass.info == 100) {
                    // A null obj leaves both config values as they were.
                    tClass.obj?.let {
                        availabilityDays = tClass.obj.collectAvailabilityDays
                        collectOrderCount = tClass.obj.collectOrderCount
                    }
                } else {
                    ToastHelper.showToast(tClass.msg)
                }
            }
        })

    }

    fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            // Example: after pages 1 and 2 load, a load-more requests page 3, and if it fails
            // onError puts pageNo back to 2.
            pageNo = 1
        } else {
            pageNo++
        }
        val cache = ShareUtils.getInstance().getCache("sellId")
        // The cached sellId must be a numeric string, or parseInt throws before any request is
        // made.
        val sellId = Integer.parseInt(cache)
        val collectPointsRedEnvelopesReq = CollectPointsRedEnvelopesReq(pageNo, sellId)
        BaseAuctionCostApi.getInstance().collectList(collectPointsRedEnvelopesReq, object :
                BaseAuctionCostApi.BaseCostApiCallBack {
            override fun onSubscribe(d: Disposable?) {

            }

            override fun onComplete() {
                // Stops the refresh spinner once the request stream ends.
                if (findViewById<SwipeRefreshLayout>(R.id.srl_red_envelopes).isRefreshing) {
                    findViewById<SwipeRefreshLayout>(R.id.srl_red_envelopes).isRefreshing = false
                }
            }

            override fun onError(e: Throwable?) {
                if (findViewById<SwipeRefreshLayout>(R.id.srl_red_envelopes).isRefreshing) {
                    findViewById<SwipeRefreshLayout>(R.id.srl_red_envelopes).isRefreshing = false
                }
                // Only a load-more rolls back pageNo and marks the footer as failed so it can
                // retry; a failed refresh leaves pageNo at 1.
                if (!isRefresh) {
                    pageNo--
                    collectPointsRedEnvelopesListAdapter?.loadMoreFail()
                }
                ToastHelper.showToast(e.toString())
            }

            override fun onNext(tClass: Serializable?) {
                tClass as CollectPointsRedEnvelopesBean
                if (tClass.info == 100) {
                    if (findViewById<SwipeRefreshLayout>(R.id.srl_red_envelopes).isRefreshing) {
                        findViewById<SwipeRefreshLayout>(R.id.srl_red_envelopes).isRefreshing = false
                    }
                    tClass.obj?.let {
                        // A createStatus of 1 shows the create button; any other value hides it.
                        if (tClass.obj.createStatus == 1) {
                            findViewById<TextView>(R.id.right_tv).visibility = View.VISIBLE
                        } else {
                            findViewById<TextView>(R.id.right_tv).visibility = View.GONE
                        }
                        tClass.obj.collectList?.let {
                            // A refresh always replaces the data, so an empty first page clears
                            // the list; a load-more appends only a non-empty page.
                            if (isRefresh || tClass.obj.collectList.isNotEmpty()) {
                                if (isRefresh) {
                                    collectPointsRedEnvelopesListAdapter?.replaceData(tClass.obj.collectList)
                                } else {
                                    collectPointsRedEnvelopesListAdapter?.addData(tClass.obj.collectList)
                                }
                                collectPointsRedEnvelopesListAdapter?.loadMoreComplete()
                            }
                        }
                    }
                    // Fewer than 10 items is treated as the last page. For example, a page of 7
                    // ends loading, and so does a null obj.
                    if (tClass.obj == null || tClass.obj.collectList.size < 10) {
                        collectPointsRedEnvelopesListAdapter?.loadMoreEnd()
                    }
                } else {
                    ToastHelper.showToast(tClass.msg)
                }
            }
        })
    }

    fun initListener() {
        findViewById<ImageView>(R.id.return_iv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        // The create button passes id 0, whereas an item tap passes that campaign's id.
        findViewById<TextView>(R.id.right_tv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                collectOrderCount?.let {
                    availabilityDays?.let { collectAvailabilityDays ->
                        CreateCollectPointsRedEnvelopsActivity.goToPage(this@CollectPointsRedEnvelopesListActivity, it,
                                collectAvailabilityDays, 0)
                    }
                }
            }

        })
    }

    /**
     * MAIN thread mode lets getData touch views directly when another screen posts a
     * CollectListEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun collectListEvent(collectListEvent: CollectListEvent) {
        getData(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * JvmStatic exposes goToPage as a static method for Java callers.
         */
        @JvmStatic
        fun goToPage(context: Activity) {
            // No extras are passed; this screen reads sellId from the shared cache itself.
            val intent = Intent(context, CollectPointsRedEnvelopesListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
