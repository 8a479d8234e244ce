/*
 * Loads the seller's recommended dishes and sends back a new order for them, publishing every
 * outcome through LiveData that vmHelper hands out per class. Both requests follow the same path:
 * post a Loading state, read the cached "sellId" as the integer id, wrap the request in HttpReq,
 * run the call on a new thread and handle the reply on the main thread. Each reply ends in a
 * Success or Error LoadingState. The screen sees results only through observeRecommendList and
 * observeReorderResult, which register on the same vmHelper lookups that the request methods post
 * to.
 */
package com.talvirio.lifeseller.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.jaldalia.tableOrder.viewmodel.BaseViewModels
import com.talvirio.lifeseller.bean.ShopDishesMapBean
import com.talvirio.lifeseller.net.ApiService
import com.talvirio.lifeseller.net.BaseObserver
import com.talvirio.lifeseller.net.CostApi
import com.talvirio.lifeseller.net.HttpReq
import com.talvirio.lifeseller.net.reqs.BaseSellReq
import com.talvirio.lifeseller.net.reqs.ReorderRecommendsReq
import com.talvirio.lifeseller.util.ShareUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class TakeOutRecommendGoodsVM: BaseViewModels() {

    /**
     * Registers for the list posted by getRecommendGoods; the observer stops with the owner's
     * lifecycle.
     */
    fun observeRecommendList(owner:LifecycleOwner, observer: Observer<ArrayList<ShopDishesMapBean>>){
        vmHelper.getArrayListLiveData(ShopDishesMapBean::class.java).observe(owner,observer)
    }

    /**
     * Registers for the confirmation posted after a successful reorderRecommends call.
     */
    fun observeReorderResult(owner: LifecycleOwner,observer: Observer<ReorderResult>){
        vmHelper.getLiveData(ReorderResult::class.java).observe(owner,observer)
    }

    /**
     * Fetches the recommended dishes for the seller whose id is cached under "sellId", so a seller
     * must be cached before this is called.
     */
    fun getRecommendGoods(){
        // postValue may be called from any thread and is delivered on the main thread; if several
        // values are posted before delivery, observers get only the last one.
        vmHelper.getLiveData(LoadingState::class.java).postValue(LoadingState(LoadingEnum.Loading,true))
        val sellId = ShareUtils.getInstance().getCache("sellId")
        // The cached id is converted to the integer that BaseSellReq carries.
        val Id = sellId.toInt()
        var req = BaseSellReq(Id)
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi::class.java)
            .getRecommendGoodList(HttpReq(req))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ArrayList<ShopDishesMapBean>?>(){
                override fun onResultNext(t: ArrayList<ShopDishesMapBean>?) {
                    // A null body posts no list, so observers keep whatever list they had, and the
                    // case is passed to handleError as an error.
                    if(t!=null){
                        vmHelper.getLiveData(LoadingState::class.java).postValue(LoadingState(LoadingEnum.Success,true))
                        vmHelper.getArrayListLiveData(ShopDishesMapBean::class.java).postValue(t)
                    }else{
                        handleError(Throwable("no Data!"))
                    }
                }

                override fun onSubscribe(d: Disposable) {

                }

                // Error is posted before handleError so the loading indicator stops even if
                // handleError shows its own message.
                override fun onError(e: Throwable) {
                    vmHelper.getLiveData(LoadingState::class.java).postValue(LoadingState(LoadingEnum.Error,true))
                    handleError(e)
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * Sends the dish ids in the order given, and the server receives that list exactly as passed.
     */
    fun reorderRecommends(dishList: ArrayList<Int>) {
        vmHelper.getLiveData(LoadingState::class.java).postValue(LoadingState(LoadingEnum.Loading,true))
        val sellId = ShareUtils.getInstance().getCache("sellId")
        val Id = sellId.toInt()
        val req = ReorderRecommendsReq(Id, dishList)
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi::class.java)
            .reorderRecommends(HttpReq(req))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any?>() {
                // Any reply that is not an error counts as success, and the payload is ignored.
                override fun onResultNext(t: Any?) {
                    vmHelper.getLiveData(LoadingState::class.java).postValue(LoadingState(LoadingEnum.Success,true))
                    // The fixed message text is what observeReorderResult observers receive.
                    vmHelper.getLiveData(ReorderResult::class.java).postValue(ReorderResult(result = "已更新排序"))
                }
                override fun onError(e: Throwable) {
                    vmHelper.getLiveData(LoadingState::class.java).postValue(LoadingState(LoadingEnum.Error,true))
                    handleError(e)
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

            })
    }

    /**
     * Wraps the message text shown after a successful reorder so it has its own LiveData slot.
     */
    data class ReorderResult(val result: String)
}
