/*
 * Loads the first page of take-out orders for the cached shop and exposes them through LiveData.
 * init posts the loading states and calls refresh. refresh resets page to 1, requests that page,
 * replaces shopOrderList with the result and posts it. loadingState ends as Success on completion
 * or as Error on failure. initState records Success after the first good response and Error on any
 * failed one.
 */
package com.talvirio.lifeseller.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.wxy.frame.utils.ToastUtils
import com.talvirio.lifeseller.bean.ShopOrderEntity
import com.talvirio.lifeseller.bean.TakeOutOrderListBean
import com.talvirio.lifeseller.net.BaseCostApi
import com.talvirio.lifeseller.util.ShareUtils
import io.reactivex.disposables.Disposable
import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject

class TakeOutOrderListVM : ViewModel() {
    //接口请求状态
    val loadingState by lazy {
        MutableLiveData<LoadingState>()
    }

    // 初始化请求状态
    val initState by lazy {
        MutableLiveData<LoadingEnum>()
    }

    // 订单列表
    val shopOrderListLiveData by lazy {
        MutableLiveData<List<TakeOutOrderListBean>>()
    }
    val shopOrderList by lazy {
        mutableListOf<TakeOutOrderListBean>()
    }

    /**
     * This is only ever set to 1, by refresh, and is the pageNow value sent with each request.
     */
    var page = 1

    fun init() {
        loadingState.postValue(LoadingState(LoadingEnum.Loading, true))
        // Posted unconditionally, so each init call puts initState back to Loading even after an
        // earlier success.
        initState.postValue(LoadingEnum.Loading)

        refresh()
    }

    fun refresh() {
        page = 1
        val params = JSONObject()
        try {
            params.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"))
            params.put("pageNow", page)
            // dishType 1 and a page size of 10 are fixed for every request; pageSize is sent as a
            // string while pageNow is a number.
            params.put("dishType", 1)
            params.put("pageSize", "10")
        } catch (e: JSONException) {
            e.printStackTrace()
        }


        BaseCostApi.getInstance().get_order_sell(params, object : BaseCostApi.BaseCostApiCallBack {
            override fun onNext(tClass: Serializable) {
                val bean = tClass as ShopOrderEntity
                if (bean.info == 100) {
                    // The list is replaced rather than appended to, since every request fetches
                    // page 1; a null obj leaves it empty.
                    shopOrderList.clear()
                    if (bean.obj != null) shopOrderList.addAll(bean.obj)
                    shopOrderListLiveData.postValue(shopOrderList)
                    if (initState.value != LoadingEnum.Success) {
                        initState.postValue(LoadingEnum.Success)
                    }
                } else if (bean.info != 100) {
                    ToastUtils.showToast(bean.msg)
                    // Error is posted even after an earlier success, whereas Success is posted
                    // only while initState is not yet Success.
                    initState.postValue(LoadingEnum.Error)
                }
            }

            override fun onError(e: Throwable) {
                loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                initState.postValue(LoadingEnum.Error)
                ToastUtils.showToast(e.message)
            }

            override fun onComplete() {
                // Completion marks loading as Success without checking the info value of the
                // response.
                loadingState.postValue(LoadingState(LoadingEnum.Success, true))
            }

            override fun onSubscribe(d: Disposable) {
            }
        })
    }

}
