/*
 * Shows a seller's Plus currency records for a date range as a paged list, with summary totals,
 * the balance and a recharge button. The range starts as the current month, and initView wires the
 * list, sends the first request and attaches listeners. chooseDate posts the cached sellId, the
 * range, pageNow and pageSize to sellPlusRecord. The callbacks fill the header, then replace or
 * append list rows. pageNow, mBeginTime and mEndTime are the shared state: the load-more,
 * pull-to-refresh and date-dialog handlers change them, and each request reads them.
 */
package com.talvirio.lifeseller.ui.activity.personal

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.net.BaseAuctionCostApi
import com.talvirio.lifeseller.ui.adapter.personal.PlusCurrencyAmountAdapter
import com.talvirio.lifeseller.util.DateUtils
import com.talvirio.lifeseller.util.MyStatusBarUtil
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.widget.RvLoadMoreView
import com.talvirio.lifeseller.bean.personal.SellPlusRecordResp
import com.talvirio.lifeseller.dialog.RechargePlusDialog
import com.wxy.frame.utils.StringUtils
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.ToastHelper
import com.talvirio.lifeseller.widget.dialog.WalletDateSelectionDialog

import io.reactivex.disposables.Disposable

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_plus_currency_amount.*

import org.json.JSONException
import org.json.JSONObject

class PlusCurrencyAmountActivity : BaseActivity() {
    override fun getLayout() = R.layout.activity_plus_currency_amount

    /**
     * Zero-based page index: a value of 0 makes a successful response replace the list, and any
     * higher value appends to it.
     */
    private var pageNow = 0
    /**
     * Replaced by the dialog's beginTime and endTime, which are sent unchanged as the query range.
     */
    private var mBeginTime = DateUtils.stringToLong(DateUtils.firstDayMonth())
    private var mEndTime = DateUtils.stringToLong(DateUtils.lastDayMonth())
    /**
     * The end-of-list check in onNext compares against the literal 10, so changing this size also
     * needs that check changed.
     */
    private val pageSize = 10
    private val plusCurrencyAmountAdapter by lazy {
        PlusCurrencyAmountAdapter()
    }

    /**
     * The list is set up before initSomeData sends the first request, so the adapter is bound
     * before any response arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        MyStatusBarUtil.setStatusBarDarkTheme(this,true)
        initRecycleView()
        initSomeData()
        initListener()
    }

    fun initSomeData() {
        chooseDate()
    }

    fun initRecycleView() {
        recycler_view.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        recycler_view.adapter = plusCurrencyAmountAdapter
        plusCurrencyAmountAdapter.setLoadMoreView(RvLoadMoreView())
        // The adapter must be bound to the RecyclerView before setEmptyView is given a layout id,
        // because that overload inflates into the bound view.
        plusCurrencyAmountAdapter.bindToRecyclerView(recycler_view)
        plusCurrencyAmountAdapter.setEmptyView(R.layout.view_empty_transaction_record)
        recycler_view.isNestedScrollingEnabled = false
        plusCurrencyAmountAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // The index advances before the request, and onError moves it back if this page
                // fails.
                pageNow++
                chooseDate()
            }
        }, recycler_view)
    }

    fun initListener() {
        tv_choose_date.setOnClickListener {
            val dialog = WalletDateSelectionDialog(this@PlusCurrencyAmountActivity,R.style.BottomDialog)
            dialog.show()
            dialog.setCanceledOnTouchOutside(false)
            dialog.setDetermineListener(object: WalletDateSelectionDialog.DetermineListener {
                override fun onDetermineListener(beginTime: Long, endTime: Long) {
                    mBeginTime = beginTime
                    mEndTime = endTime
                    // A new range starts again from page 0, so its results replace the old rows
                    // instead of being appended.
                    pageNow = 0
                    val beginTimeTo = DateUtils.getDateTo(beginTime)    //起始时间
                    val endTimeTo = DateUtils.getDateTo(endTime)      //结束时间

                    tv_choose_date.text="$beginTimeTo～$endTimeTo"

                    chooseDate()
                }
            })
        }
        srl.setOnRefreshListener {
            // Pull-to-refresh reloads from page 0, and the spinner is stopped in onComplete or
            // onError.
            pageNow = 0
            chooseDate()
        }
        top_back.setOnClickListener {
            finish()
        }
    }

    /**
     * Despite its name, sends the record query for the current range and page and routes the
     * result to the list and header.
     */
    private fun chooseDate(){
        val params = JSONObject()
        try {
            params.put("sellId",ShareUtils.getInstance().getCache("sellId"))
            params.put("beginTime", mBeginTime)
            params.put("endTime", mEndTime)
            params.put("pageNow", pageNow)
            params.put("pageSize", pageSize)
        } catch (e: JSONException) {
            // A put failure is only logged, and the request is still sent with the fields added so
            // far.
            e.printStackTrace()
        }

        BaseAuctionCostApi.getInstance().sellPlusRecord(params, object: BaseAuctionCostApi.BaseCostApiCallBack{
            override fun onSubscribe(d: Disposable) {}

            override fun onError(e: Throwable) {
                ToastHelper.showToast(e.message)
                if (pageNow == 0 && srl != null && srl.isRefreshing) {
                    srl.isRefreshing = false
                }
                // For example, if page 2 fails, pageNow goes back to 1, so the next load-more asks
                // for page 2 again.
                if (pageNow > 0) {
                    pageNow--
                    plusCurrencyAmountAdapter.loadMoreFail()
                }
            }

            override fun onComplete() {
                if (pageNow == 0 && srl != null && srl.isRefreshing) {
                    srl.isRefreshing = false
                }
            }

            override fun onNext(tClass: Serializable) {
                val resp = tClass as SellPlusRecordResp

                // Only info 100 with a body counts as success, and any other response only shows
                // its msg.
                if (resp.info == 100 && resp.obj != null) {
                    tv_total_income_or_expenditure.text = "总收入${BigDecimalUtils.showNoZeroTwoFloorStr(resp.obj.amount1Sum)}币 总支出${BigDecimalUtils.showNoZeroTwoFloorStr(resp.obj.amount2Sum)}币"
                    tv_plus_currency_balance.text = resp.obj.plusBalance.toString()
                    // The click listener is attached only when the response carries a non-empty
                    // code, and each such response swaps in a listener holding its latest code.
                    if(!StringUtils.isEmpty(resp.obj.plusInvestCode)){
                        tv_recharge.setOnClickListener {
                            val dialog = RechargePlusDialog(this@PlusCurrencyAmountActivity, resp.obj.plusInvestCode,"可通过微信公众号充值Plus币")
                            dialog.show()
                            dialog.setCanceledOnTouchOutside(false)
                        }
                    }
                    // A null dataList leaves the rows and the load-more state unchanged.
                    if (resp.obj.dataList != null){
                        if(pageNow == 0){
                            plusCurrencyAmountAdapter.replaceData(resp.obj.dataList)
                        } else {
                            plusCurrencyAmountAdapter.addData(resp.obj.dataList)
                        }
                        // A short page marks the end: 7 rows calls loadMoreEnd, which stops
                        // further requests. A full page of 10 allows another request, which may
                        // come back empty and then end the list.
                        if(resp.obj.dataList.size < 10){
                            plusCurrencyAmountAdapter.loadMoreComplete()
                            plusCurrencyAmountAdapter.loadMoreEnd()
                        }else{
                            plusCurrencyAmountAdapter.loadMoreComplete()
                        }
                    }
                } else {
                    ToastHelper.showToast(resp.msg)
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun goToPage(context: Context) {
            context.startActivity(Intent(context, PlusCurrencyAmountActivity::class.java))
        }
    }
}
