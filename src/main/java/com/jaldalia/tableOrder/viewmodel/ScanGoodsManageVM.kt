/*
 * Manages a goods screen that first asks the server whether the store's dishes may be copied in,
 * then either offers that import or loads the categorized dish list. The categorized list is
 * flattened into header rows and dish rows. Results reach the UI through the LiveData fields,
 * while copyState, ableImport and showNoDataView are plain fields that the view reads whenever
 * refreshView fires. init starts a round and refresh chooses between the copy check and the list
 * load. importGoods starts a copy, and refreshCopyGoodsResult is polled to learn its outcome and
 * reload. Status toggles and inventory saves change the shared DishBean in place after the server
 * accepts, then repost the same list.
 */
package com.jaldalia.tableOrder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jaldalia.tableOrder.bean.CategoryBean
import com.jaldalia.tableOrder.bean.DishBean
import com.jaldalia.tableOrder.bean.DishesEntity
import com.jaldalia.tableOrder.bean.GoodsList
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.jaldalia.tableOrder.net.BaseObserver
import com.jaldalia.tableOrder.net.TOSService
import com.jaldalia.tableOrder.net.reqs.ChangeGoodsStatusReq
import com.jaldalia.tableOrder.net.reqs.CheckCopyReq
import com.jaldalia.tableOrder.net.reqs.GoodsListReq
import com.jaldalia.tableOrder.net.reqs.UpdateGoodsInventoryReq
import com.belvivia.basis.AppStateDummy
import com.wxy.frame.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ScanGoodsManageVM : ViewModel() {
    val dishesListLiveData: MutableLiveData<List<DishesEntity>> by lazy { MutableLiveData() }
    val typeListLiveData: MutableLiveData<List<CategoryBean>> by lazy { MutableLiveData() }
    val loadingState: MutableLiveData<LoadingState> by lazy { MutableLiveData() }
    val initState: MutableLiveData<LoadingEnum> by lazy { MutableLiveData() }
    val importGoodsState: MutableLiveData<LoadingEnum> by lazy { MutableLiveData() }
    /**
     * Backing lists reused across loads: loadGoodsList clears and refills them, and these same
     * instances are posted to the LiveData, so observers hold references that change on the next
     * load.
     */
    val dishesList: MutableList<DishesEntity> by lazy { mutableListOf() }
    val typeList: MutableList<CategoryBean> by lazy { mutableListOf() }
    public var ableImport: Boolean = false
    /**
     * -1 means not yet checked, 1 means import is offered, 0 is set after a successful import;
     * refresh asks the server again only for -1 and 1.
     */
    var copyState = -1
    /**
     * Read by the view on each refreshView signal; true while import is offered or when a loaded
     * list has no rows at all.
     */
    var showNoDataView = false
    val refreshView: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }


    /**
     * Starts a full load; initState moves to Loading only before its first Success, so reloading
     * after a success keeps the initial state at Success.
     */
    fun init() {
        refreshView.postValue(true)
        loadingState.postValue(LoadingState(LoadingEnum.Loading, true))
        if (initState.value != LoadingEnum.Success) {
            initState.postValue(LoadingEnum.Loading)
        }
        refresh()
    }

    /**
     * Asks the server for the copy state of the current sellId; any value other than 1 falls
     * through to loadGoodsList, while 1 stops here and shows the empty view so the import can be
     * offered.
     */
    private fun checkCopyState() {
        TOSService.tosService.checkDishesCopy(CheckCopyReq(AppStateDummy.sellId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {
                override fun onResult(resp: Any) {
                    // The response arrives untyped and is cast, so a non-number response throws
                    // ClassCastException inside onResult.
                    copyState = (resp as Number).toInt()
                    ableImport = copyState == 1
                    if (!ableImport) {
                        loadGoodsList()
                    } else {
                        loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                        showNoDataView = true
                        refreshView.postValue(true)
                        if (initState.value != LoadingEnum.Success) {
                            initState.postValue(LoadingEnum.Success)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                    // Once initState has reached Success, a later failure only shows through
                    // loadingState.
                    loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                    if (initState.value != LoadingEnum.Success) {
                        initState.postValue(LoadingEnum.Error)
                    }
                }
            })
    }


    fun refresh() {
        // Example: after an import succeeds copyState is 0, so every later refresh skips the check
        // and loads the list directly.
        if (copyState == 1 || copyState == -1) {
            checkCopyState()
        } else {
            loadGoodsList()
        }
    }

    /**
     * 获取商品列表
     */
    private fun loadGoodsList() {
        TOSService.tosService.getGoodsList(GoodsListReq(AppStateDummy.sellId, -1))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ArrayList<GoodsList>>() {
                override fun onResult(resp: ArrayList<GoodsList>) {
                    dishesList.clear()
                    typeList.clear()
                    // Dedup map keyed by dishId, scoped to this one response and cleared when the
                    // loop ends.
                    val goodsMap = hashMapOf<String, DishBean>()
                    var categoryIndex = 0
                    resp.forEach { item ->
                        val typeItem =CategoryBean(false, item.categoryName!!, categoryIndex)
                        typeList.add(typeItem)
                        // Header rows use type 1 and dish rows type 0, so the flat list
                        // interleaves each category header with its dishes in response order, and
                        // categoryIndex numbers categories from 0.
                        dishesList.add(DishesEntity(1, typeItem))

                        item.dishes?.forEach { goods ->
                            //去重
                            var dishesBean = if (goodsMap.containsKey(goods.dishId)) {
                                goodsMap.get(goods.dishId)?:goods
                            } else {
                                goodsMap.put(goods.dishId, goods)
                                goods
                            }
                            dishesList.add(DishesEntity(0, dishesBean, typeItem))
                        }
                        categoryIndex++
                    }

                    goodsMap.clear()
                    // A successful list load always ends import mode, whatever copyState holds.
                    ableImport=false
                    showNoDataView = dishesList.size == 0
                    refreshView.postValue(true)
                    typeListLiveData.postValue(typeList)
                    dishesListLiveData.postValue(dishesList)
                    loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                    if (initState.value != LoadingEnum.Success) {
                        initState.postValue(LoadingEnum.Success)
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                    loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                    if (initState.value != LoadingEnum.Success) {
                        initState.postValue(LoadingEnum.Error)
                    }
                }
            })
    }

    /**
     * 导入商品
     */
    fun importGoods() {
        // importGoodsState stays Loading when the copy request succeeds; its outcome is learned
        // only through refreshCopyGoodsResult.
        importGoodsState.postValue(LoadingEnum.Loading)
        TOSService.tosService.dishesCopy(CheckCopyReq(AppStateDummy.sellId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {
                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                    importGoodsState.postValue(LoadingEnum.Error)
                }

                override fun onResult(resp: Any) {
                }

            })
    }

    /**
     * Polled after importGoods: 0 means the copy is still running, 2 means it finished and
     * triggers a reload, and any other value is reported as a failure.
     */
    fun refreshCopyGoodsResult() {
        TOSService.tosService.checkDishesCopyResult(CheckCopyReq(AppStateDummy.sellId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {
                override fun onResult(resp: Any) {
                    val resp = (resp as Number).toInt()
                    if (resp == 0) {
                        importGoodsState.postValue(LoadingEnum.Loading)
                    } else if (resp == 2) {
                        ToastUtils.showToast("商品导入成功")
                        importGoodsState.postValue(LoadingEnum.Success)
                        // Setting copyState to 0 before refresh makes refresh load the list
                        // directly instead of asking for the copy state again.
                        copyState = 0
                        ableImport = false
                        showNoDataView=false
                        refreshView.postValue(true)
                        loadingState.postValue(LoadingState(LoadingEnum.Loading, true))
                        refresh()
                    } else {
                        ToastUtils.showToast("商品导入失败")
                        importGoodsState.postValue(LoadingEnum.Error)
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                    importGoodsState.postValue(LoadingEnum.Error)
                }
            })
    }
    /**
     * Sends this one dish id with target status 1 when isOff is true and 0 otherwise, and writes
     * that same value into dishStatus only after the server accepts; dishId must parse as an Int,
     * or toInt throws before the request is built.
     */
    fun toggleDishesStatus(dishes: DishBean) {
        // Passes false plus a label, while the full-screen loads in init and
        // refreshCopyGoodsResult pass true.
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false, "提交中..."))
        val dishesIdList = ArrayList<Int>()
        dishesIdList.add(dishes.dishId.toInt())
        TOSService.tosService.changeDishesStatus(
            ChangeGoodsStatusReq(dishesIdList, if (dishes.isOff) 1 else 0)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {
                override fun onResult(resp: Any) {
                    //伪改变状态
                    if (dishes.isOff) {
                        dishes.dishStatus = 1
                    } else {
                        dishes.dishStatus = 0
                    }
                    if (dishes.isOff) {
                        ToastUtils.showToast("下架成功")
                    } else {
                        ToastUtils.showToast("上架成功")
                    }
                    // Reposting the current list object notifies observers although only a field
                    // inside one DishBean changed; the list identity stays the same.
                    dishesListLiveData.postValue(dishesListLiveData.value)
                    loadingState.postValue(LoadingState(LoadingEnum.Success, false))
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                    loadingState.postValue(LoadingState(LoadingEnum.Error, false))
                }
            })
    }


    /**
     * 更新库存
     */
    fun updateGoodsInventory(dishes: DishBean, originalInventoryQuantity: Int?, inventoryQuantity: Int?, isAutoReset: Boolean) {
        // Null quantities go into the request and are copied onto the dish unchanged; isAutoReset
        // maps to 1 or 0 both in the request and in autoReplenishInventory.
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false, "提交中..."))
        TOSService.tosService.updateGoodsInventory(
            UpdateGoodsInventoryReq(
                dishes.dishId.toInt(),
                originalInventoryQuantity,
                inventoryQuantity,
                if (isAutoReset) 1 else 0
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {
                override fun onResult(resp: Any) {
                    ToastUtils.showToast("保存成功")
                    //伪改变状态
                    dishes.originalInventoryQuantity = originalInventoryQuantity
                    dishes.inventoryQuantity = inventoryQuantity
                    dishes.autoReplenishInventory = (if (isAutoReset) 1 else 0)
                    // As in toggleDishesStatus, the same list is reposted so rows bound to this
                    // DishBean redraw with the saved stock values.
                    dishesListLiveData.postValue(dishesListLiveData.value)
                    loadingState.postValue(LoadingState(LoadingEnum.Success, false))
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                    loadingState.postValue(LoadingState(LoadingEnum.Error, false))
                }
            })
    }


}
