/*
 * Shows the details of one refunded order, identified by an order number passed in through the
 * launching intent. goToPage builds that intent, and initView then sets up the list, requests the
 * details and wires the back button, in that order. The network callback fills the dish list
 * adapter and the time, price and voucher text views from the first entry of the response when its
 * info code is 100. Any other code shows the response message as a toast.
 */
package com.talvirio.lifeseller.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.bean.RefundOrderDetail
import com.talvirio.lifeseller.net.BaseCostApi
import com.talvirio.lifeseller.ui.adapter.RefundDetailsShopAdapter
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.DateUtils
import com.talvirio.lifeseller.util.ToastHelper
import io.reactivex.disposables.Disposable
import java.io.Serializable
import org.json.JSONObject

/** 退款详情 */
class RefundDetailsActivity : BaseActivity() {
    private val refundDetailsShopAdapter by lazy { RefundDetailsShopAdapter() }
    /**
     * Read lazily on first use, so it resolves to the extra put by goToPage; it is null if the
     * activity was started without that extra.
     */
    private val orderNo by lazy { intent.getStringExtra(KEY_ORDER_NO) }

    override fun initView(savedInstanceState: Bundle?) {
        // The RecyclerView gets its layout manager and adapter here, before getData starts the
        // request that fills the adapter.
        initRv()
        getData()
        initListener()
    }

    fun getData() {
        val jsonObject = JSONObject().also { it.put("orderNo", orderNo) }
        BaseCostApi.getInstance().refundOrderDetails(jsonObject,object :BaseCostApi.BaseCostApiCallBack{
            override fun onNext(tClass: Serializable?) {
                // The cast assumes refundOrderDetails delivers a RefundOrderDetail; any other type
                // throws ClassCastException at this point.
                tClass as RefundOrderDetail
                if (tClass.info == 100){
                    // Only the first element of obj is read; a null or empty list leaves the
                    // screen as laid out.
                    if (!tClass.obj.isNullOrEmpty()){
                        if (!tClass.obj[0].dishes.isNullOrEmpty()) {
                            refundDetailsShopAdapter.setNewData(tClass.obj[0].dishes)
                        }
                        if (null != tClass.obj[0].refundDetail) {
                            findViewById<TextView>(R.id.tv_refund_time).text =
                                DateUtils.getDateToHH(tClass.obj[0].refundDetail.refundTime)
                            findViewById<TextView>(R.id.tv_actual_price).text =
                                BigDecimalUtils.showNoZeroTwoFloorStr(tClass.obj[0].refundDetail.actualPrice)
                            findViewById<TextView>(R.id.tv_total_price).text =
                                BigDecimalUtils.showNoZeroTwoFloorStr(tClass.obj[0].refundDetail.totalPrice)
                            // A voucherEndTime of zero or less leaves the deadline text as laid
                            // out, while the voucher price below is still shown.
                            if (tClass.obj[0].refundDetail.voucherEndTime > 0) {
                                findViewById<TextView>(R.id.tv_voucher_deadline).text =
                                    "(有效期至" + DateUtils.getTimeLongAll(tClass.obj[0].refundDetail.voucherEndTime) + ")"
                            }
                            findViewById<TextView>(R.id.tv_voucher_price).text =
                                BigDecimalUtils.showNoZeroTwoFloorStr(tClass.obj[0].refundDetail.voucherPrice)
                        }
                    }
                }else{
                    ToastHelper.showToast(tClass.msg)
                }
            }

            // Subscription, errors and completion are ignored, so a failed request leaves the
            // screen unfilled with no message.
            override fun onSubscribe(d: Disposable?) {

            }

            override fun onError(e: Throwable?) {

            }

            override fun onComplete() {

            }

        })
    }

    fun initRv() {
        findViewById<TextView>(R.id.title_tv).text = "退款详情"
        findViewById<RecyclerView>(R.id.rv_refund_details_shop).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_refund_details_shop).adapter = refundDetailsShopAdapter
    }

    fun initListener() {
        findViewById<ImageView>(R.id.return_iv).setOnClickListener { finish() }
    }

    override fun getLayout(): Int {
        return R.layout.activity_refund_details
    }

    companion object {
        private const val KEY_ORDER_NO = "KEY_ORDER_NO"

        /**
         * JvmStatic lets Java callers invoke this as RefundDetailsActivity.goToPage without going
         * through Companion.
         */
        @JvmStatic
        fun goToPage(context: Context, orderNo: String) {
            val intent = Intent(context, RefundDetailsActivity::class.java)
            intent.putExtra(KEY_ORDER_NO, orderNo)
            context.startActivity(intent)
        }
    }
}
