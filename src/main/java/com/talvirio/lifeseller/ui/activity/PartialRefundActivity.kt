/*
 * Lets the seller pick how many of each item in an order to refund, shows the refundable amounts,
 * and then submits either a partial or a whole-order refund. getData loads the order's items into
 * the list adapter and builds discount tags. Each plus or minus tap comes back through add or sub,
 * which rebuild the selection and call refundPriceCalculation. That call stores refundAllFlag and
 * actualPrice, and the refund button uses them to choose between priceRefund and orderRefund.
 * Every path that finishes after a refund or a closing code first sets result code 3 for the
 * caller.
 */
package com.talvirio.lifeseller.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.bean.Info
import com.talvirio.lifeseller.bean.PartialRefundShopResp
import com.talvirio.lifeseller.bean.PartialRefundTagResp
import com.talvirio.lifeseller.bean.PublicEntity
import com.talvirio.lifeseller.bean.RefundOrderDetailResp
import com.talvirio.lifeseller.bean.RefundPriceCalculationDish
import com.talvirio.lifeseller.bean.RefundPriceCalculationReq
import com.talvirio.lifeseller.bean.RefundPriceCalculationResp
import com.talvirio.lifeseller.callback.OnPartialRefundClickCallBack
import com.talvirio.lifeseller.net.BaseCostApi
import com.talvirio.lifeseller.ui.adapter.PartialRefundShopAdapter
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.DateUtils
import com.talvirio.lifeseller.util.SsbUtils
import com.talvirio.lifeseller.util.ToastHelper
import com.talvirio.lifeseller.widget.AddSubWidget2
import com.talvirio.lifeseller.widget.KProgressHUD
import com.talvirio.lifeseller.widget.alertdialog.AlertDialog
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogBack
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogCure
import com.talvirio.lifeseller.widget.flowlayout.FlowLayout
import com.talvirio.lifeseller.widget.flowlayout.TagAdapter
import com.talvirio.lifeseller.widget.flowlayout.TagFlowLayout

import io.reactivex.disposables.Disposable

import java.io.Serializable

import org.json.JSONException
import org.json.JSONObject

/**
 * The adapter reports plus and minus taps on each row back to this activity through
 * OnPartialRefundClickCallBack, so the selection counts are kept in step here.
 */
class PartialRefundActivity : BaseActivity(), OnPartialRefundClickCallBack {

    companion object {
        private const val KEY_ORDER_ID = "key_order_id"

        private const val KEY_USER_NAME = "key_user_name"

        private const val KEY_USER_PHONE = "key_user_phone"

        /**
         * Starts the screen for a result with request code 3. The screen itself returns result
         * code 3 whenever it closes after a refund call or after one of the info codes that end
         * the flow.
         */
        @JvmStatic
        fun goToPage(
            context: Activity,
            orderId: String,
            userName: String,
            userPhone: String
        ) {
            val intent = Intent(context, PartialRefundActivity::class.java)
            intent.putExtra(KEY_ORDER_ID, orderId)
            intent.putExtra(KEY_USER_NAME, userName)
            intent.putExtra(KEY_USER_PHONE, userPhone)
            context.startActivityForResult(intent, 3)
        }
    }

    /**
     * The order id, name and phone are read lazily from the launching intent on first use, and
     * each is null if the extra was not supplied.
     */
    private val orderId by lazy { intent.getStringExtra(KEY_ORDER_ID) }

    private val userName by lazy { intent.getStringExtra(KEY_USER_NAME) }

    private val userPhone by lazy { intent.getStringExtra(KEY_USER_PHONE) }

    private val partialRefundShopAdapter by lazy {
        PartialRefundShopAdapter()
    }

    /**
     * Discount tags gathered from the order detail. The list is only appended to, never cleared,
     * and getData runs once from initView, so each tag is added once.
     */
    private val tagList = ArrayList<PartialRefundTagResp>()

    /**
     * Total count of selected items across all rows. add and sub reset it to zero and re-sum it
     * over every row, and the refund button is enabled by it being above zero.
     */
    private var selectOrderNumber = 0

    var hud: KProgressHUD? = null

    /**
     * Stays null until a price calculation succeeds, and a refund tap does nothing while it is
     * null. A value of 0 leads to the partial refund path, and any other value leads to the
     * whole-order prompt.
     */
    private var refundAllFlag: Int? = null

    /**
     * Holds totalRefundPrice from the last successful calculation. This is the amount quoted in
     * the partial refund confirmation.
     */
    private var actualPrice: Double = 0.0

    override fun getLayout(): Int {
        return R.layout.activity_partial_refund
    }

    /**
     * initRv runs before getData, so the adapter is already attached to the RecyclerView when the
     * order detail arrives and setNewData is called.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initRv()
        getData()
        initListener()
    }

    fun getData() {
        // The cancellable spinner is dismissed in onNext, onError and onComplete, so it closes
        // whichever way the request ends.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("加载中...").setCancellable(true)
        hud?.show()
        val params = JSONObject()
        try {
            params.put("orderId", orderId)
            BaseCostApi.getInstance().refundOrderDetail(
                params,
                object : BaseCostApi.BaseCostApiCallBack {
                    override fun onNext(tClass: Serializable?) {
                        hud?.dismiss()
                        val resp = tClass as RefundOrderDetailResp
                        // With info 100 the page is filled from resp.obj. With 69300 a toast is
                        // shown and the screen closes with result 3. Any other code only shows the
                        // message.
                        if (resp.info == 100) {
                            if (resp.obj != null) {
                                // A null or empty dish list leaves the adapter's current data
                                // untouched.
                                if (resp.obj.dishList != null && resp.obj.dishList.isNotEmpty()) {
                                    partialRefundShopAdapter.setNewData(resp.obj.dishList)
                                }

                                // A tag is added only for each discount amount above zero. Most
                                // tags format the amount with BigDecimalUtils.
                                if (resp.obj.redPacketPrice > 0) {
                                    // 红包
                                    tagList.add(
                                        PartialRefundTagResp(
                                            "红包${BigDecimalUtils.showNoZeroTwoFloorStr(
                                                resp.obj.redPacketPrice
                                            )}元"
                                        )
                                    )
                                }

                                if (resp.obj.reduceMoneyOff > 0) {
                                    // 满减
                                    tagList.add(
                                        PartialRefundTagResp(
                                            "满${resp.obj.reduceMoneyOffLimit}减${resp.obj.reduceMoneyOff}"
                                        )
                                    )
                                }

                                if (resp.obj.newMoneyOff > 0) {
                                    // 新人立减
                                    tagList.add(
                                        PartialRefundTagResp(
                                            "新人立减${BigDecimalUtils.showNoZeroTwoFloorStr(
                                                resp.obj.newMoneyOff
                                            )}元"
                                        )
                                    )
                                }

                                if (resp.obj.fansPrice > 0) {
                                    // 粉丝折扣
                                    tagList.add(
                                        PartialRefundTagResp(
                                            "粉丝折扣${BigDecimalUtils.showNoZeroTwoFloorStr(
                                                resp.obj.fansPrice
                                            )}元"
                                        )
                                    )
                                }

                                // The validity text is written only when the end time is positive.
                                // Otherwise the layout's own text stays in place.
                                if (resp.obj.voucherEndTime > 0) {
                                    // 抵用金
                                    val tvVoucherEndTime: TextView = findViewById(R.id.tv_voucher_end_time)
                                    tvVoucherEndTime.text = "(有效期至${DateUtils.getTimeLongAll(resp.obj.voucherEndTime)})"
                                }

                                // The discount row is shown only when at least one tag was built.
                                if (tagList.size > 0) {
                                    val llDiscount: LinearLayout = findViewById(R.id.ll_discount)
                                    llDiscount.visibility = View.VISIBLE
                                } else {
                                    val llDiscount: LinearLayout = findViewById(R.id.ll_discount)
                                    llDiscount.visibility = View.GONE
                                }


                                val tflPartialRefund: TagFlowLayout =
                                    findViewById(R.id.tfl_partial_refund)
                                // The tag adapter is set even when tagList is empty; in that case
                                // the row is already hidden.
                                tflPartialRefund.adapter =
                                    object : TagAdapter<PartialRefundTagResp>(tagList) {
                                        override fun getView(
                                            parent: FlowLayout,
                                            position: Int,
                                            t: PartialRefundTagResp?
                                        ): View {
                                            // The item layout is inflated without attaching it to
                                            // the parent. The cast requires that layout's root
                                            // view to be a TextView.
                                            val tvTag = LayoutInflater.from(mContext).inflate(
                                                R.layout.item_tfl_partial_refund,
                                                tflPartialRefund,
                                                false
                                            ) as TextView
                                            tvTag.text = t?.name
                                            return tvTag
                                        }
                                    }
                            }
                        } else if (resp.info == 69300) {
                            ToastHelper.showToast(resp.msg)
                            setResult(3)
                            finish()
                        } else {
                            ToastHelper.showToast(resp.msg)
                        }
                    }

                    override fun onError(e: Throwable?) {
                        hud?.dismiss()
                    }

                    override fun onComplete() {
                        hud?.dismiss()
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun initRv() {
        // Besides setting up the list, this sets the page title and the vertical layout manager.
        val tvTitle: TextView = findViewById(R.id.title_tv)
        tvTitle.text = "部分退款"
        val rvPartialRefund: RecyclerView = findViewById(R.id.rv_partial_refund)
        rvPartialRefund.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvPartialRefund.adapter = partialRefundShopAdapter
    }

    fun initListener() {
        val returnIv: ImageView = findViewById(R.id.return_iv)
        val tvAmountRefunded: TextView = findViewById(R.id.tv_amount_refunded)
        val tvContactUsers: TextView = findViewById(R.id.tv_contact_users)
        val tvRefund: TextView = findViewById(R.id.tv_refund)
        returnIv.setOnClickListener {
            finish()
        }

        tvAmountRefunded.setOnClickListener {
            showCure()
        }

        tvContactUsers.setOnClickListener {
            // Confirm opens the dialer with the user's number through ACTION_DIAL, which only
            // fills in the number and does not place the call.
            AlertDialog(this).builder().setTitle("联系用户")
                .setMsg("$userName($userPhone)")
                .setPositiveButton(
                    "确认",
                    View.OnClickListener {
                        startActivity(
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:$userPhone")
                            )
                        )
                    }
                ).setNegativeButton("取消", View.OnClickListener {

                }).show()
        }

        // Nothing is submitted until at least one item is selected and a calculation has set
        // refundAllFlag.
        tvRefund.setOnClickListener {
            if (selectOrderNumber > 0) {
                refundAllFlag?.let { it1 -> refundDialog(it1) }
            } else {
                ToastHelper.showToast("请选择需要退款的商品")
            }
        }

        // Registering this activity is what routes every row's plus and minus taps into add and
        // sub.
        partialRefundShopAdapter.setOnAddClick(this)

    }

    private fun showCure() {
        AlertDialogCure(this).builder().setTitle("退款说明")
            .setMsg(resources.getString(R.string.partial_refund_msg)).setContentGravity()
            .setPositiveButton("我知道了", View.OnClickListener { }).show()
    }

    /**
     * With flag 0 the dialog quotes actualPrice and confirms with priceRefund. Otherwise it offers
     * a whole-order refund through orderRefund, which sends only the order id.
     */
    private fun refundDialog(refundAllFlag: Int) {
        if (refundAllFlag == 0) {
            AlertDialogBack(this).builder().setTitle("友情提示")
                .setMsg("确认要将${BigDecimalUtils.showNoZeroTwoFloorStr(actualPrice)}元退给用户吗？")
                .setNegativeButton("取消", View.OnClickListener { })
                .setPositiveButton("确定", View.OnClickListener {
                    priceRefund()
                }).show()
        } else {
            AlertDialogBack(this).builder().setTitle("友情提示")
                .setMsg("你选择了全部商品，是否直接整单退款？")
                .setNegativeButton("取消", View.OnClickListener { })
                .setPositiveButton("确定", View.OnClickListener {
                    orderRefund()
                }).show()
        }

    }

    /**
     * 退款接口（带商品信息）
     * dishList       List                 商品信息
     * orderId        String               订单id
     */
    fun priceRefund() {
        // Builds the same per-row selection that add and sub send for calculation. It uses only
        // rows with a selected count above zero.
        val dishList = ArrayList<RefundPriceCalculationDish>()
        for (item in partialRefundShopAdapter.data) {
            if (item.selectOrderNumber > 0) {
                dishList.add(
                    RefundPriceCalculationDish(
                        item.conditions,
                        item.selectOrderNumber,
                        item.shopOrderId,
                        item.dishesId
                    )
                )
            }
        }
        val refundPriceCalculationReq = RefundPriceCalculationReq(dishList, orderId)
        BaseCostApi.getInstance().priceRefund(
            refundPriceCalculationReq,
            object : BaseCostApi.BaseCostApiCallBack {
                override fun onNext(tClass: Serializable?) {
                    var resp = tClass as Info
                    // Info 100 closes the screen with result 3. So do 69300 and 69301, after a
                    // toast. Other codes only show the message and keep the screen open.
                    if (resp.info == 100) {
                        setResult(3)
                        finish()
                    } else if (resp.info == 69300 || resp.info == 69301) {
                        ToastHelper.showToast(resp.msg)
                        setResult(3)
                        finish()
                    } else {
                        ToastHelper.showToast(resp.msg)
                    }
                }

                override fun onError(e: Throwable?) {
                    // On a network or parse error the screen stays open, so the seller can retry.
                    ToastHelper.showToast(e?.message)
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }
            }
        )
    }

    /**
     * 整体退款接口
     * orderId        String               订单id
     */
    fun orderRefund() {
        // The whole-order refund request carries only the order id, not the item selection.
        val params = JSONObject()
        params.put("orderId", orderId)
        BaseCostApi.getInstance().get_order_refund(params,
            object : BaseCostApi.BaseCostApiCallBack {
                override fun onNext(tClass: Serializable?) {
                    val resp = tClass as PublicEntity
                    // Info 100, or 69302 after a toast, closes the screen with result 3. Any other
                    // code only shows the message.
                    if (resp.info == 100) {
                        setResult(3)
                        finish()
                    } else if (resp.info == 69302) {
                        ToastHelper.showToast(resp.msg)
                        setResult(3)
                        finish()
                    } else {
                        ToastHelper.showToast(resp.msg)
                    }
                }

                override fun onError(e: Throwable?) {
                    ToastHelper.showToast(e?.message)
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    override fun add(
        addSubWidget: AddSubWidget2,
        partialRefundShopResp: PartialRefundShopResp
    ) {
        // 点击加号时需要再次判断一下当前商品选中数
        if (addSubWidget.count < partialRefundShopResp.orderNumber) {
            // The widget and the row's model are both incremented, so the adapter's data matches
            // what the widget shows before the totals are rebuilt.
            addSubWidget.doAddAction()
            partialRefundShopResp.selectOrderNumber++
            selectOrderNumber = 0
            // Rebuilds the total and the request from every row, not just the tapped one. For
            // example, rows with 2 and 1 selected give selectOrderNumber 3 and two dish entries.
            var dishList = ArrayList<RefundPriceCalculationDish>()
            for (item in partialRefundShopAdapter.data) {
                if (item.selectOrderNumber > 0) {
                    if (partialRefundShopResp.dishesId == item.dishesId) {
                        if (item.selectOrderNumber == 1) {}
                    }
                    selectOrderNumber += item.selectOrderNumber
                    dishList.add(
                        RefundPriceCalculationDish(
                            item.conditions,
                            item.selectOrderNumber,
                            item.shopOrderId,
                            item.dishesId
                        )
                    )
                }
            }
            // Each accepted tap triggers a new server calculation, which refreshes the prices and
            // refundAllFlag.
            refundPriceCalculation(dishList)
        } else {
            // This toast appears when the widget count has already reached the row's ordered
            // quantity.
            ToastHelper.showToast("退款商品数量已超出")
        }
    }

    override fun sub(
        addSubWidget: AddSubWidget2,
        partialRefundShopResp: PartialRefundShopResp
    ) {
        // 点击减号时需要再次判断一下当前商品选中数
        if (addSubWidget.count <= partialRefundShopResp.orderNumber) {
            // Mirrors add: the widget and the model are decremented, then the totals are rebuilt
            // from all rows. A row that drops to zero is left out of dishList.
            addSubWidget.doSubAction()
            selectOrderNumber = 0
            partialRefundShopResp.selectOrderNumber--
            val dishList = ArrayList<RefundPriceCalculationDish>()
            for (item in partialRefundShopAdapter.data) {
                if (item.selectOrderNumber > 0) {
                    if (partialRefundShopResp.dishesId == item.dishesId) {
                        if (item.selectOrderNumber == 1) {
                        }
                    }
                    selectOrderNumber += item.selectOrderNumber
                    dishList.add(
                        RefundPriceCalculationDish(
                            item.conditions,
                            item.selectOrderNumber,
                            item.shopOrderId,
                            item.dishesId
                        )
                    )
                }
            }

            // This is called even when every row is back to zero, so the calculation request is
            // sent with an empty dish list.
            refundPriceCalculation(dishList)
        }
    }

    override fun ejectWindow(
        addSubWidget: AddSubWidget2,
        partialRefundShopResp: PartialRefundShopResp
    ) {

    }

    /**
     * 退款可退总金额计算
     * dishList       List                 商品信息
     * orderId        String               订单id
     */
    fun refundPriceCalculation(dishList: List<RefundPriceCalculationDish>) {
        // Example: with 12 selected the label is "已选12件". Here indexOf("选") is 1 and indexOf("件")
        // is 4, so the colored span covers indices 2 to 4, which is just the number.
        if (dishList.isNotEmpty()) {
            val tvGoodsCount: TextView = findViewById(R.id.tv_selected_goods_count)
            tvGoodsCount.visibility = View.VISIBLE
            val showString = "已选$selectOrderNumber" + "件"
            val selectStartIndex: Int = showString.indexOf("选")
            val selectEndIndex: Int = showString.indexOf("件")
            SsbUtils.getInstance().setSSB(showString)
                .setForColorSpan(this, R.color.color_ff3838, selectStartIndex+1, selectEndIndex)
            tvGoodsCount.text = SsbUtils.getInstance().ssb
        } else {
            // With no items selected the count label is hidden, but the request below is still
            // sent.
            val tvGoodsCount: TextView = findViewById(R.id.tv_selected_goods_count)
            tvGoodsCount.visibility = View.GONE
        }
        // The request is sent whether or not dishList is empty.
        val refundPriceCalculationReq = RefundPriceCalculationReq(dishList, orderId)
        BaseCostApi.getInstance().refundPriceCalculation(
            refundPriceCalculationReq,
            object : BaseCostApi.BaseCostApiCallBack {
                override fun onNext(tClass: Serializable?) {
                    val resp = tClass as RefundPriceCalculationResp
                    if (resp.info == 100) {
                        if (resp.obj != null) {
                            val tvTotalPrice: TextView = findViewById(R.id.tv_total_price)
                            // tv_actual_price is filled from totalRefundPrice, and
                            // tv_total_refund_price from actualPrice, as assigned here.
                            tvTotalPrice.text =
                                BigDecimalUtils.showNoZeroTwoFloorStr(resp.obj.totalPrice)
                            val tvActualPrice: TextView = findViewById(R.id.tv_actual_price)
                            tvActualPrice.text =
                                BigDecimalUtils.showNoZeroTwoFloorStr(resp.obj.totalRefundPrice)
                            val tvTotalRefundPrice: TextView =
                                findViewById(R.id.tv_total_refund_price)
                            tvTotalRefundPrice.text =
                                BigDecimalUtils.showNoZeroTwoFloorStr(resp.obj.actualPrice)
                            val tvVoucherPrice: TextView = findViewById(R.id.tv_voucher_price)
                            tvVoucherPrice.text =
                                BigDecimalUtils.showNoZeroTwoFloorStr(resp.obj.voucherPrice)
                            // These two fields are what the refund button and its confirmation
                            // dialog read later. They are updated only when info is 100 and obj is
                            // present.
                            refundAllFlag = resp.obj.refundAllFlag
                            actualPrice = resp.obj.totalRefundPrice
                        }
                    } else if (resp.info == 69300 || resp.info == 69301) {
                        // As in the other calls, 69300 and 69301 end the flow with result 3.
                        ToastHelper.showToast(resp.msg)
                        setResult(3)
                        finish()
                    } else {
                        ToastHelper.showToast(resp.msg)
                    }
                }

                override fun onError(e: Throwable?) {
                    // On error the stored flag and amount keep their values from the last
                    // successful calculation.
                    ToastHelper.showToast(e?.message)
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }
            }
        )
    }
}
