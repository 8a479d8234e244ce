/*
 * Shows one table's order and runs the table actions on it. init stores tableId and calls getData,
 * which fetches the table's order for that tableId and AppStateDummy.sellId, caches it in
 * orderDetail and publishes it. clearDesk reuses the stored tableId, and offlinePay reuses the
 * cached order. Each reports progress through loadingState and, on success, posts an event on the
 * default EventBus. offlinePay depends on getData having succeeded first, because it reads the
 * cached order.
 */
package com.jaldalia.tableOrder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.jaldalia.tableOrder.bean.OrderState
import com.jaldalia.tableOrder.bean.event.CleanDeskEvent
import com.jaldalia.tableOrder.bean.event.OfflinePayEvent
import com.jaldalia.tableOrder.net.BaseObserver
import com.jaldalia.tableOrder.net.TOSService
import com.jaldalia.tableOrder.net.reqs.DeskReq
import com.jaldalia.tableOrder.net.reqs.OrderDetailReq
import com.jaldalia.tableOrder.net.resps.TosOrderDetailResp
import com.belvivia.basis.AppStateDummy
import com.wxy.frame.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class TosDeskDetailVM : ViewModel() {

    /**
     * Set by init and read by getData and clearDesk. Calling either of them before init sends 0.
     */
    var tableId: Int = 0
    val loadingState by lazy { MutableLiveData<LoadingState>() }
    val orderDetailLiveData by lazy { MutableLiveData<TosOrderDetailResp>() }
    /**
     * Carries only the outcome of clearDesk, separate from loadingState. It is posted before the
     * matching loadingState update.
     */
    val clearDeskState by lazy { MutableLiveData<LoadingEnum>() }


    fun init(tableId: Int) {
        this.tableId = tableId
        loadingState.postValue(LoadingState(LoadingEnum.Loading, true))
        getData()
    }

    /**
     * Can be called again to refresh. Each non-null response replaces the cached orderDetail.
     */
    fun getData() {
        TOSService.tosService.getDeskDetail(DeskReq(tableId, AppStateDummy.sellId.toInt()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<TosOrderDetailResp>() {
                    override fun onResult(resp: TosOrderDetailResp?) {
                        // A null body is treated as an error and leaves any earlier orderDetail in
                        // place.
                        if (resp != null) {
                            orderDetail = resp
                            orderDetailLiveData.postValue(orderDetail)
                            loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                        } else {
                            loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                        }

                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.showToast(e.message)
                        loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                    }

                })
    }

    /**
     * Assigned only when getData receives a non-null response. Reading it before then throws
     * UninitializedPropertyAccessException, so offlinePay needs a successful load first.
     */
    private lateinit var orderDetail: TosOrderDetailResp

    fun clearDesk() {
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false))
        TOSService.tosService.cleanDesk(DeskReq(tableId, AppStateDummy.sellId.toInt()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<Any>() {
                    override fun onResult(resp: Any?) {
                        ToastUtils.showToast("清台成功")
                        clearDeskState.postValue(LoadingEnum.Success)
                        loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                        // Other screens learn of the cleared table through this event, since this
                        // view model holds no further state for it.
                        EventBus.getDefault().post(CleanDeskEvent())
                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.showToast(e.message)
                        clearDeskState.postValue(LoadingEnum.Error)
                        loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                    }
                })
    }

    fun offlinePay() {
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false))
        // orderDetail.orderId is read here, when the request is built, not when it completes.
        TOSService.tosService.offlinePay(OrderDetailReq(AppStateDummy.sellId.toInt(), orderDetail.orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<Any>() {
                    override fun onResult(resp: Any?) {
                        ToastUtils.showToast("请求成功")
                        // The cached order is edited locally and republished rather than fetched
                        // again, so the screen shows the paid state without another request.
                        orderDetail.orderStatus = OrderState.Paid.value
                        // pay type recorded for an offline payment
                        orderDetail.payType = 2
                        // Device clock time in milliseconds, not a time returned by the server.
                        orderDetail.payTime = System.currentTimeMillis()
                        orderDetailLiveData.postValue(orderDetail)
                        loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                        EventBus.getDefault().post(OfflinePayEvent())
                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.showToast(e.message)
                        loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                    }
                })

    }
}
