/*
 * Fetches one dish's specs, grouped by key, and flattens them into one list for GoodsSpecsAdapter.
 * Each group becomes a type 1 row holding the key, followed by one type 0 row per spec. specsList
 * is a single list that is reused across calls, and that same instance is posted to specsLiveData.
 * loadingState brackets the request.
 */
package com.jaldalia.tableOrder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jaldalia.tableOrder.adapter.GoodsSpecsAdapter
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.jaldalia.tableOrder.bean.Specs
import com.jaldalia.tableOrder.net.BaseObserver
import com.jaldalia.tableOrder.net.TOSService
import com.jaldalia.tableOrder.net.reqs.GoodsReq
import com.belvivia.basis.AppStateDummy
import com.wxy.frame.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GoodsSpecsVM : ViewModel() {
    val specsLiveData by lazy { MutableLiveData<MutableList<GoodsSpecsAdapter.SpecsData>>() }
    val loadingState by lazy { MutableLiveData<LoadingState>() }
    val specsList by lazy { mutableListOf<GoodsSpecsAdapter.SpecsData>() }

    fun getGoodsSpecs(dishId: String?) {
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false))
        // A null dishId is sent as "0".
        TOSService.tosService
                .getGoodsSpecs(GoodsReq(AppStateDummy.sellId, dishId ?: "0"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<Map<String, ArrayList<Specs>>>() {
                    override fun onResult(resp: Map<String, ArrayList<Specs>>) {
                        // Clearing first stops a repeated call from appending to the previous
                        // result; for example {"Size": [S, M]} gives [header Size, S, M].
                        specsList.clear()
                        resp.forEach {
                            specsList.add(GoodsSpecsAdapter.SpecsData(1, it.key))
                            it.value.forEach { specs ->
                                specsList.add(GoodsSpecsAdapter.SpecsData(0, specs))
                            }
                        }
                        // The posted value is the same reused list each time, so later calls
                        // change what observers already hold.
                        specsLiveData.postValue(specsList)
                        loadingState.postValue(LoadingState(LoadingEnum.Success, false))
                    }

                    override fun onError(e: Throwable) {
                        // On failure the last posted specs stay in place.
                        ToastUtils.showToast(e.message)
                        loadingState.postValue(LoadingState(LoadingEnum.Error, false))
                    }

                })
    }

}
