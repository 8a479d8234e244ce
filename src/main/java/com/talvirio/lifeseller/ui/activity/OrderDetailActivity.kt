/*
 * Shows one order's details to the seller. On start it sends the "orderId" extra from the
 * launching intent to BaseCostApi, stores the reply in orderDetail, binds it to the layout and
 * fills the dish list adapter, status, address, refund button, remark and delivery time.
 * orderDetail is the state that click handlers, phone flows and the price dialog all read, so they
 * depend on a successful load having happened first. The page reloads through getData when any
 * String event arrives on the default EventBus, or when a screen returns with request code 3 and
 * result code 3.
 */
package com.talvirio.lifeseller.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper

import com.belvivia.basis.activity.BaseToolbarActivity
import com.wxy.frame.utils.StringUtils
import com.wxy.frame.utils.ToastUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.SellerApplication
import com.talvirio.lifeseller.bean.DishInfo
import com.talvirio.lifeseller.bean.OrderDeatilEntity
import com.talvirio.lifeseller.bean.ShopOrderInfo
import com.talvirio.lifeseller.bean.ShopPriceDetailBean
import com.talvirio.lifeseller.databinding.ActivityOrderDeatilBinding
import com.talvirio.lifeseller.dialog.CallUserDialog
import com.talvirio.lifeseller.dialog.InvalidPhoneDialog
import com.talvirio.lifeseller.net.BaseCostApi
import com.talvirio.lifeseller.ui.adapter.OrderListEntity
import com.talvirio.lifeseller.ui.adapter.TakeOutOrderDetailAdapter
import com.talvirio.lifeseller.util.EmptyUtils
import com.talvirio.lifeseller.util.OrderStatusHelper
import com.talvirio.lifeseller.widget.BottomPopupOption
import com.talvirio.lifeseller.widget.alertdialog.AlertDialog
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogBack
import com.talvirio.lifeseller.widget.alertdialog.ShopPriceDetailDialog

import io.reactivex.disposables.Disposable

import java.io.Serializable
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * 订单详情页面
 */
class OrderDetailActivity : BaseToolbarActivity<ActivityOrderDeatilBinding>() {
    /**
     * 声明订单对象实体
     */
    var orderDetail: OrderDeatilEntity.ObjBean? = null
    /**
     * 订单详情适配器
     */
    val adapter : TakeOutOrderDetailAdapter by lazy {
        // Starts with an empty list and is filled only by setNewData in getData; lazy creation
        // means the instance is built on first access in initView.
        TakeOutOrderDetailAdapter(ArrayList())
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_order_deatil
    }

    override fun getTitleString(): String {
        return "订单详情"
    }

    override fun initView() {
        super.initView()
        // 设置 RecyclerView 的 布局管理器
        val linearLayoutManager = LinearLayoutManager(this, OrientationHelper.VERTICAL, false)
        // run assigns the layout manager and adapter first, and the let block runs after it, so
        // bindToRecyclerView targets a RecyclerView that already has both set.
        contentBind!!.rvOrderDetail.run {
            layoutManager = linearLayoutManager
            adapter = this@OrderDetailActivity.adapter
        }.let {
            this@OrderDetailActivity.adapter.bindToRecyclerView(contentBind!!.rvOrderDetail)
        }

        // The loader shown here is hidden by getData's onComplete or onError callback, and only
        // while the activity is not finishing.
        showLoading("加载中...", true)
        getData()
    }

    /**
     * 获得数据
     */
    fun getData() {
        // 设置请求的 json 参数
        val json = JSONObject()
        // If the extra is missing, getStringExtra returns null, and Android's JSONObject.put with
        // a null value removes the key, so the request goes out with no orderId.
        json.put("orderId", intent.getStringExtra("orderId"))
        // 发起请求
        BaseCostApi.getInstance().get_all_order_by_detail(json, object : BaseCostApi.BaseCostApiCallBack {
            // Both the completion and error paths hide the loader; the isFinishing check keeps a
            // closing activity's views from being touched.
            override fun onComplete() {
                if (!this@OrderDetailActivity.isFinishing) {
                    hideLoading()
                }
            }

            override fun onError(e: Throwable?) {
                if (!this@OrderDetailActivity.isFinishing) {
                    hideLoading()
                }
            }

            // Success requires info == 100 and a non-null obj; any other reply only shows the
            // "查询失败" toast, leaving orderDetail and the views as they were.
            override fun onNext(tClass: Serializable?) {
                val result = tClass as OrderDeatilEntity
                // orderDetail must be assigned before the show calls below, because each of them
                // reads it with !!.
                if (result.info == 100 && result.obj != null) {
                    // 设置外部容器可见
                    contentBind?.llRoot?.visibility = View.VISIBLE
                    // 将订单对象实体赋与订单对象实体属性
                    orderDetail = result.obj
                    // 初始化界面内的订单信息
                    contentBind?.orderDetail = orderDetail
                    // 设置订单状态
                    showOrderStatus()
                    // 用户的送货地址展示
                    showUserAddress()
                    // 退款相关
                    showRefund()
                    // 用户备注展示
                    showRemark()

                    // 更新列表数据
                    val adapterContent = mutableListOf<OrderListEntity>()
                    // When dish labels exist, each label adds a header row (type 1) built from its
                    // activity name and price, followed by one type 0 row per dish; otherwise
                    // every plain dish becomes a type 0 row. For example, two labels holding 2 and
                    // 1 dishes give five rows: header, dish, dish, header, dish.
                    val labelList = orderDetail!!.shopOrder.dishLabel
                    val dishList = orderDetail!!.shopOrder.shopDishes
                    if (labelList != null && labelList.size > 0) {
                        val len = labelList.size
                        for (i in 0 until len) {
                            val orderInfo = DishInfo()
                            orderInfo.dishName = labelList[i].seckillActivityName
                            orderInfo.dishSellPrice = labelList[i].seckillDishesPrice
                            // The header takes dishesType from the label's first dish, and this
                            // guard avoids indexing an empty list; with no dishes the header keeps
                            // the DishInfo default.
                            if (!labelList[i].shopDishes.isEmpty()) {
                                orderInfo.dishesType = labelList[i].shopDishes[0].dishesType
                            }
                            adapterContent.add(OrderListEntity(1, orderInfo))
                            for (orderItem in labelList[i].shopDishes) {
                                adapterContent.add(OrderListEntity(0, orderItem))
                            }
                        }
                    } else {
                        // With no labels and a null dish list, the adapter receives an empty list.
                        if (dishList != null) {
                            for (orderItem in dishList) {
                                adapterContent.add(OrderListEntity(0, orderItem))
                            }
                        }
                    }
                    // setNewData replaces the earlier rows, so a reload from an event or activity
                    // result does not duplicate them.
                    adapter.setNewData(adapterContent)
                    //判断订单的类型。
                    //确定是不是秒杀订单
                    if (orderDetail!!.shopOrder.newOrderType == 2) {
                        contentBind?.tvOrderType?.text = "秒杀"
                        contentBind?.groupTakeOut?.visibility = View.GONE
                    } else if ("0" == orderDetail!!.shopOrder.dishType) {
                        //是堂食订单
                        contentBind?.tvOrderType?.text = "堂食"
                        contentBind?.groupTakeOut?.visibility = View.GONE
                    } else if ("1" == orderDetail!!.shopOrder.dishType) {
                        //是外卖订单
                        contentBind?.tvOrderType?.text = "外卖"
                        contentBind?.groupTakeOut?.visibility = View.VISIBLE
                        // States 0 to 4 inclusive count as not yet delivered, so the label shows
                        // the expected time; any other state shows the actual delivery time
                        // instead.
                        if (orderDetail!!.shopOrder.orderState >= 0 && orderDetail!!.shopOrder.orderState <= 4) {
                            //订单未送达，显示预计送达时间
                            contentBind?.tvDeliveryTimeLabel?.text = "预计送达"
                            //显示剩余时间
                            if (orderDetail!!.shopOrder.expectedDeliveryTime >= orderDetail!!.shopOrder.nowTime) {
                                // Minutes come from the millisecond gap with integer division,
                                // which truncates: a gap of 150000 ms gives 150000 / 1000 / 60 =
                                // 2, shown as "（剩余2分钟）". Equal times give 0 minutes left.
                                val minute = ((orderDetail!!.shopOrder.expectedDeliveryTime - orderDetail!!.shopOrder.nowTime) / 1000 / 60).toInt()
                                contentBind?.tvDeliveryTime?.text =
                                    (StringUtils.getTimeLongYY(orderDetail!!.shopOrder.expectedDeliveryTime) + "（剩余" + minute + "分钟）")
                            } else {
                                // Here the expected time has passed, so the gap is taken the other
                                // way round and the result is shown as minutes overdue.
                                val minute = ((orderDetail!!.shopOrder.nowTime - orderDetail!!.shopOrder.expectedDeliveryTime) / 1000 / 60).toInt()
                                val str = StringUtils.getTimeLongYY(orderDetail!!.shopOrder.expectedDeliveryTime)
                                val time =
                                    str + "（已超时" + minute + "分钟）"
                                // The span starts at the length of the formatted time, so only the
                                // overdue suffix gets the color_ff3838 color; if the time string
                                // has 16 characters, characters 16 to the end are colored.
                                val length = str.length
                                val end = time.length
                                val builder = SpannableStringBuilder(time)
                                builder.setSpan(
                                    ForegroundColorSpan(ContextCompat.getColor(SellerApplication.context, R.color.color_ff3838)),
                                    length, end,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                contentBind?.tvDeliveryTime?.text = builder
                            }
                        } else {
                            //更改为送达时间
                            contentBind?.tvDeliveryTimeLabel?.text = "送达时间"
                            // A deliveryTime of zero or less is treated as not set and shown as
                            // empty text.
                            if (orderDetail!!.shopOrder.deliveryTime > 0) {
                                contentBind?.tvDeliveryTime?.text = StringUtils.getTimeLongYY(orderDetail!!.shopOrder.deliveryTime)
                            } else {
                                contentBind?.tvDeliveryTime?.text = ""
                            }
                        }
                    }

                } else {
                    ToastUtils.showToast("查询失败")
                }
            }

            override fun onSubscribe(d: Disposable?) {

            }

        })
    }

    /**
     * 显示用户备注
     */
    private fun showRemark() {
        // The remark gets its label prefix, and a newline is appended only when a gift follows. So
        // the gift span's start, remark.length, includes that newline: remark "少辣" gives
        // "备注：少辣\n", length 6, and the gift label is colored from 6 to 9.
        var remark = ""
        var giveGoods = ""
        if (!TextUtils.isEmpty(orderDetail!!.shopOrder.remark)) {
            remark = "备注：" + orderDetail!!.shopOrder.remark
        }
        if (!TextUtils.isEmpty(orderDetail!!.shopOrder.fansRewardDesc)) {
            if (!TextUtils.isEmpty(remark)) {
                remark += "\n"
            }
            giveGoods = "赠品：" + orderDetail!!.shopOrder.fansRewardDesc
        }
        val remarkSpan = SpannableString(remark + giveGoods)
        // Only the three-character label prefix is colored, not the remark text after it.
        if (!TextUtils.isEmpty(remark)) {
            remarkSpan.setSpan(ForegroundColorSpan(Color.parseColor("#1789FA")), 0, "备注：".length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        if (!TextUtils.isEmpty(giveGoods)) {
            remarkSpan.setSpan(ForegroundColorSpan(Color.parseColor("#1789FA")), remark.length,
                remark.length + "赠品：".length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        contentBind?.tvRemark?.text = remarkSpan
        // With neither a remark nor a gift, the remark view is hidden and lineRealIncome is shown;
        // otherwise the reverse.
        if (TextUtils.isEmpty(remarkSpan)) {
            contentBind?.tvRemark?.visibility = View.GONE
            contentBind?.lineRealIncome?.visibility = View.VISIBLE
        } else {
            contentBind?.tvRemark?.visibility = View.VISIBLE
            contentBind?.lineRealIncome?.visibility = View.GONE
        }
    }

    /**
     * 显示退款详情
     */
    private fun showRefund() {
        // A null refundOrder hides the button, and 1 shows "退款详情". For any other value, states 2
        // to 4 show "退款" unless the order has dish labels or newOrderType is 2; states outside
        // that range hide it. Note that newOrderType here is read from orderDetail, not shopOrder.
        // Example: refundOrder 0, state 3, no labels and newOrderType 1 gives the "退款" button.
        val dishLabelBeans = orderDetail!!.shopOrder.dishLabel
        val newOrderType = orderDetail!!.newOrderType

        if (orderDetail!!.shopOrder.refundOrder != null) {
            val refundOrderType = orderDetail!!.shopOrder.refundOrder
            if (refundOrderType != null && refundOrderType == 1) {
                contentBind?.tvRefund?.visibility = View.VISIBLE
                contentBind?.tvRefund?.text = "退款详情"
            } else if (orderDetail!!.shopOrder.orderState > 1 && orderDetail!!.shopOrder.orderState < 5) {
                if (dishLabelBeans != null && dishLabelBeans.size > 0) {
                    contentBind?.tvRefund?.visibility = View.GONE
                } else if (newOrderType != null) {
                    if (newOrderType == 2) {
                        contentBind?.tvRefund?.visibility = View.GONE
                    } else {
                        contentBind?.tvRefund?.visibility = View.VISIBLE
                        contentBind?.tvRefund?.text = "退款"
                    }
                }
            } else {
                contentBind?.tvRefund?.visibility = View.GONE
            }
        } else {
            contentBind?.tvRefund?.visibility = View.GONE
        }
    }


    /**
     * 点击事件统一处理
     */
    fun OnClickOrderDetail(view: View) {
        // Dispatches by view id. Ids not listed below are ignored.
        when (view.id) {
            //确定是否点击了退款
            R.id.tv_refund -> {
                // This branch reads orderDetail with !!, so it relies on a completed load. A
                // refundOrder of 0 opens the partial refund screen with the order id, user name
                // and phone, then returns. Any other non-null value opens the refund details
                // screen, and null does nothing.
                if (orderDetail!!.shopOrder.refundOrder != null) {
                    val refundOrderType = orderDetail!!.shopOrder.refundOrder
                    if (refundOrderType != null && refundOrderType == 0) {
                        //跳转到退款接口界面
                        PartialRefundActivity.goToPage(
                            this@OrderDetailActivity, orderDetail!!.shopOrder.orderId,
                            orderDetail!!.shopOrder.userAccount.userName, orderDetail!!.shopOrder.userAccount.userPhone)
                        return

                    }
                    //点击了退款详情
                    RefundDetailsActivity.goToPage(this@OrderDetailActivity, orderDetail!!.shopOrder.orderId)
                }
            }
            //确定是联系用户
            R.id.iv_user_phone -> if (orderDetail != null) {
                // Both phone branches do nothing until an order with a non-null shopOrder is
                // loaded.
                val shopOrder = orderDetail!!.shopOrder
                if (shopOrder != null) {
                    //跳去联系用户
                    toLianXiUser(shopOrder)
                }
            }
            //确定是联系骑手
            R.id.iv_rider_phone -> if (orderDetail != null) {
                val shopOrder = orderDetail!!.shopOrder
                if (shopOrder != null) {
                    //跳去联系骑手
                    toLianXiQiShou(shopOrder)
                }
            }
            //查看骑手位置
            R.id.tv_rider_name -> if (orderDetail != null) {
                // The tracing screen receives the rider's phone under the key "entityName",
                // alongside the order id.
                val intent = Intent(this@OrderDetailActivity, TracingActivity::class.java)
                intent.putExtra("orderId", orderDetail!!.shopOrder.orderId)
                intent.putExtra("entityName", orderDetail!!.shopOrder.riderPhone)
                startActivity(intent)
            }
            //查看订单状态进度
            R.id.tv_order_status -> {
                // The intent is created before the null check, but nothing starts when no order is
                // loaded. "parishfood" is "0" only for dishType "0"; every other value, null
                // included, sends "1".
                val intent = Intent(this@OrderDetailActivity, StepViewActivity::class.java)
                if (orderDetail == null) {
                    return
                }
                intent.putExtra("shopOrderInfo", orderDetail!!.shopOrder)
                intent.putExtra("distributionMethod", orderDetail!!.sellInfo.distributionMethod)
                if (orderDetail!!.shopOrder.dishType == "0") {
                    //堂食
                    intent.putExtra("parishfood", "0")
                } else {
                    //外卖
                    intent.putExtra("parishfood", "1")
                }
                startActivity(intent)
            }
            //点击了实际收入说明
            R.id.iv_real_income_explain -> {
                // Fetches and shows the real income breakdown in a dialog.
                getPriceDetail()
            }
            else -> {
            }
        }
    }


    /**
     * Returns true only when the phone is empty, after showing a toast, and false once a dialog
     * has been shown. When hasInvalidUserPhone is 1, the user is offered customer service instead
     * of userPhone. Otherwise a confirm dialog dials userPhone.
     */
    private fun callPhone(userPhone: String, sellName: String): Boolean {
        if (TextUtils.isEmpty(userPhone)) {
            ToastUtils.showToast("暂时无法获取$sellName" + "的手机号")
            return true
        }
        if (orderDetail!!.shopOrder.hasInvalidUserPhone == 1) {
            AlertDialogBack(this)
                .builder()
                .setTitle("温馨提示")
                .setMsg("订单已超出24小时，已无法为您呼出，您可联系客服处理")
                .setNegativeButton("取消", {})
                .setPositiveButton("联系客服") {
                    val servicePhone = orderDetail!!.shopOrder.servicePhone
                    // A service phone string longer than 11 characters that contains a comma holds
                    // several numbers, so the user picks one from the popup; any other string is
                    // dialed as is.
                    if (servicePhone.length > 11) {
                        if (servicePhone.contains(",")) {
                            showPopWindow(servicePhone)
                        } else {
                            callShopHoster(servicePhone)
                        }
                    } else {
                        callShopHoster(servicePhone)
                    }
                }.show()
        } else {
            AlertDialog(this).builder()
                .setTitle("拨打$sellName" + "电话")
                .setMsg("是否拨打:$userPhone")
                .setPositiveButton("确认") { callShopHoster(userPhone) }
                .setNegativeButton("取消", {})
                .show()
        }
        return false
    }


    /**
     * 显示订单状态
     */
    private fun showOrderStatus() {
        // The status text depends on both the whole order and its dishType.
        contentBind?.tvOrderStatus?.text = OrderStatusHelper.getOrderStatusTextInDetail(
            orderDetail!!, orderDetail!!.shopOrder.dishType)
    }

    /**
     * 展示用户的送货地址
     */
    private fun showUserAddress() {
        // changedAddress 0 means the original sendAddress is shown; any other value uses
        // newaddressOrder's address. A missing address or missing address object shows empty text.
        if (orderDetail!!.changedAddress == 0) {
            contentBind?.tvUserAddress?.text = if (!TextUtils.isEmpty(orderDetail!!.shopOrder.sendAddress)) orderDetail!!.shopOrder.sendAddress else ""
        } else {
            if (!EmptyUtils.isEmpty(orderDetail!!.newaddressOrder)) {
                contentBind?.tvUserAddress?.text = if (!TextUtils.isEmpty(orderDetail!!.newaddressOrder?.sendAddress))
                    orderDetail!!.newaddressOrder?.sendAddress ?: ""
                else
                    ""
            } else {
                contentBind?.tvUserAddress?.text = ""
            }
        }
    }

    /**
     * Splits the string on commas and adds one popup item per part, in order. Clicking item pos
     * dials the part at that index and closes the popup, so "A,B" gives two items and pos 1 dials
     * "B".
     */
    fun showPopWindow(sellCall: String) {
        val bottomPopupOption = BottomPopupOption(this)
        val sellCallArr = sellCall.split(",".toRegex()).toTypedArray()
        for (i in sellCallArr.indices) {
            bottomPopupOption.addItemText(sellCallArr[i])
        }
        bottomPopupOption.showPopupWindow()
        bottomPopupOption.setItemClickListener(object : BottomPopupOption.onPopupWindowItemClickListener {
            override fun onItemClick(pos: Int) {
                callShopHoster(sellCallArr[pos])
                bottomPopupOption.dismiss()
            }
        })
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; an empty number shows a toast instead.
     */
    private fun callShopHoster(sellPhone: String) {
        if (EmptyUtils.isEmpty(sellPhone)) {
            ToastUtils.showToast(getString(R.string.shop_info_phonenum_empty))
            return
        }
        val intent = Intent()
        intent.action = Intent.ACTION_DIAL
        intent.data = Uri.parse("tel:$sellPhone")
        startActivity(intent)
    }

    /**
     * isPrivacyPhone 3 shows InvalidPhoneDialog, which requires a non-null
     * orderFinishedExpireTime, and its button routes servicePhone the same way as callPhone. Any
     * other value dials riderPhone directly.
     */
    private fun toLianXiQiShou(shopOrderInfo: ShopOrderInfo) {
        if (shopOrderInfo.isPrivacyPhone == 3) {
            val invalidPhoneDialog = InvalidPhoneDialog(this@OrderDetailActivity, shopOrderInfo.orderFinishedExpireTime!!)
            invalidPhoneDialog.setCanceledOnTouchOutside(false)
            invalidPhoneDialog.setOnClickListener(object : InvalidPhoneDialog.OnClickListenerCall {

                override fun onClickListener() {
                    val servicePhone = shopOrderInfo.servicePhone!!
                    if (servicePhone.length > 11) {
                        if (servicePhone.contains(",")) {
                            showPopWindow(servicePhone)
                        } else {
                            callShopHoster(servicePhone)
                        }
                    } else {
                        callShopHoster(servicePhone)
                    }
                }
            })
            invalidPhoneDialog.show()
        } else {
            val data = Uri.parse("tel:" + shopOrderInfo.riderPhone)
            val intent = Intent(Intent.ACTION_DIAL, data)
            startActivity(intent)
        }
    }

    /**
     * isPrivacyPhone 2 dials sendPhone directly, and 3 shows the same expired-number dialog
     * leading to customer service. Any other value shows CallUserDialog with userVirtualPhone,
     * which must be non-null.
     */
    private fun toLianXiUser(shopOrderInfo: ShopOrderInfo) {
        if (shopOrderInfo.isPrivacyPhone == 2) {
            val data = Uri.parse("tel:${shopOrderInfo.sendPhone}")
            val intent = Intent(Intent.ACTION_DIAL, data)
            this.startActivity(intent)
        } else if (shopOrderInfo.isPrivacyPhone == 3) {
            val userPhoneDialog = InvalidPhoneDialog(this@OrderDetailActivity, shopOrderInfo.orderFinishedExpireTime!!)
            userPhoneDialog.setCanceledOnTouchOutside(false)
            userPhoneDialog.setOnClickListener(object : InvalidPhoneDialog.OnClickListenerCall {

                override fun onClickListener() {

                    val servicePhone = shopOrderInfo.servicePhone!!
                    if (servicePhone.length > 11) {
                        if (servicePhone.contains(",")) {
                            showPopWindow(servicePhone)
                        } else {
                            //可以拨打的电话
                            callShopHoster(servicePhone)
                        }
                    } else {
                        callShopHoster(servicePhone)
                    }
                }
            })
            userPhoneDialog.show()
        } else {
            val userPhoneDialog = CallUserDialog(this@OrderDetailActivity, shopOrderInfo.userVirtualPhone!!)
            userPhoneDialog.setCanceledOnTouchOutside(false)
            userPhoneDialog.setOnClickListener(object : CallUserDialog.OnClickListenerCall {

                override fun onClickListener(userPhone: String?) {

                    // On API 23 and below, ACTION_CALL places the call at once and needs
                    // CALL_PHONE. Without the permission only a toast is shown, and no runtime
                    // request is made. Newer versions open the dialer instead.
                    if (Build.VERSION.SDK_INT <= 23) {
                        //直接拨打用户电话，需要拨号权限
                        val phone = "tel:$userPhone"
                        val intent = Intent("android.intent.action.CALL", Uri.parse(phone))

                        if (ActivityCompat.checkSelfPermission(this@OrderDetailActivity,
                                android.Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                            ToastUtils.showToast("请开启拨打电话的权限")
                            return
                        }
                        startActivity(intent)
                    } else {
                        val data = Uri.parse("tel:$userPhone")
                        val intent = Intent(Intent.ACTION_DIAL, data)
                        startActivity(intent)
                    }
                }
            })
            userPhoneDialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregistration in onDestroy, so onMessageEvent receives
        // events only while this activity exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 获取实际收入值
     */
    private fun getPriceDetail() {
        // Uses the same intent orderId, sent as "orderNo" with orderType "1". An empty or missing
        // id stops with a toast before the loader appears.
        if (TextUtils.isEmpty(intent.getStringExtra("orderId"))) {
            ToastUtils.showToast("暂无订单")
            return
        }
        showLoading("加载中...", true)
        val json = JSONObject()
        try {
            json.put("orderNo", intent.getStringExtra("orderId"))
            json.put("orderType", "1")
            BaseCostApi.getInstance().get_order_price_by_detail(json, object : BaseCostApi.BaseCostApiCallBack {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(tClass: Serializable) {
                    val result = tClass as ShopPriceDetailBean
                    // The dialog appears only when the order is loaded; dishType "0" maps to 2 and
                    // every other value to 1.
                    if (orderDetail != null) {
                        val dishType: Int
                        dishType = if (orderDetail!!.shopOrder.dishType == "0") 2 else 1
                        val dialog = ShopPriceDetailDialog(this@OrderDetailActivity, dishType, result, "0")
                        dialog.setCanceledOnTouchOutside(true)
                        dialog.show()
                    }
                }

                // As in getData, the loader is hidden on error or completion unless the activity
                // is finishing.
                override fun onError(e: Throwable) {
                    if (!this@OrderDetailActivity.isFinishing) {
                        hideLoading()
                    }
                }

                override fun onComplete() {
                    if (!this@OrderDetailActivity.isFinishing) {
                        hideLoading()
                    }
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Any String posted to the default bus triggers a reload on the main thread, whatever its
     * content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(str: String) {
        getData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when both the request code and the result code are 3.
        if (requestCode == 3 && resultCode == 3) {
            getData()
        }
    }

    companion object {

        /**
         * 静态跳转当前的订单详情的页面
         */
        fun gotoOrderDetail(context : Activity, orderId : String, fromTab : String) {
            // Puts "orderId", the key that getData and getPriceDetail read, together with
            // "fromTab".
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("fromTab", fromTab)
            context.startActivity(intent)
        }


    }
}
