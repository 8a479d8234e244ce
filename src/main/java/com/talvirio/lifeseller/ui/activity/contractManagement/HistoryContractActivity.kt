/*
 * Shows the seller's past contracts as a paged vertical list, reusing the contract management
 * layout. initView sets up the RecyclerView and adapter, triggers the first load, then binds the
 * back button. getData handles both the first page and each next page, adjusting pageNo and
 * rolling it back when a next page fails. The request differs from the current-contracts list only
 * by a third argument, 2, to ContractManagementReq. Tapping a row opens ContractDetailsActivity
 * with that row's bean.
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
import com.talvirio.lifeseller.net.BaseAuctionCostApi
import com.talvirio.lifeseller.ui.adapter.contractManagement.HistoryContractAdapter
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.ToastHelper

import io.reactivex.disposables.Disposable

import java.io.Serializable

/**
 * 历史合同
 */
class HistoryContractActivity : BaseActivity() {

    /**
     * Page last requested: reset to 1 on refresh and raised before each next-page request.
     */
    private var pageNo = 1
    /**
     * Created lazily on first use and then shared by the list and every getData reply.
     */
    private val historyContractAdapter: HistoryContractAdapter by lazy {
        HistoryContractAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        initViewData()
        initListener()
    }

    fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rv_contract_management).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_contract_management).adapter =
            historyContractAdapter
        // Inflated with no parent. The adapter shows it when it holds no rows.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.item_vegetable_order_status_empty, null)
        historyContractAdapter.emptyView = emptyView
        historyContractAdapter.setOnLoadMoreListener({
            // Called by the adapter when the list reaches its end, and it requests the next page.
            getData(false)
        }, findViewById(R.id.rv_contract_management))
        historyContractAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val contractManagementBean = adapter.data[position] as ContractManagementBean
                // The bean at the clicked position in adapter.data is passed whole to the details
                // screen.
                ContractDetailsActivity.goToPage(this@HistoryContractActivity, contractManagementBean)
            }
    }

    fun initViewData() {
        findViewById<TextView>(R.id.title_tv).text = "历史合同"
        // Starts with a refresh so the first request is for page 1.
        getData(true)
    }

    /**
     * Example: with pages 1 to 3 shown, a load-more raises pageNo to 4. A network error or a
     * non-100 info then lowers it back to 3 and marks load-more failed, so scrolling again retries
     * page 4.
     */
    fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo += 1
        }
        // The third argument 2 is passed as given. The cached "sellId" must parse as an Int, or
        // toInt throws before the call.
        val contractManagementReq = ContractManagementReq(
            pageNo,
            ShareUtils.getInstance().getCache("sellId").toInt(),
            2
        )
        BaseAuctionCostApi.getInstance()
            .contractList(contractManagementReq, object : BaseAuctionCostApi.BaseCostApiCallBack {
                override fun onError(e: Throwable?) {
                    ToastHelper.showToast(e.toString())
                    if (!isRefresh) {
                        // Restores the page number so a retry asks for the same page. A refresh
                        // leaves pageNo at 1.
                        pageNo -= 1
                        historyContractAdapter.loadMoreFail()
                    }
                }

                override fun onSubscribe(d: Disposable?) {
                }

                override fun onComplete() {
                }

                override fun onNext(t: Serializable?) {
                    val contractManagementResp = t as ContractManagementResp
                    // Only info 100 is used; any other value shows msg and, for a next page,
                    // counts as a failure.
                    if (contractManagementResp.info == 100) {
                        // Here an empty or null reply ends loading even on refresh, so rows from
                        // an earlier load stay on screen instead of being cleared.
                        if (contractManagementResp.obj != null && contractManagementResp.obj.isNotEmpty()) {
                            if (isRefresh) {
                                historyContractAdapter.replaceData(contractManagementResp.obj)
                            } else {
                                historyContractAdapter.addData(contractManagementResp.obj)
                            }
                            historyContractAdapter.loadMoreComplete()
                            // A page of fewer than 10 rows is the last one: 4 rows ends loading.
                            // Exactly 10 allows one more request, which may come back empty and
                            // end loading in the else branch.
                            if (contractManagementResp.obj == null || contractManagementResp.obj.size < 10) {
                                historyContractAdapter.loadMoreEnd()
                            }
                        } else {
                            historyContractAdapter.loadMoreEnd()
                        }
                    } else {
                        ToastHelper.showToast(contractManagementResp.msg)
                        if (!isRefresh) {
                            pageNo -= 1
                            historyContractAdapter.loadMoreFail()
                        }
                    }
                }
            })
    }

    fun initListener() {
        findViewById<ImageView>(R.id.return_iv).setOnClickListener {
            finish()
        }
    }

    override fun getLayout(): Int {
        // Shares the contract management layout, so the same view ids rv_contract_management,
        // title_tv and return_iv are looked up here.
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
            // Started with startActivity rather than for a result, and the back button here sets
            // no result.
            context.startActivity(
                Intent(context, HistoryContractActivity::class.java)
            )
        }
    }
}
