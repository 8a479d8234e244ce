/*
 * Loads the desks for one status from TOSService, caches them in deskList and publishes them
 * through deskListLiveData, while loadingState reports progress. init must run first, because it
 * stores the status that every refresh sends along with the seller id. clearDesk, acceptOrder and
 * refuseOrder each end their success path with refresh, so the list matches the server afterwards.
 * Accept and refuse results go out twice: to the helper LiveData watched via
 * observeOrderReceiveState, and on the EventBus for other pages. Requests run on the io scheduler
 * and callbacks on the main thread.
 */
package com.jaldalia.tableOrder.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.jaldalia.tableOrder.bean.event.CleanDeskEvent
import com.jaldalia.tableOrder.event.TabBadgeUpdateEvent
import com.jaldalia.tableOrder.event.UpdateOrderReceiveStateSucceedEvent
import com.jaldalia.tableOrder.net.BaseObserver
import com.jaldalia.tableOrder.net.NetThrowable
import com.jaldalia.tableOrder.net.TOSService
import com.jaldalia.tableOrder.net.reqs.DeskReq
import com.jaldalia.tableOrder.net.reqs.DeskStateReq
import com.jaldalia.tableOrder.net.reqs.OrderReceivingStateReq
import com.jaldalia.tableOrder.net.resps.TosDeskListResp
import com.jaldalia.tableOrder.net.resps.TosDeskStateResp
import com.belvivia.basis.AppStateDummy
import com.wxy.frame.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class TosDeskManageVM : BaseViewModels() {
    /**
     * Sent with every desk-list request and only set by init; it also picks which tab's badge
     * refresh updates.
     */
    var status: Int = 0
    /**
     * Each refresh posts the same deskList instance rather than a copy, so holders of the value
     * see later in-place changes to it.
     */
    val deskListLiveData by lazy { MutableLiveData<List<TosDeskStateResp>>() }
    val deskList by lazy { mutableListOf<TosDeskStateResp>() }
    val loadingState by lazy { MutableLiveData<LoadingState>() }

    fun init(status: Int) {
        this.status = status
        loadingState.postValue(LoadingState(LoadingEnum.Loading, true))
        refresh()
    }

    fun refresh() {
        TOSService.tosService.getDeskList(DeskStateReq(AppStateDummy.sellId.toInt(), status))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<TosDeskListResp>() {
                override fun onResult(resp: TosDeskListResp) {
                    // The badge count comes from processCount, and getTabIndex picks the tab.
                    EventBus.getDefault().post(TabBadgeUpdateEvent(getTabIndex(status),resp.processCount))
                    // Clearing and then adding replaces the cached contents in place, keeping the
                    // instance that deskListLiveData already holds.
                    deskList.clear()
                    deskList.addAll(resp.tableList)
                    deskListLiveData.postValue(deskList)
                    loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                }

                override fun onError(e: Throwable) {
                    // On failure the previous list stays in deskList and the LiveData; only a
                    // toast and the Error state are shown.
                    ToastUtils.showToast(e.message)
                    loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                }
            })
    }

    fun clearDesk(desk: TosDeskStateResp) {
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false))
        TOSService.tosService.cleanDesk(DeskReq(desk.tableId, AppStateDummy.sellId.toInt()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onResult(resp: Any?) {
                    // The reload starts before the toast and the Success state, and its own result
                    // later posts Success again.
                    refresh()
                    ToastUtils.showToast("清台成功")
                    loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                    // Notifies EventBus subscribers that a desk was cleared.
                    EventBus.getDefault().post(CleanDeskEvent(true))
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                    loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                }
            })
    }

    fun acceptOrder(orderId: String) {
        acceptOrNot(orderId, true)
    }

    fun refuseOrder(orderId: String) {
        acceptOrNot(orderId, false)
    }

    fun observeOrderReceiveState(owner: LifecycleOwner, observer: Observer<UpdateOrderReceiveStateSucceedEvent>) {
        getVmHelper().getLiveData(UpdateOrderReceiveStateSucceedEvent::class.java).observe(owner, observer)
    }

    private fun acceptOrNot(orderId: String, acceptOrNot: Boolean) {
        TOSService.tosService.updateOrderReceivingState(OrderReceivingStateReq(orderId, acceptOrNot))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onResult(resp: Any?) {
                    // The message depends on the accept flag and travels as the event payload to
                    // both channels.
                    val event = UpdateOrderReceiveStateSucceedEvent(if (acceptOrNot) "接单成功" else "已拒绝接单")
                    getVmHelper().getLiveData(UpdateOrderReceiveStateSucceedEvent::class.java).postValue(event)
                    // 跨页面事件通知
                    EventBus.getDefault().post(event)
                    refresh()
                }

                override fun onError(e: Throwable) {
                    // A NetThrowable with code 900150 takes a path like success: observers get the
                    // message needRefresh instead of a toast, and the list reloads. Any other
                    // error goes to handleError.
                    if (e is NetThrowable && e.code==900150){
                        val event = UpdateOrderReceiveStateSucceedEvent("needRefresh")
                        getVmHelper().getLiveData(UpdateOrderReceiveStateSucceedEvent::class.java).postValue(event)
                        // 跨页面事件通知
                        EventBus.getDefault().post(event)
                        refresh()
                        return
                    }
                    handleError(e)
                }
            })
    }

    /**
     * Status 0 maps to tab 1, and every other status maps to tab 0.
     */
    private fun getTabIndex(status:Int):Int{
        return when(status){
            0 -> 1
            else->0
        }
    }
}
