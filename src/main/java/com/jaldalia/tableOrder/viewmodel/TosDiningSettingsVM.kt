/*
 * Holds the current seller's dining settings as four mutable flags, loads them once through
 * getPayMode and writes them back with diningSetting. Each user change is applied locally first,
 * then mirrored to liveData as a TosDiningSetting snapshot of pay-later, auto-accept and voice
 * notice. submitDiningSetting sends all four flags together. If it fails, toggleFailReset flips
 * back the one flag named by whatSetting. The server packs two of the flags into one payMode
 * number: 2 is take-number, 1 is pay-later, and any other value means neither.
 */
package com.jaldalia.tableOrder.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.jaldalia.tableOrder.net.BaseObserver
import com.jaldalia.tableOrder.net.TOSService
import com.jaldalia.tableOrder.net.reqs.DiningSettingReq
import com.jaldalia.tableOrder.net.reqs.SellIdReq
import com.jaldalia.tableOrder.net.resps.TosPayModeResp
import com.belvivia.basis.AppStateDummy
import com.wxy.frame.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TosDiningSettingsVM : BaseViewModels(){
    /**
     * The snapshot omits take-number, so callers read isTakeNumber directly.
     */
    val liveData by lazy { MutableLiveData<TosDiningSetting>() }
    val loadingState by lazy { MutableLiveData<LoadingState>() }
    var isPayLater: Boolean = true
        set(value) {
            field = value
        }
    var isTakeNumber: Boolean = false
        set(value) {
            field = value
        }
    var isAutoAccept: Boolean = false
    var isAudioNotice: Boolean = false

    data class TosDiningSetting(val payMode: Boolean,val isAutoAccept:Boolean,val isAudioNotice:Boolean)

    fun init() {
        /**
         * Posts the defaults (pay-later true, the rest false) so the screen has values before the
         * request returns.
         */
        liveData.postValue(TosDiningSetting(isPayLater, isAutoAccept, isAudioNotice))
        loadingState.postValue(LoadingState(LoadingEnum.Loading, true))
        TOSService.tosService.getPayMode(SellIdReq(AppStateDummy.sellId.toInt()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<TosPayModeResp>() {
                override fun onResult(resp: TosPayModeResp) {
                    // For example, payMode 2 gives take-number true and pay-later false, while
                    // payMode 0 leaves both false.
                    isTakeNumber = resp.payMode == 2
                    isPayLater = resp.payMode == 1
                    isAutoAccept = resp.autoOrders == 1
                    isAudioNotice = resp.orderVoice == 1
                    liveData.postValue(TosDiningSetting(isPayLater, isAutoAccept, isAudioNotice))
                    loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                    loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                }
            })
    }

    fun toggleTakeNumberModel() {
        isTakeNumber = !isTakeNumber
        // Leaving take-number mode forces pay-later on; entering it leaves pay-later unchanged.
        if (!isTakeNumber) {
            isPayLater = true
        }
        liveData.postValue(TosDiningSetting(isPayLater, isAutoAccept, isAudioNotice))
    }

    fun togglePayModel() {
        isPayLater = !isPayLater
        liveData.postValue(TosDiningSetting(isPayLater, isAutoAccept, isAudioNotice))
    }

    /**
     * The codes match submitDiningSetting: 3 is take-number, 1 is auto-accept, 2 is voice, and any
     * other value is pay-later. Flipping again undoes exactly one earlier flip.
     */
    fun toggleFailReset(whatSetting:Int){
        when(whatSetting){
            3 -> isTakeNumber = !isTakeNumber
            1 -> isAutoAccept = !isAutoAccept
            2 -> isAudioNotice = !isAudioNotice
            else -> isPayLater = !isPayLater
        }
        liveData.postValue(TosDiningSetting(isPayLater, isAutoAccept, isAudioNotice))
    }

    fun toggleAutoAcceptOrder(isAutoAccept:Boolean){
        // A value equal to the current one is ignored, so a repeat sends no request.
        if (isAutoAccept == this.isAutoAccept){
            return
        }
        this.isAutoAccept = isAutoAccept
        submitDiningSetting(1)
    }

    fun toggleAudioNotice(isAudioNotice: Boolean){
        if (isAudioNotice == this.isAudioNotice){
            return
        }
        this.isAudioNotice = isAudioNotice
        submitDiningSetting(2)

    }
    /**
     * @param whatSetting 1:自动接单模式；2:语音播报；3:取号模式；other:支付模式
     */
    fun submitDiningSetting(whatSetting: Int){
        // Take-number wins over pay-later, so with both true the request carries 2.
        val payMode = if (isTakeNumber) 2 else if (isPayLater) 1 else 0
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false))
        // Booleans go out as 1 or 0, matching how onResult in init reads them back.
        TOSService.tosService.diningSetting(DiningSettingReq(AppStateDummy.sellId.toInt(),payMode,if (isAutoAccept) 1 else 0,if (isAudioNotice) 1 else 0))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any?>(){
                override fun onResult(resp: Any?) {
                    ToastUtils.showToast("修改成功")
                    loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                    // Only the local flag and liveData are reverted; the server keeps its previous
                    // state.
                    toggleFailReset(whatSetting)
                    loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                }
            })
    }
}
