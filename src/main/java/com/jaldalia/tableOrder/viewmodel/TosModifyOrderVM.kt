/*
 * A ViewModel for editing a table's existing order. init loads the desk detail off the main
 * thread, flattens every user's dishes into dishList and records a per-dish inventory. addDish and
 * minusDish change saleCount on those same bean objects and move units out of or back into
 * goodsInventoryMap. modifyOrder then builds the change request from orderDetail, which holds the
 * edited beans. modifyOrder does nothing until init has stored a detail, and progress is reported
 * through loadingState and modifyOrderState.
 */
package com.jaldalia.tableOrder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.jaldalia.tableOrder.net.BaseObserver
import com.jaldalia.tableOrder.net.BaseResponse
import com.jaldalia.tableOrder.net.NetConstants
import com.jaldalia.tableOrder.net.TOSService
import com.jaldalia.tableOrder.net.reqs.DeskReq
import com.jaldalia.tableOrder.net.reqs.Dish
import com.jaldalia.tableOrder.net.reqs.ModifyOrderReq
import com.jaldalia.tableOrder.net.reqs.User
import com.jaldalia.tableOrder.net.resps.TosOrderDetailBaseResp
import com.jaldalia.tableOrder.net.resps.TosOrderDetailResp
import com.belvivia.basis.AppStateDummy
import com.wxy.frame.utils.ToastUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TosModifyOrderVM : ViewModel() {
    /**
     * Carries both the fetched detail and the inventory map built on the io thread to the
     * main-thread observer in one value.
     */
    data class RespData(
            var orderDetail: TosOrderDetailResp?,
            var goodsInventoryMap: HashMap<Int, Int>
    )

    val loadingState: MutableLiveData<LoadingState> by lazy { MutableLiveData<LoadingState>() }
    val modifyOrderState: MutableLiveData<LoadingEnum> by lazy { MutableLiveData<LoadingEnum>() }
    val dishListLiveData: MutableLiveData<List<TosOrderDetailBaseResp.DishListBean>> by lazy { MutableLiveData<List<TosOrderDetailBaseResp.DishListBean>>() }
    /**
     * Holds references to the beans inside orderDetail's users, not copies, so edits made through
     * addDish and minusDish are what modifyOrder later reads.
     */
    val dishList: MutableList<TosOrderDetailBaseResp.DishListBean> by lazy { mutableListOf<TosOrderDetailBaseResp.DishListBean>() }

    private var tableId: Int = 0
    private var orderDetail: TosOrderDetailResp? = null
    /**
     * Maps dishId to remaining units; a dish with no entry has no limit in addDish.
     */
    var goodsInventoryMap: HashMap<Int, Int> = hashMapOf()

    fun init(tableId: Int) {
        this.tableId = tableId

        loadingState.postValue(LoadingState(LoadingEnum.Loading, true))
        TOSService.tosService.getDeskDetail(DeskReq(tableId, AppStateDummy.sellId.toInt()))
                .subscribeOn(Schedulers.io())
                .flatMap { response ->
                    val info: Int
                    val msg: String?
                    if (response.info != NetConstants.ResponseCode.CODE_SUCCESS) {
                        info = response.info
                        msg = response.msg
                    } else {
                        info = NetConstants.ResponseCode.CODE_SUCCESS
                        msg = "success"
                    }
                    // Keep the first reported inventory for each dish id
                    val map: HashMap<Int, Int> = hashMapOf()
                    // The map is filled only on success, so after a failure it is empty and
                    // addDish limits nothing.
                    if (info == NetConstants.ResponseCode.CODE_SUCCESS) {
                        response.obj?.users?.forEach {
                            it.dishList.forEach {
                                if (map.containsKey(it.dishId).not()) {
                                    map.put(it.dishId, it.inventoryQuantity)
                                }
                            }
                        }
                    }
                    val resp = RespData(response.obj, map)
                    Observable.just(BaseResponse(info, msg, resp))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<RespData>() {
                    override fun onResult(resp: RespData) {
                        goodsInventoryMap = resp.goodsInventoryMap
                        // A successful code with a null obj still ends in the Error loading state.
                        resp.orderDetail?.let {
                            orderDetail = it
                            orderDetail?.users?.let { users ->
                                dishList.clear()
                                users.forEach {
                                    it.dishList.forEach {
                                        dishList.add(it)
                                    }
                                }
                                // Posts the same list instance that was just filled.
                                dishListLiveData.postValue(dishList)
                            }
                            loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                        } ?: run {
                            loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                        }
                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.showToast(e.message)
                        loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                    }
                })
    }

    fun modifyOrder() {
        // Returns quietly before any successful init.
        orderDetail ?: run { return }
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false))
        val users = mutableListOf<User>()
        var showPrice = 0.0
        orderDetail?.users?.forEach {
            val dishes = mutableListOf<Dish>()
            it.dishList.forEach {
                // Zero counts are sent, so a dish reduced to nothing is still listed; negative
                // counts are dropped. Example: price 12.5 with saleCount 2 adds 25.0 to showPrice.
                if (it.saleCount >= 0) {
                    dishes.add(Dish(it.detailId, it.saleCount))
                    showPrice += it.dishPrice * it.saleCount.toDouble()
                }
            }
            // A user whose dishes were all dropped is left out of the request.
            if (dishes.size > 0) {
                users.add(User(dishes, it.tosUserId, it.userCreateTime))
            }
        }
        // orderDetail was checked non-null at the top and is only reassigned in init's callback on
        // the main thread.
        val reqBean = ModifyOrderReq(
                showPrice, orderDetail!!.orderId,
                orderDetail!!.tableNo, "V2", users
        )
        TOSService.tosService.changeOrder(reqBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<Any>() {
                    override fun onResult(resp: Any) {
                        ToastUtils.showToast("修改订单成功")
                        // modifyOrderState reports the outcome of this call only, separate from
                        // the shared loadingState.
                        modifyOrderState.postValue(LoadingEnum.Success)
                        loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.showToast(e.message)
                        modifyOrderState.postValue(LoadingEnum.Error)
                        loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                    }
                })
    }

    fun addDish(dishBean: TosOrderDetailBaseResp.DishListBean): Boolean {
        // Example: inventory 1 becomes 0 and saleCount rises by one; a second call then returns
        // false and leaves the count unchanged.
        val inventory = goodsInventoryMap[dishBean.dishId]
        inventory?.let {
            if (inventory > 0) {
                goodsInventoryMap[dishBean.dishId] = inventory - 1
            } else {
                return false
            }
        }
        dishBean.saleCount = dishBean.saleCount + 1
        return true
    }

    /**
     * Always returns true and has no lower bound, so saleCount can fall below zero, and
     * modifyOrder then leaves that dish out. A tracked dish gets one unit back each time.
     */
    fun minusDish(dishBean: TosOrderDetailBaseResp.DishListBean): Boolean {
        val inventory = goodsInventoryMap[dishBean.dishId]
        inventory?.let {
            goodsInventoryMap[dishBean.dishId] = inventory + 1
        }
        dishBean.saleCount = dishBean.saleCount - 1
        return true
    }
}
