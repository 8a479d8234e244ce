/*
 * Runs the ticket-printing requests for one order. printBills and printAdditional each send the
 * order id with the seller id from AppStateDummy, and both report progress through
 * printBillsState. getPreviewOrderDetail fetches a preview of the order detail and posts it to
 * previewOrderDetailLiveData. Each request runs on a background scheduler, and its reply is
 * handled on the main thread.
 */
package com.jaldalia.tableOrder.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.net.BaseObserver
import com.jaldalia.tableOrder.net.TOSService
import com.jaldalia.tableOrder.net.reqs.OrderDetailReq
import com.jaldalia.tableOrder.net.resps.TosPreviewOrderDetailResp
import com.belvivia.basis.AppStateDummy
import com.wxy.frame.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TosPrintBillsVM : BaseViewModels() {

    /** 打印小票  */
    val printBillsState: MutableLiveData<LoadingEnum> by lazy {
        MutableLiveData<LoadingEnum>()
    }

    fun printBills(orderId: String) {
        printBillsState.postValue(LoadingEnum.Loading)
        TOSService.tosService
            .getPrintTicket(OrderDetailReq(AppStateDummy.sellId.toInt(), orderId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any?>() {
                // The response body is ignored, and only the outcome is posted.
                override fun onResult(resp: Any?) {
                    printBillsState.postValue(LoadingEnum.Success)
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                    printBillsState.postValue(LoadingEnum.Error)
                }

            })
    }

    val previewOrderDetailLiveData: MutableLiveData<TosPreviewOrderDetailResp> by lazy {
        MutableLiveData<TosPreviewOrderDetailResp>()
    }

    fun getPreviewOrderDetail(orderId: String) {
        TOSService.tosService.getPreviewOrderDetail((OrderDetailReq(AppStateDummy.sellId.toInt(), orderId)))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<TosPreviewOrderDetailResp>() {
                override fun onResult(resp: TosPreviewOrderDetailResp) {
                    previewOrderDetailLiveData.postValue(resp)
                }

                // On failure only a toast is shown. previewOrderDetailLiveData keeps its earlier
                // value, or stays empty if none was posted.
                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                }

            })
    }

    /**
     * Follows the same Loading-then-result flow as printBills, but calls additionDishPrint.
     */
    fun printAdditional(orderId: String) {
        printBillsState.postValue(LoadingEnum.Loading)
        TOSService.tosService
            .additionDishPrint(OrderDetailReq(AppStateDummy.sellId.toInt(), orderId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onResult(resp: Any?) {
                    printBillsState.postValue(LoadingEnum.Success)
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                    printBillsState.postValue(LoadingEnum.Error)
                }

            })
    }
}
