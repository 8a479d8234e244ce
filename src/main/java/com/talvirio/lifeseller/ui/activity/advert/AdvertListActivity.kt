/*
 * Shows a paged list of adverts for the seller id cached in ShareUtils, loading 10 rows per
 * request through BaseAuctionCostApi.getAdvertList. The first load, pull-to-refresh and a
 * BusinessDynamicDeleteEvent all call getData(true), which restarts at page 1. The adapter's
 * load-more callback calls getData(false), which moves on to the next page. The response callback
 * replaces or appends rows, stops load-more on a short page and clears the refresh spinner. initRv
 * must run before initListener, because the item click listener is attached to the adapter that
 * initRv creates.
 */
package com.talvirio.lifeseller.ui.activity.advert

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.bean.advert.AdvertItem
import com.talvirio.lifeseller.bean.advert.AdvertListBean
import com.talvirio.lifeseller.bean.event.BusinessDynamicDeleteEvent
import com.talvirio.lifeseller.net.BaseAuctionCostApi
import com.talvirio.lifeseller.ui.adapter.advert.AdvertListAdapter
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.widget.RvLoadMoreView

import io.reactivex.disposables.Disposable

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_business_advert.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class AdvertListActivity : BaseActivity() {

    private var businessDynamicListAdapter: AdvertListAdapter? = null
    /**
     * The 1-based page index sent with each request. getData raises it before a load-more request,
     * and onError lowers it again after a failed load-more so that the next attempt asks for the
     * same page.
     */
    private var pageNow = 1
    private val pageSize = 10


    override fun initView(savedInstanceState: Bundle?) {
        // Registration happens here, before the first load, and is undone in onDestroy. Without
        // the unregister call, the bus would keep delivering events to a finished activity.
        EventBus.getDefault().register(this)
        initRv()
        getData(true)
        initListener()
    }

    fun initListener() {
        return_iv.setOnClickListener { finish() }
        findViewById<TextView>(R.id.right_tv).setOnClickListener {
            AdvertCreateActivity1.goToPage(this)
        }

        // Tapping a row opens AdvertCreateActivity1 with that item, while the right_tv button
        // opens it with no item. If the adapter were still null here, the safe call would silently
        // skip this listener.
        businessDynamicListAdapter?.setClickListener(object : AdvertListAdapter.Click {
            override fun click(advertItem: AdvertItem) {
                AdvertCreateActivity1.goToPage(this@AdvertListActivity, advertItem)
            }
        })
    }


    fun initRv() {

        findViewById<TextView>(R.id.title_tv).text = "广告投放"
        findViewById<TextView>(R.id.right_tv).text = "创建"

        businessDynamicListAdapter = AdvertListAdapter()
        businessDynamicListAdapter?.setLoadMoreView(RvLoadMoreView())
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        businessDynamicListAdapter?.bindToRecyclerView(recyclerView)

        businessDynamicListAdapter?.setEmptyView(R.layout.item_business_dynamic_empty1)

        if (srl != null) {
            srl.setOnRefreshListener {
                getData(true)
            }
        }

        // The adapter calls this when the list is scrolled near its end, so each call requests the
        // next page.
        businessDynamicListAdapter?.setOnLoadMoreListener({
            getData(false)
        })

    }


    override fun getLayout() = R.layout.activity_business_advert

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because getData changes adapter state from its callbacks. It reloads
     * from page 1, so rows on later pages are dropped until they are loaded again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(businessDynamicDeleteEvent: BusinessDynamicDeleteEvent) {
        getData(true)
    }

    /**
     * Example: the first load sends page 1, and two load-mores send pages 2 and 3. A refresh then
     * sends page 1 again, whatever the current value.
     */
    fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNow = 1;
        } else {
            pageNow++
        }
        val jsonObject = JSONObject()
        // If any put call throws, the catch block is reached before the request is made, so
        // nothing is sent.
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"))
            jsonObject.put("pageNow", pageNow)
            jsonObject.put("pageSize", pageSize)
            BaseAuctionCostApi.getInstance().getAdvertList(jsonObject, object : BaseAuctionCostApi.BaseCostApiCallBack {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(tClass: Serializable?) {
                    val businessDynamicListBean = tClass as AdvertListBean
                    // An info value of 100 marks success. Any other value only shows the server's
                    // msg, and the rows and paging state stay as they were.
                    if (businessDynamicListBean.info == 100) {
                        // A refresh always replaces the rows, so an empty page 1 clears them.
                        if (isRefresh || (businessDynamicListBean.obj != null && businessDynamicListBean.obj.isNotEmpty())) {
                            if (isRefresh) {
                                businessDynamicListAdapter?.replaceData(businessDynamicListBean.obj.orEmpty())
                            } else {
                                businessDynamicListAdapter?.addData(businessDynamicListBean.obj)
                            }
                            businessDynamicListAdapter?.loadMoreComplete()
                        }
                        // A missing list or one shorter than 10 (the same value as pageSize) means
                        // there are no further pages, so load-more stops. An empty next page ends
                        // it without loadMoreComplete.
                        if (businessDynamicListBean.obj == null || businessDynamicListBean.obj.size < 10) {
                            businessDynamicListAdapter?.loadMoreEnd()
                        }
                    } else {
                        toast(businessDynamicListBean.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    toast(e.toString())
                    // Only a failed load-more is rolled back. Example: if page 3 fails, pageNow
                    // returns to 2 and the adapter shows its failure state, so the next load-more
                    // requests page 3 again.
                    if (!isRefresh) {
                        pageNow--
                        businessDynamicListAdapter?.loadMoreFail()
                    }
                    if (srl != null) {
                        if (srl.isRefreshing) {
                            srl.isRefreshing = false
                        }
                    }
                }

                // The spinner is also cleared in onError, so it stops whether the request
                // completes or fails.
                override fun onComplete() {
                    if (srl != null) {
                        if (srl.isRefreshing) {
                            srl.isRefreshing = false
                        }
                    }
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    companion object {
        @JvmStatic
        fun goToPage(context: Activity) {
            val intent = Intent(context, AdvertListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
