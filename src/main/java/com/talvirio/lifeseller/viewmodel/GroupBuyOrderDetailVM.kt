/*
 * Loads the detail of one order by its order number and exposes it through LiveData. init stores
 * the id and calls refresh. refresh posts a Loading state, calls the order detail API, and in the
 * callback caches the bean in orderDetail and posts it to orderDetailLiveData. loadingState
 * reports every fetch, while initState only changes until a load has succeeded, so later refreshes
 * drive loadingState alone. init must run before refresh, because refresh reads the stored id.
 */
package com.talvirio.lifeseller.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.wxy.frame.utils.ToastUtils
import com.talvirio.lifeseller.bean.DinnerInShopDetailBean
import com.talvirio.lifeseller.net.BaseCostApi

import io.reactivex.disposables.Disposable

import java.io.Serializable

import org.json.JSONObject

class GroupBuyOrderDetailVM : ViewModel() {

    val loadingState by lazy { MutableLiveData<LoadingState>() }
    val initState by lazy { MutableLiveData<LoadingEnum>() }
    /**
     * Set by init; refresh sends it as orderNo.
     */
    private var orderId: String? = null
    val orderDetailLiveData by lazy { MutableLiveData<DinnerInShopDetailBean.ObjBean>() }
    /**
     * Last successfully loaded detail; a failed refresh leaves it unchanged.
     */
    var orderDetail: DinnerInShopDetailBean.ObjBean? = null

    fun init(orderId: String) {
        this.orderId = orderId
        refresh()
    }

    fun refresh() {
        val req = JSONObject()
        req.put("orderNo", orderId)
        loadingState.postValue(LoadingState(LoadingEnum.Loading, true))
        // initState只初始化一次，loadingState则是不停活动的
        if (initState.value != LoadingEnum.Success)
            initState.postValue(LoadingEnum.Loading)

        BaseCostApi.getInstance().get_order_forhere_by_detail(req, object : BaseCostApi.BaseCostApiCallBack {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(tClass: Serializable) {
                loadingState.postValue(LoadingState(LoadingEnum.Success, true))

                val resp = tClass as DinnerInShopDetailBean
                // Only info 100 with a non-null obj counts as success. loadingState was already
                // posted Success above, so it reflects the call returning, not this check.
                if (resp.info == 100  && resp.obj != null) {
                    orderDetail = resp.obj
                    orderDetailLiveData.postValue(orderDetail)
                    if (initState.value != LoadingEnum.Success)
                        initState.postValue(LoadingEnum.Success)
                } else {
                    ToastUtils.showToast(resp.msg)
                    if (initState.value != LoadingEnum.Success)
                        initState.postValue(LoadingEnum.Error)
                }
            }

            // Network or parse failures arrive here; once a load has succeeded, initState keeps
            // Success and the screen keeps its data.
            override fun onError(e: Throwable) {
                e.printStackTrace()
                ToastUtils.showToast(e.message)
                loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                if (initState.value != LoadingEnum.Success)
                    initState.postValue(LoadingEnum.Error)
            }

            override fun onComplete() {}

        })
    }

}
