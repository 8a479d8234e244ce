/*
 * Sends order requests to TOSService and routes the replies to views. Each public method builds a
 * request from the order id, mostly paired with the seller id from AppStateDummy. The request runs
 * on a background scheduler, and the reply is handled on the main thread. List and detail replies
 * go to vmHelper's observer for the response class, and observeOrders and observeOrderDetail
 * register on vmHelper's LiveData for that same class. Cancel, complete and offline-pay report
 * progress through their own LiveData fields and write the new status into the passed order
 * object. Add-dish and accept/refuse results reach views only through the matching observe
 * methods.
 */
package com.jaldalia.tableOrder.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.jaldalia.tableOrder.bean.OrderState
import com.jaldalia.tableOrder.bean.event.OfflinePayEvent
import com.jaldalia.tableOrder.cart.CartDishInfo
import com.jaldalia.tableOrder.event.UpdateOrderReceiveStateSucceedEvent
import com.jaldalia.tableOrder.net.BaseObserver
import com.jaldalia.tableOrder.net.NetThrowable
import com.jaldalia.tableOrder.net.TOSService
import com.jaldalia.tableOrder.net.reqs.AddDishToOrderReq
import com.jaldalia.tableOrder.net.reqs.OrderDetailReq
import com.jaldalia.tableOrder.net.reqs.OrderReceivingStateReq
import com.jaldalia.tableOrder.net.reqs.TosOrderListReq
import com.jaldalia.tableOrder.net.resps.TosOrdeResp
import com.jaldalia.tableOrder.net.resps.TosOrderDetailResp
import com.belvivia.basis.AppStateDummy
import com.wxy.frame.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class TosOrderVms : BaseViewModels() {

    /** 加载状态LiveData */
    val loadingState: MutableLiveData<LoadingState> by lazy {
        MutableLiveData<LoadingState>()
    }

    /**
     * Registers on the LiveData vmHelper keeps for TosOrdeResp, the same class key getOrders
     * passes to vmHelper.generateObserver.
     */
    fun observeOrders(owner: LifecycleOwner, observer: Observer<TosOrdeResp>) {
        vmHelper.getLiveData(TosOrdeResp::class.java).observe(owner, observer)

    }

    fun observeOrderDetail(owner: LifecycleOwner, observer: Observer<TosOrderDetailResp>) {
        vmHelper.getLiveData(TosOrderDetailResp::class.java).observe(owner, observer)
    }
    /**
     * AddOrderSucceed is posted only by addDishToOrder on success. Failures go to handleError and
     * never reach this observer.
     */
    fun observeAddDishes(owner: LifecycleOwner, observer: Observer<AddOrderSucceed>) {
        vmHelper.getLiveData(AddOrderSucceed::class.java).observe(owner, observer)
    }

    /**
     * Posts nothing itself: handling the reply is left to vmHelper's observer for
     * TosOrderDetailResp, which observeOrderDetail shares.
     */
    fun getOrderDetail(orderId: String) {

        TOSService.tosService
            .getTOSOrdersDetail(OrderDetailReq(AppStateDummy.sellId.toInt(), orderId))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(vmHelper.generateObserver(TosOrderDetailResp::class.java))
    }


    /**
     * The page number and the time range strings are copied into the request as given. Nothing
     * here checks that start comes before end.
     */
    fun getOrders(currentPage: Int, start: String, end: String) {
        TOSService.tosService
            .getTOSOrders(TosOrderListReq().apply {
                pageNo = currentPage
                startTime = start
                endTime = end
            })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(vmHelper.generateObserver(TosOrdeResp::class.java))
    }

    /** 取消订单 */
    val cancelOrderState: MutableLiveData<LoadingEnum> by lazy {
        MutableLiveData<LoadingEnum>()
    }

    /**
     * Posts Loading before the call, then Success or Error. postValue hands values to the main
     * thread, so after a quick reply an observer may see only the last value.
     */
    fun cancelOrder(order: TosOrdeResp.OrderListBean) {
        cancelOrderState.postValue(LoadingEnum.Loading)
        TOSService.tosService
            .cancelOrder(OrderDetailReq(AppStateDummy.sellId.toInt(), order.orderId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any?>() {

                override fun onResult(resp: Any?) {
                    ToastUtils.showToast("取消成功")
                    // Mutates the passed bean in place, so any list holding this same object shows
                    // the seller-cancelled status without a reload. This is done before Success is
                    // posted, so observers reacting to Success already read the new status.
                    order.orderStatus = OrderState.SellerCancel.value
                    cancelOrderState.postValue(LoadingEnum.Success)
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                    cancelOrderState.postValue(LoadingEnum.Error)
                }
            })
    }

    /** 确认出餐 */
    fun confirmComplete(order: TosOrdeResp.OrderListBean) {
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false))
        TOSService.tosService
            .confirmComplete(OrderDetailReq(AppStateDummy.sellId.toInt(), order.orderId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onResult(resp: Any?) {
                    ToastUtils.showToast("出餐成功")
                    // The status is set to Completed before Success is posted, in the same order
                    // as in cancelOrder.
                    order.orderStatus = OrderState.Completed.value
                    loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                    loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                }
            })
    }

    fun offlinePay(order: TosOrdeResp.OrderListBean) {
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false))
        TOSService.tosService.offlinePay(
            OrderDetailReq(AppStateDummy.sellId.toInt(), order.orderId)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onResult(resp: Any?) {
                    ToastUtils.showToast("请求成功")
                    order.orderStatus = OrderState.Paid.value
                    loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                    // Also sends OfflinePayEvent on the default EventBus, so subscribers outside
                    // this view model learn of the payment. The error path sends no event.
                    EventBus.getDefault().post(OfflinePayEvent())
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                    loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                }

            })
    }

    /**
     * No loading state is posted. A view learns the outcome only through observeAddDishes on
     * success or handleError on failure.
     */
    fun addDishToOrder(tableId: Int, orderId: String, cartDishList: MutableList<CartDishInfo>) {
        TOSService.tosService.addDishToOrder(
            AddDishToOrderReq(
                tableId, orderId, cartDishList
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {
                override fun onResult(resp: Any) {
                    vmHelper.getLiveData(AddOrderSucceed::class.java)
                        .postValue(AddOrderSucceed("加菜成功"))
                }

                override fun onError(e: Throwable) {
                    handleError(e)
                }

            })
    }

    /**
     * Its class is the key under which vmHelper holds the add-dish LiveData, and msg carries the
     * success text.
     */
    data class AddOrderSucceed(var msg: String)

    /**
     * acceptOrder and refuseOrder differ only in the flag they pass to acceptOrNot.
     */
    fun acceptOrder(orderId: String) {
        acceptOrNot(orderId, true)
    }

    fun refuseOrder(orderId: String) {
        acceptOrNot(orderId, false)
    }


    /**
     * Receives both the accept/refuse success texts and the needRefresh marker posted for error
     * code 900150, so the observer must check the event's text to tell them apart.
     */
    fun observeOrderReceiveState(owner: LifecycleOwner, observer: Observer<UpdateOrderReceiveStateSucceedEvent>) {
        vmHelper.getLiveData(UpdateOrderReceiveStateSucceedEvent::class.java).observe(owner, observer)
    }

    /**
     * On success, posts an event whose text depends on accept, to the LiveData that
     * observeOrderReceiveState watches.
     */
    private fun acceptOrNot(orderId: String, accept: Boolean) {
        TOSService.tosService
                .updateOrderReceivingState(OrderReceivingStateReq(orderId, if (accept) true else false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<Any?>() {
                    override fun onResult(resp: Any?) {
                        val event = UpdateOrderReceiveStateSucceedEvent(if (accept) "接单成功" else "已拒绝接单")
                        vmHelper.getLiveData(UpdateOrderReceiveStateSucceedEvent::class.java).postValue(event)

                    }

                    override fun onError(e: Throwable) {
                        // Only a NetThrowable with code 900150 becomes a needRefresh event and
                        // returns early. Every other error, including other NetThrowable codes,
                        // falls through to handleError.
                        if (e is NetThrowable) {
                            if (e.code == 900150) {
                                // 错误码900150时通知界面刷新
                                vmHelper.getLiveData(UpdateOrderReceiveStateSucceedEvent::class.java)
                                        .postValue(UpdateOrderReceiveStateSucceedEvent("needRefresh"))
                                return
                            }
                        }
                        handleError(e)
                    }

                })
    }


}
