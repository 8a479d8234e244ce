/*
 * Shows the seller's current contracts as a paged vertical list and keeps that list in step with
 * the server. initView sets up the RecyclerView and its adapter, loads page 1, then binds the
 * buttons. getData is the one path for both the first load and each next page: it tracks the page
 * in pageNo and rolls it back when a next page fails. A ContractListEvent posted on EventBus
 * reloads from page 1, so the activity registers in initView and unregisters in onDestroy.
 */
package com.talvirio.lifeseller.ui.activity.contractManagement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.bean.contractManagement.ContractManagementBean
import com.talvirio.lifeseller.bean.contractManagement.ContractManagementReq
import com.talvirio.lifeseller.bean.contractManagement.ContractManagementResp
import com.talvirio.lifeseller.event.ContractListEvent
import com.talvirio.lifeseller.net.BaseAuctionCostApi
import com.talvirio.lifeseller.ui.adapter.contractManagement.ContractManagementAdapter
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.ToastHelper

import io.reactivex.disposables.Disposable

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContractManagementActivity : BaseActivity() {

    /**
     * Page last requested. getData sets it to 1 on refresh and raises it before a next-page
     * request, so until the reply arrives it can be one ahead of what is shown.
     */
    private var pageNo = 1
    /**
     * Created on first use in initRecyclerView and reused, so every getData reply updates the same
     * adapter the list displays.
     */
    private val contractManagementAdapter: ContractManagementAdapter by lazy {
        ContractManagementAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered before the first load so a ContractListEvent can trigger a refresh at any
        // point until onDestroy unregisters it.
        EventBus.getDefault().register(this)
        initRecyclerView()
        initViewData()
        initListener()
    }

    fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rv_contract_management).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_contract_management).adapter = contractManagementAdapter
        // Inflated with no parent. The adapter shows it in place of rows whenever its data is
        // empty, for example after a refresh that returns no contracts.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.item_vegetable_order_status_empty, null)
        contractManagementAdapter.emptyView = emptyView
        //加载更多
        contractManagementAdapter.setOnLoadMoreListener({
            // The adapter fires this when the list is scrolled to its end, and it requests page
            // pageNo + 1.
            getData(false)
        }, findViewById(R.id.rv_contract_management))

        //列表点击
        contractManagementAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val contractManagementBean = adapter.data[position] as ContractManagementBean
                // The bean is read from adapter.data at the clicked position and passed whole to
                // the details screen.
                ContractDetailsActivity.goToPage(this@ContractManagementActivity, contractManagementBean)
            }
    }

    fun initViewData() {
        findViewById<TextView>(R.id.title_tv).text = "合同管理"
        findViewById<TextView>(R.id.right_tv).text = "历史合同"

        // The first load is a refresh, so pageNo is reset to 1 and the reply replaces any rows.
        getData(true)
    }

    /**
     * On refresh, pageNo becomes 1 and a good reply replaces the rows; otherwise pageNo rises by
     * one and a good reply appends. Example: with pages 1 and 2 shown, a load-more requests page
     * 3. If that fails, pageNo drops back to 2, so the next scroll asks for page 3 again.
     */
    fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo += 1
        }
        // The seller id is read from the ShareUtils cache under "sellId" and must parse as an Int,
        // or toInt throws before any request is sent.
        val contractManagementReq = ContractManagementReq(
            pageNo,
            ShareUtils.getInstance().getCache("sellId").toInt()
        )
        BaseAuctionCostApi.getInstance()
            .contractList(contractManagementReq, object : BaseAuctionCostApi.BaseCostApiCallBack {
                override fun onError(e: Throwable?) {
                    ToastHelper.showToast(e.toString())
                    if (!isRefresh) {
                        // This undoes the increment made at the top of getData so a retry asks for
                        // the same page. A failed refresh needs no undo because pageNo is already
                        // 1.
                        pageNo -= 1
                        contractManagementAdapter.loadMoreFail()
                    }
                }

                override fun onSubscribe(d: Disposable?) {
                }

                override fun onComplete() {
                }

                override fun onNext(t: Serializable?) {
                    val contractManagementResp = t as ContractManagementResp
                    // Only info 100 counts as a usable reply; any other value shows msg and is
                    // handled like an error.
                    if (contractManagementResp.info == 100) {
                        // A refresh always replaces the rows, so an empty page 1 clears them.
                        if (isRefresh || (contractManagementResp.obj != null && contractManagementResp.obj.isNotEmpty())) {
                            if (isRefresh) {
                                contractManagementAdapter.replaceData(contractManagementResp.obj.orEmpty())
                            } else {
                                contractManagementAdapter.addData(contractManagementResp.obj)
                            }
                            contractManagementAdapter.loadMoreComplete()
                            // Fewer than 10 rows marks the last page. A page of 7 ends loading,
                            // while a page of exactly 10 leaves it open, and the next scroll may
                            // return an empty page that ends it in the else branch.
                            if (contractManagementResp.obj == null || contractManagementResp.obj.size < 10) {
                                contractManagementAdapter.loadMoreEnd()
                            }
                        } else {
                            // An empty or null next page stops further loading and does not touch
                            // the rows already shown.
                            contractManagementAdapter.loadMoreEnd()
                        }
                    } else {
                        ToastHelper.showToast(contractManagementResp.msg)
                        if (!isRefresh) {
                            pageNo -= 1
                            contractManagementAdapter.loadMoreFail()
                        }
                    }
                }
            })
    }

    fun initListener() {
        findViewById<ImageView>(R.id.return_iv).setOnClickListener {
            // Result code 200 goes back to the caller that started this screen through goToPage
            // with request code 30003.
            setResult(200)
            finish()
        }

        //历史合同点击
        findViewById<TextView>(R.id.right_tv).setOnClickListener {
            HistoryContractActivity.goToPage(this@ContractManagementActivity)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun contractListEvent(contractListEvent: ContractListEvent) {
        // Any ContractListEvent reloads from page 1, dropping rows that were already paged in.
        getData(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_contract_management
    }

    companion object {
        /**
         * 跳转页面
         *
         * @param context
         */
        @JvmStatic
        fun goToPage(context: Activity) {
            // Started for a result with request code 30003. The return button is what sets result
            // 200.
            context.startActivityForResult(
                Intent(context, ContractManagementActivity::class.java),
                30003
            )
        }
    }
}
