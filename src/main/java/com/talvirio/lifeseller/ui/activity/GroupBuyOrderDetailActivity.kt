/*
 * Shows one group-buy order and its goods, and lets the seller check the price breakdown or call
 * the buyer. initView attaches the goods adapter and then subscribes to three LiveData streams on
 * the view model. It then starts loading with the "orderId" intent extra. Each order emission is
 * cached in orderDetail and then drives the binding, the type label, delivery time, remark,
 * discount, status text and the goods list. The click handler and getPriceDetail read that cached
 * order, which stays null until the first emission arrives.
 */
package com.talvirio.lifeseller.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.belvivia.basis.activity.BaseToolbarActivity
import com.belvivia.basis.widget.CommonEmptyView
import com.wxy.frame.utils.DateUtils
import com.wxy.frame.utils.ToastUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.SellerApplication
import com.talvirio.lifeseller.bean.DinnerInShopDetailBean
import com.talvirio.lifeseller.bean.ShopPriceDetailBean
import com.talvirio.lifeseller.databinding.ActivityGroupBuyOrderDeatilBinding
import com.talvirio.lifeseller.net.BaseCostApi
import com.talvirio.lifeseller.ui.adapter.order.GroupBuyOrderDetailGoodsAdapter
import com.talvirio.lifeseller.util.EmptyUtils
import com.talvirio.lifeseller.viewmodel.GroupBuyOrderDetailVM
import com.talvirio.lifeseller.widget.alertdialog.AlertDialog
import com.talvirio.lifeseller.widget.alertdialog.ShopPriceDetailDialog
import io.reactivex.disposables.Disposable
import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject

/**
 * 功能描述 : 团购订单详情
 */
class GroupBuyOrderDetailActivity : BaseToolbarActivity<ActivityGroupBuyOrderDeatilBinding>() {

    /**
     * Stays null until orderDetailLiveData first emits. The phone branch of OnClickOrderDetail
     * dereferences it with !!, so that branch depends on the order having loaded.
     */
    var orderDetail: DinnerInShopDetailBean.ObjBean? = null
    /**
     * Starts with an empty list and gets its contents only through setNewData in the order
     * observer.
     */
    val adapter: GroupBuyOrderDetailGoodsAdapter by lazy {
        GroupBuyOrderDetailGoodsAdapter(ArrayList())
    }
    private val viewModel: GroupBuyOrderDetailVM by lazy {
        ViewModelProvider(this).get(GroupBuyOrderDetailVM::class.java)
    }

    override fun initView() {
        super.initView()
        // The layout manager and adapter must be attached before initViewModel runs, because the
        // order observer pushes goods into this adapter.
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        contentBind!!.rvOrderDetail.layoutManager = layoutManager
        contentBind!!.rvOrderDetail.adapter = adapter
        adapter.bindToRecyclerView(contentBind!!.rvOrderDetail)
        // Retry reloads through the view model. The initState observer then moves the empty view
        // through its Loading, Success and Error states.
        contentBind?.emptyView?.setOnClickRetryListener(View.OnClickListener {
            viewModel.refresh()
        })
        initViewModel()
    }

    private fun initViewModel() {
        // Assigning the field first matters, because showDeliveryTime, showRemark and showDiscount
        // read the field rather than the emitted value.
        viewModel.orderDetailLiveData.observe(this, Observer<DinnerInShopDetailBean.ObjBean> {
            orderDetail = it
            contentBind?.orderDetail = it
            // Maps orderType 1, 2 and 3 to their labels. Any other value, including a null order,
            // gives an empty label.
            when (it?.orderType) {
                1 -> {
                    contentBind?.orderType = "团购"
                }
                2 -> {
                    contentBind?.orderType = "抢购"
                }
                3 -> {
                    contentBind?.orderType = "拼团"
                }
                else -> contentBind?.orderType = ""
            }
            showDeliveryTime()
            showRemark()
            showDiscount()
            // The status text is only refreshed when the cached order is non-null.
            orderDetail?.let { obj ->
                showOrderState(obj)
            }
            // Replaces the adapter's whole list with this order's line items.
            adapter.setNewData(it!!.underLineOrderDetails)
        })
        viewModel.loadingState.observe(this, Observer<LoadingState> { loadingState ->
            when (loadingState.state) {
                // Drives the blocking loading dialog for view-model requests; ableCancel decides
                // whether the user can dismiss it.
                LoadingEnum.Loading -> showLoading(loadingState.message, loadingState.ableCancel)
                LoadingEnum.Success, LoadingEnum.Error -> hideLoading()
                else -> {
                }
            }
        })
        // Controls the page as a whole. Null is ignored. Loading and Error are shown on the empty
        // view, and Success reveals llRoot and hides the empty view.
        viewModel.initState.observe(this, Observer { le ->
            if (le == null) return@Observer
            when (le) {
                LoadingEnum.Loading -> contentBind?.emptyView?.setState(CommonEmptyView.StateEnum.Loading)
                LoadingEnum.Success -> {
                    contentBind?.llRoot?.visibility = View.VISIBLE
                    contentBind?.emptyView?.visibility = View.GONE
                }
                LoadingEnum.Error -> contentBind?.emptyView?.setState(CommonEmptyView.StateEnum.Error)
                else -> {
                }
            }
        })
        // The same "orderId" extra is sent again as orderNo in getPriceDetail.
        viewModel.init(intent.getStringExtra("orderId"))
    }

    /**
     * 显示订单状态
     * "orderStatus": 1, //订单状态 0、已下单,未付款；1、已售出待核销；2、已售出已核销；3、已退款；4、退款中；5、已取消
     */
    private fun showOrderState(orderDetail: DinnerInShopDetailBean.ObjBean) {
        // The checks run in priority order. First, orderType 3 with groupbuyOrderStatus 0 reads as
        // still forming. Next, deliveryMethod "1" shows the courier stage from shopStatus 1–5.
        // Otherwise orderStatus 0–5 is used. Example: orderType 3, groupbuyOrderStatus 1,
        // deliveryMethod "1", shopStatus 4 gives the "picked up, delivering" text. Any unmatched
        // code gives an empty string.
        val statusText = if (orderDetail.orderType == 3 && orderDetail.groupbuyOrderStatus == 0) {
            "拼团中"
        } else if (!EmptyUtils.isEmpty(orderDetail.deliveryMethod) && "1" == orderDetail.deliveryMethod) {
            when (orderDetail.shopStatus) {
                1 -> {
                    "商家已经接单，待骑手接单"
                }
                2 -> "骑手已接单，正在赶往商家"
                3 -> "待取货"
                4 -> "骑手已取货，正在配送"
                5 -> "骑手已经送达"
                else -> ""
            }
        } else {
            when (orderDetail.orderStatus) {
                0 -> "已下单,未付款"
                1 -> "已售出待核销"
                2 -> "已售出已核销"
                3 -> "已退款"
                4 -> "退款中"
                5 -> "已取消"
                else -> ""
            }
        }
        contentBind?.tvOrderStatus?.text = statusText
    }

    private fun showDiscount() {
        // Orders of type 3 show the invite reward as a negative amount, and the dishName value is
        // shown as the awardee when it is present.
        if (orderDetail?.orderType == 3) {
            val dishName = orderDetail?.groupbuyOrderResults?.dishName

            if (!EmptyUtils.isEmpty(dishName)) {
                contentBind?.tvDiscountAmountLabel?.text = "邀请奖金（受奖人：${dishName}）"
            } else {
                contentBind?.tvDiscountAmountLabel?.text = "邀请奖金"
            }
            contentBind?.tvDiscountAmount?.text = "-¥${orderDetail?.groupbuyOrderResults?.inviteRewardPrice}"
        } else {
            contentBind?.tvDiscountAmountLabel?.text = "折扣"
            // A positive sellSetDiscount is shown with the 折 suffix, e.g. 8.5 becomes "8.5折". Zero
            // or a negative value shows "无".
            if (orderDetail!!.sellSetDiscount > 0) {
                contentBind?.tvDiscountAmount?.text = "${orderDetail!!.sellSetDiscount}折"
            } else {
                contentBind?.tvDiscountAmount?.text = "无"
            }
        }
    }

    private fun showRemark() {
        // A non-empty remark gets the three-character prefix "备注：". The span from index 0 to 3
        // colours exactly that prefix.
        val remark = if (!TextUtils.isEmpty(orderDetail!!.remark)) {
            "备注：" + orderDetail!!.remark
        } else ""
        val remarkSpan = SpannableString(remark)
        // Skipping the span on an empty string matters, because a span ending at index 3 cannot be
        // set on text shorter than three characters.
        if (!TextUtils.isEmpty(remark)) {
            remarkSpan.setSpan(ForegroundColorSpan(Color.parseColor("#1789FA")), 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        contentBind?.remark = remarkSpan
    }

    private fun showDeliveryTime() {
        if (orderDetail == null) return
        // The delivery time is only written for deliveryMethod "1"; other methods leave the view
        // as it was.
        if ("1" == orderDetail!!.deliveryMethod) {
            if ("0" == orderDetail!!.deliveryTimeType) {
                contentBind?.tvDeliveryTime?.text = "当日达(${DateUtils.getLongDateToString(orderDetail!!.groupbuyOrderTime, "MM-dd")})"
            } else if ("1" == orderDetail!!.deliveryTimeType) {
                // Adds 86,400,000 ms, one day, to the order time. For example, an order on 05-31
                // shows 次日达(06-01).
                contentBind?.tvDeliveryTime?.text = "次日达(${DateUtils.getLongDateToString(orderDetail!!.groupbuyOrderTime + 24 * 3600 * 1000, "MM-dd")})"
            } else {
                contentBind?.tvDeliveryTime?.text = DateUtils.getLongDateToString(orderDetail!!.groupbuyOrderTime, "MM-dd")
            }
        }
    }

    /**
     * Dispatches on the clicked view's id to the price breakdown, the buyer-call dialog or the
     * step view.
     */
    fun OnClickOrderDetail(view: View) {
        when (view.id) {
            R.id.iv_real_income_explain -> {
                getPriceDetail()
            }
            R.id.iv_user_phone -> {
                val sendPhone: String = orderDetail!!.userPhone
                AlertDialog(this).builder()
                        .setTitle("拨打用户电话")
                        .setMsg("是否拨打:" + sendPhone)
                        .setPositiveButton("确认") {
                            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$sendPhone"))
                            // Without the CALL_PHONE grant, confirming does nothing: no permission
                            // is requested and no call is placed.
                            if (ActivityCompat.checkSelfPermission(SellerApplication.context, Manifest.permission.CALL_PHONE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                return@setPositiveButton
                            }
                            startActivity(intent)
                        }
                        .setNegativeButton("取消") {
                        }
                        .show()
            }
            R.id.tv_order_status -> {
                val intent = Intent(this, StepViewForHereActivity::class.java)
                // The elvis return leaves the whole handler, so nothing starts until the order has
                // loaded. The loaded order itself is passed as the "shopOrderInfo" extra.
                intent.putExtra("shopOrderInfo", orderDetail ?: return)
                startActivity(intent)
            }
        }
    }

    private fun getPriceDetail() {
        // The guard prevents a price request, and its loading dialog, before the order has loaded.
        if (orderDetail == null) return
        showLoading("加载中...", true)
        val jsonObjectPara = JSONObject()
        try {
            jsonObjectPara.put("orderNo", intent.getStringExtra("orderId"))
            // Type 3 orders are queried as "3" and every other type as "2".
            jsonObjectPara.put("orderType", if (orderDetail?.orderType == 3) "3" else "2")
            BaseCostApi.getInstance().get_order_price_by_detail(jsonObjectPara,
                    object : BaseCostApi.BaseCostApiCallBack {
                        override fun onNext(tClass: Serializable) {
                            hideLoading()
                            val bean = tClass as ShopPriceDetailBean
                            // Only info 100 opens the breakdown dialog, which receives the type
                            // value 3 and the order's delivery method. Any other info value shows
                            // the server's msg as a toast.
                            if (bean.info == 100) {
                                ShopPriceDetailDialog(this@GroupBuyOrderDetailActivity, 3, bean, orderDetail?.deliveryMethod).show()
                            } else {
                                ToastUtils.showToast(bean.msg)
                            }
                        }

                        override fun onError(e: Throwable) {
                            hideLoading()
                            // Both callback paths hide the dialog opened above, so it cannot stay
                            // on screen after a response.
                            ToastUtils.showToast(e.message)
                        }

                        override fun onComplete() {
                        }

                        override fun onSubscribe(d: Disposable) {
                        }
                    })
        } catch (e: JSONException) {
            e.printStackTrace()
            // This also hides the dialog when building the request JSON fails, since no callback
            // will arrive in that case.
            hideLoading()
        }
    }

    /**
     * Layout inflated into contentBind by BaseToolbarActivity.
     */
    override fun getContentLayoutId() = R.layout.activity_group_buy_order_deatil

    override fun getTitleString() = "订单详情"

}
