/*
 * Loads the dishes of one category and sends their chosen order back to the server. init fetches
 * the list into goodList and publishes that same list object through goodsListLiveData, so a
 * screen that reorders the published list in place changes what sort later submits. sort sends the
 * dish ids in goodList's current order. On success it posts true to isClose and posts a
 * GoodsChangedEvent on the default EventBus. Both calls report their progress through
 * loadingState.
 */
package com.jaldalia.tableOrder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jaldalia.commodityManagement.bean.event.GoodsChangedEvent
import com.jaldalia.tableOrder.bean.DishBean
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.jaldalia.tableOrder.net.BaseObserver
import com.jaldalia.tableOrder.net.TOSService
import com.jaldalia.tableOrder.net.reqs.GoodsListByCategoryIdReq
import com.jaldalia.tableOrder.net.reqs.UpdateGoodsSortReq
import com.wxy.frame.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class SortGoodsVM : ViewModel() {

    val loadingState by lazy { MutableLiveData<LoadingState>() }

    val goodsListLiveData by lazy { MutableLiveData<MutableList<DishBean>>() }

    val isClose by lazy { MutableLiveData<Boolean>() }

    /**
     * Shared list filled by init and read by sort. It is cleared and refilled on each load rather
     * than replaced, so the reference observers already hold stays valid.
     */
    val goodList by lazy { mutableListOf<DishBean>() }

    private var categoryId = -1
    /**
     * Must run before sort, because goodList stays empty until a load succeeds.
     */
    fun init(categoryId: Int) {
        this.categoryId = categoryId
        loadingState.postValue(LoadingState(LoadingEnum.Loading, true))

        TOSService.tosService.getDishesByCategory(GoodsListByCategoryIdReq(categoryId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ArrayList<DishBean>>() {
                    override fun onResult(resp: ArrayList<DishBean>) {
                        loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                        // Clearing first keeps a repeated init from appending a second copy of the
                        // dishes.
                        goodList.clear()
                        goodList.addAll(resp)
                        goodsListLiveData.postValue(goodList)
                    }

                    override fun onError(e: Throwable) {
                        loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                        ToastUtils.showToast(e.message)
                    }

                })
    }

    fun sort() {
        // Ids keep goodList's order, so the first id is the dish placed first. For dishes ordered
        // 7, 3, 9, the request carries [7, 3, 9]. An empty goodList sends an empty list.
        val ids = mutableListOf<Int>()
        goodList.forEach {
            ids.add(it.dishId.toInt())
        }
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false, "提交中..."))
        TOSService.tosService.updateDishesSort(UpdateGoodsSortReq(ids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<Any>() {
                    override fun onResult(resp: Any?) {
                        loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                        ToastUtils.showToast("修改成功")
                        // Only a successful submit signals the screen to close; on error it stays
                        // open with its current order.
                        isClose.postValue(true)
                        EventBus.getDefault().post(GoodsChangedEvent())
                    }

                    override fun onError(e: Throwable) {
                        loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                        ToastUtils.showToast(e.message)
                    }

                })
    }

}
