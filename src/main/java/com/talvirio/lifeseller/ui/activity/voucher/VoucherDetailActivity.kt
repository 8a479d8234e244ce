/*
 * Shows the details of one sold voucher. goToPage passes the voucher id and a status code as
 * extras, and initView reads them, prepares an empty history list, requests the details and then
 * wires the click handlers. getData sends the id to sellVoucherDetail. When the response's info is
 * 100, it fills in the title, amount, status badge, expiry, description and usage region, and it
 * shows the history section only when there are entries. Any other info value is shown as a toast.
 * Tapping a history row opens the order detail for that row's orderId.
 */
package com.talvirio.lifeseller.ui.activity.voucher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wxy.frame.utils.ToastUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.bean.VoucherDetailBean
import com.talvirio.lifeseller.net.BaseCostApi
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableOrderDetailActivity
import com.talvirio.lifeseller.ui.adapter.voucher.VoucherDetailAdapter
import com.talvirio.lifeseller.util.DateUtils
import com.talvirio.lifeseller.util.EmptyUtils
import io.reactivex.disposables.Disposable
import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject

class VoucherDetailActivity : BaseActivity() {
    private var mAdapter: VoucherDetailAdapter? = null
    /**
     * Stays 0 when the extra is missing, and then 0 is sent as the request id.
     */
    private var sellVoucherId = 0
    /**
     * Taken from the intent, not from the response. It picks the badge text, badge colour and
     * which amount is shown.
     */
    var status = 0

    companion object {
        @JvmStatic
        fun goToPage(context: Activity, sellVoucherId: Int, status: Int) {
            Intent(context, VoucherDetailActivity::class.java).apply {
                putExtra("sellVoucherId", sellVoucherId)
                putExtra("status", status)
                context.startActivity(this)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_voucher_detail;
    }

    override fun initView(savedInstanceState: Bundle?) {
        // initMyView must run first, because it reads sellVoucherId, which getData sends, and it
        // creates mAdapter, which myListence attaches the row click to.
        initMyView()
        getData()
        myListence()
    }

    private fun initMyView() {
        findViewById<TextView>(R.id.title_tv).text = "代金券详情"

        sellVoucherId = intent.getIntExtra("sellVoucherId", 0)
        status = intent.getIntExtra("status", 0)
        val mLinearLayoutManager = LinearLayoutManager(this)
        mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rv_voucher_detail).layoutManager =
            mLinearLayoutManager
        // The adapter is created once and empty; replaceData in getData supplies its rows.
        if (EmptyUtils.isEmpty(mAdapter)) {
            mAdapter = VoucherDetailAdapter(ArrayList(), mContext)
        }
        findViewById<RecyclerView>(R.id.rv_voucher_detail).adapter =
            mAdapter
    }

    private fun myListence() {
        findViewById<ImageView>(R.id.return_iv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })

        // mAdapter is already non-null here because initMyView created it.
        mAdapter?.setVoucherClick1(object : VoucherDetailAdapter.VoucherClick {
            override fun VoucherClick(position: Int, orderId: String) {
                VegetableOrderDetailActivity.GotoPage(this@VoucherDetailActivity, orderId)
            }

        })

    }


    fun getData() {
        // The request body holds only the voucher id.
        val jsonObject = JSONObject()
        try {
            jsonObject.put(
                "sellVoucherId",
                sellVoucherId
            )
            BaseCostApi.getInstance()
                .sellVoucherDetail(jsonObject, object : BaseCostApi.BaseCostApiCallBack {
                    override fun onNext(tClass: Serializable) {
                        // Assumes the callback always delivers a VoucherDetailBean for this call.
                        val voucherDetailBean = tClass as VoucherDetailBean
                        // Fields are filled only when info equals 100; any other value leaves the
                        // layout untouched and toasts msg instead.
                        if (voucherDetailBean.info == 100) {
                            // A null obj, a null list or an empty list all hide both the history
                            // header and the list.
                            if (EmptyUtils.isEmpty(voucherDetailBean.obj?.sellVoucherHistoryList)) {
                                findViewById<TextView>(R.id.tv_voucher_detail_history).visibility =
                                    View.GONE
                                findViewById<RecyclerView>(R.id.rv_voucher_detail).visibility =
                                    View.GONE
                            } else {
                                findViewById<TextView>(R.id.tv_voucher_detail_history).visibility =
                                    View.VISIBLE
                                findViewById<RecyclerView>(R.id.rv_voucher_detail).visibility =
                                    View.VISIBLE
                                voucherDetailBean.obj?.sellVoucherHistoryList?.let {
                                    mAdapter?.replaceData(it)
                                }
                            }
                            findViewById<TextView>(R.id.tv_voucher_list_title).text =
                                voucherDetailBean.obj?.voucherName
                            // status：0：购买未使用；1：购买已使用；2：购买已过期
                            when (status) {
                                0 -> {
                                    findViewById<TextView>(R.id.tv_voucher_detail_use_status).text =
                                        "未使用"

                                    findViewById<TextView>(R.id.tv_voucher_detail_use_status).background =
                                        resources.getDrawable(R.drawable.shape_ff3838_4)

                                    // Kotlin's toString on a null receiver yields "null", so a
                                    // missing obj or price shows that text.
                                    findViewById<TextView>(R.id.tv_voucher_list_money).text =
                                        voucherDetailBean.obj?.price.toString()
                                }
                                1 -> {
                                    // Used vouchers show usedPrice, while unused and expired ones
                                    // show price.
                                    findViewById<TextView>(R.id.tv_voucher_list_money).text =
                                        voucherDetailBean.obj?.usedPrice.toString()
                                    findViewById<TextView>(R.id.tv_voucher_detail_use_status).text =
                                        "已使用"

                                    findViewById<TextView>(R.id.tv_voucher_detail_use_status).background =
                                        resources.getDrawable(R.drawable.shape_999999_4)
                                }
                                2 -> {
                                    findViewById<TextView>(R.id.tv_voucher_list_money).text =
                                        voucherDetailBean.obj?.price.toString()
                                    findViewById<TextView>(R.id.tv_voucher_detail_use_status).text =
                                        "已过期"
                                    findViewById<TextView>(R.id.tv_voucher_detail_use_status).background =
                                        resources.getDrawable(R.drawable.shape_999999_4)
                                }
                            }
                            // The validity line is written only when endTime is present; otherwise
                            // the text in the layout stays as it is.
                            voucherDetailBean.obj?.endTime?.let {
                                findViewById<TextView>(R.id.tv_voucher_list_des).text = "有效期：" + DateUtils
                                    .getYearMonthDate(it)
                            }

                            findViewById<TextView>(R.id.tv_voucher_detail_des).text =
                                voucherDetailBean.obj?.voucherDesc
                            // A region id of 0 means the voucher is usable across the whole
                            // platform; any other id names useRegionName. A null obj also falls to
                            // the else branch, and string concatenation then inserts "null".
                            if (voucherDetailBean.obj?.useRegionId == 0) {
                                findViewById<TextView>(R.id.tv_voucher_list_time).text =
                                    "通用代金券，可全平台使用"
                            } else {
                                findViewById<TextView>(R.id.tv_voucher_list_time).text =
                                    "通用代金券，可" + voucherDetailBean.obj
                                        ?.useRegionName + "使用"
                            }
                        } else {
                            ToastUtils.showToast(voucherDetailBean.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Network or parsing failures surface only as a toast of the exception
                        // message; the screen keeps its layout defaults.
                        ToastUtils.showToast(e.message)
                    }

                    override fun onComplete() {}
                    override fun onSubscribe(d: Disposable) {}
                })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
