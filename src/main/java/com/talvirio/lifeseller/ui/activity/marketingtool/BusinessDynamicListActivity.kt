/*
 * Shows a paged list of business dynamics for the seller id cached under "sellId", with
 * pull-to-refresh, load-more, item click to the details screen and a create button. getData keeps
 * the shared page counter: a refresh resets it to 1, a load-more advances it, and a failed
 * load-more steps it back. The activity registers with EventBus in initView and unregisters in
 * onDestroy, and any delete event reloads from page 1.
 */
package com.talvirio.lifeseller.ui.activity.marketingtool

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.bean.event.BusinessDynamicDeleteEvent
import com.talvirio.lifeseller.bean.marketingtool.BusinessDynamic
import com.talvirio.lifeseller.bean.marketingtool.BusinessDynamicListResp
import com.talvirio.lifeseller.net.BaseAuctionCostApi
import com.talvirio.lifeseller.ui.adapter.marketingtool.BusinessDynamicListAdapter
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.widget.RvLoadMoreView

import io.reactivex.disposables.Disposable

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_business_dynamic.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class BusinessDynamicListActivity : BaseActivity() {

    /**
     * Created in initRv; the null-safe calls on it drop updates if getData replies before that.
     */
    private var businessDynamicListAdapter: BusinessDynamicListAdapter?=null
    /**
     * Page of the request in flight or last loaded; it moves before the request is sent.
     */
    private var pageNow = 1
    /**
     * Also the end-of-list test: a reply shorter than this means no further page.
     */
    private val pageSize = 10

    override fun getLayout(): Int = R.layout.activity_business_dynamic

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // initRv runs before the first fetch so the reply has an adapter to fill.
        initRv()
        getData(true)
        initListener()
    }

    fun initListener() {
        return_iv.setOnClickListener { finish() }
        right_tv.setOnClickListener {
            MarketingToolCreateActivity.goToPage(this,0)
        }
    }

    fun initRv() {
        // 设置标题
        title_tv.text = "商家动态列表"
        // 设置右侧创建
        right_tv.text = "创建"
        businessDynamicListAdapter = BusinessDynamicListAdapter()
        businessDynamicListAdapter?.setLoadMoreView(RvLoadMoreView())
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        // Binding comes before setEmptyView, because the layout-id form inflates the empty view
        // against the bound RecyclerView.
        businessDynamicListAdapter?.bindToRecyclerView(recyclerView)
        businessDynamicListAdapter?.setEmptyView(R.layout.item_business_dynamic_empty)
        if (srl!=null) {
            srl.setOnRefreshListener {
                getData(true)
            }
        }
        // Each load-more asks for the page after pageNow.
        businessDynamicListAdapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            getData(false)
        })
        businessDynamicListAdapter?.setOnItemClickListener { adapter, view, position ->
            val businessDynamic = adapter.data[position] as BusinessDynamic
            BusinessDynamicDetailsActivity.goToPage(this,businessDynamic.id)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so getData and the adapter updates it causes run on the UI
     * thread; any delete, whichever row it concerns, reloads the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(businessDynamicDeleteEvent:BusinessDynamicDeleteEvent){
        getData(true)
    }

    /**
     * Example: pageNow is 3 and a load-more sets it to 4; if that request errors, it drops back to
     * 3, so the next load-more asks for page 4 again.
     */
    fun getData(isRefresh:Boolean) {
        if (isRefresh) {
            pageNow = 1
        } else {
            pageNow += 1
        }
        val params = JSONObject()
        try {
            params.put("sellId", ShareUtils.getInstance().getCache("sellId"))
            params.put("pageNow", pageNow)
            params.put("pageSize", pageSize)
            BaseAuctionCostApi.getInstance().getBusinessDynamicList(params, object : BaseAuctionCostApi.BaseCostApiCallBack {
                override fun onSubscribe(d: Disposable?) {
                }

                override fun onNext(tClass: Serializable?) {
                    val businessDynamicListResp = tClass as BusinessDynamicListResp
                    // Only info 100 is handled as data; any other value shows the server's msg, and a
                    // refused next page is stepped back and offered again.
                    if (businessDynamicListResp.info == 100) {
                        // A refresh always replaces the rows (a null or empty page 1 clears them);
                        // a null or empty next page leaves them unchanged.
                        if (isRefresh || (businessDynamicListResp.obj!=null && businessDynamicListResp.obj.isNotEmpty())) {
                            if (isRefresh) {
                                // orEmpty turns a null page 1 into an empty list, so the empty
                                // view shows.
                                businessDynamicListAdapter?.replaceData(businessDynamicListResp.obj.orEmpty())
                            } else {
                                businessDynamicListAdapter?.addData(businessDynamicListResp.obj)
                            }
                            // Called only when rows changed, so the load-more footer resets for
                            // the next page.
                            businessDynamicListAdapter?.loadMoreComplete()
                        }
                        // Example: 10 rows keep load-more enabled; 7 rows or null end it. A short
                        // first page ends it as well.
                        if (businessDynamicListResp.obj == null || businessDynamicListResp.obj.size<pageSize) {
                            businessDynamicListAdapter?.loadMoreEnd()
                        }
                    } else {
                        toast(businessDynamicListResp.msg)
                        if (!isRefresh) {
                            // Undoes the advance made before the request.
                            pageNow -= 1
                            businessDynamicListAdapter?.loadMoreFail()
                        }
                    }
                }

                // In RxJava onError and onComplete are exclusive, so the refresh spinner must also
                // be stopped here.
                override fun onError(e: Throwable?) {
                    toast(e.toString())
                    if (!isRefresh) {
                        pageNow -= 1
                        businessDynamicListAdapter?.loadMoreFail()
                    }
                    if (srl!=null&&srl.isRefreshing) {
                        srl.isRefreshing = false
                    }
                }

                // Stops the spinner after a reply; load-more shows its own footer instead.
                override fun onComplete() {
                    if (srl!=null&&srl.isRefreshing) {
                        srl.isRefreshing = false
                    }
                }

            })
        } catch (e:JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * Opens the list with no extras.
     */
    companion object {
        @JvmStatic
        fun goToPage(context: Activity) {
            context.startActivity(Intent(context, BusinessDynamicListActivity::class.java))
        }
    }

}
