/*
 * Backs a batch selection screen for dishes. It loads the category list for the current sell id
 * and dish status and flattens it into one list of category header rows and dish rows. The user
 * can select dishes one at a time, per category or all at once, then submit a status change for
 * the selected ones. Every toggle keeps three records in step: a per-dish flag keyed by dish id, a
 * selected count per category index, and a running total. init sets dishStatus before the first
 * load, and initData rebuilds the rows after each load or successful submit.
 */
package com.jaldalia.tableOrder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jaldalia.commodityManagement.bean.event.GoodsChangedEvent
import com.jaldalia.tableOrder.bean.BatchManageEntity
import com.jaldalia.tableOrder.bean.CategoryBean
import com.jaldalia.tableOrder.bean.DishBean
import com.jaldalia.tableOrder.bean.GoodsList
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.jaldalia.tableOrder.bean.event.GoodsBatchManageEvent
import com.jaldalia.tableOrder.net.BaseObserver
import com.jaldalia.tableOrder.net.TOSService
import com.jaldalia.tableOrder.net.reqs.ChangeGoodsStatusReq
import com.jaldalia.tableOrder.net.reqs.GoodsListReq
import com.belvivia.basis.AppStateDummy
import com.wxy.frame.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class BatchManageVM : ViewModel() {
    /**
     * Number of dish rows across all categories, counted in initData; toggleAllSelected compares
     * the selected total against it to choose between clearing and selecting.
     */
    private var goodsTotalNumber = 0
    private var selectedTotalNumber = 0
    val loadingState by lazy { MutableLiveData<LoadingState>() }
    val goodsLiveData by lazy { MutableLiveData<List<BatchManageEntity>>() }
    val selectedTotalNumberLive by lazy { MutableLiveData<Int>() }
    val goodsTotalNumberLive by lazy { MutableLiveData<Int>() }
    /**
     * Keyed by the category's index in the response list, which is also the CategoryBean id and
     * each dish's categoryId; the value is that category's dish count.
     */
    val groupGoodsTotalMap by lazy { hashMapOf<Int, Int>() }
    /**
     * Selected dish count per category index; the group toggle picks its branch by comparing this
     * with groupGoodsTotalMap.
     */
    val groupSelectedNumberMap by lazy { hashMapOf<Int, Int>() }
    /**
     * Selection flag per dish id; submit sends every key whose flag is true, so each such key has
     * to parse as an Int.
     */
    val goodsSelectedMap by lazy { hashMapOf<String?, Boolean>() }
    val goodsList by lazy { mutableListOf<BatchManageEntity>() }
    /**
     * Last server response, kept so submit can drop the sent dishes from it and rebuild the rows
     * without another request.
     */
    val respGoodsList by lazy { mutableListOf<GoodsList>() }

    /**
     * Status the list was loaded with; submit requests 0 when this is 1 and 1 otherwise.
     */
    var dishStatus = 1

    fun init(dishStatus: Int) {
        this.dishStatus = dishStatus
        loadingState.postValue(LoadingState(LoadingEnum.Loading, true))
        loadData()
    }

    fun loadData() {
        TOSService.tosService.getGoodsList(
            GoodsListReq(
                AppStateDummy.sellId,
                dishStatus
            )
        )
            .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(object : BaseObserver<ArrayList<GoodsList>>() {
                override fun onResult(resp: ArrayList<GoodsList>) {
                    loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                    // Replaced, not appended, so a reload drops dishes from an earlier response.
                    respGoodsList.clear()
                    respGoodsList.addAll(resp)
                    initData(respGoodsList)
                }

                override fun onError(e: Throwable) {
                    loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                    ToastUtils.showToast(e.message)
                }
            })
    }

    private fun initData(resp: List<GoodsList>) {
        goodsSelectedMap.clear()
        groupGoodsTotalMap.clear()
        goodsSelectedMap.clear()
        goodsList.clear()
        selectedTotalNumber = 0
        goodsTotalNumber = 0
        // Each category with at least one dish yields a header row (type 1) followed by its dish
        // rows (type 0); a null or empty dish list adds nothing. Example: categories A with 2
        // dishes, B with none and C with 1 give rows A, a1, a2, C, c1, group keys 0 and 2, and a
        // total of 3.
        resp.forEachIndexed { index, it ->
            it.dishes?.let { dishes ->
                if (dishes.isNotEmpty()) {
                    // categoryName must be non-null here or the !! throws.
                    goodsList.add(BatchManageEntity(1, CategoryBean(false, it.categoryName!!, index)))
                    groupGoodsTotalMap[index] = dishes.size
                    groupSelectedNumberMap[index] = 0
                    dishes.forEach { dish ->
                        goodsSelectedMap[dish.dishId] = false
                        // Overwrites the dish's categoryId with the response index so per-group
                        // lookups match the header's id.
                        dish.categoryId = index
                        goodsList.add(BatchManageEntity(0, dish, 0))
                        goodsTotalNumber++
                    }
                }
            }
        }
        // Posts the same list instance each time, so observers see the in-place changes.
        goodsLiveData.postValue(goodsList)
        selectedTotalNumberLive.postValue(selectedTotalNumber)
        goodsTotalNumberLive.postValue(goodsTotalNumber)
    }


    fun toggleAllSelectedByGroup(groupId: Int) {
        val groupTotal = groupGoodsTotalMap[groupId]
        val groupSelected = groupSelectedNumberMap[groupId]
        // Equal counts mean the whole group is selected, so this branch clears it; an unknown
        // groupId gives null on both sides and also lands here, subtracting 0.
        if (groupTotal == groupSelected) {
            selectedTotalNumber -= groupSelected ?: 0
            groupSelectedNumberMap[groupId] = 0
            goodsList.forEach {
                if (it.type == 0 && it.dishes!!.categoryId==groupId) {
                    it.dishes!!.dishId?.let { id -> goodsSelectedMap[id] = false }
                }
            }
        } else {
            // Adds only the group's unselected dishes: with 5 dishes and 2 selected, the total
            // rises by 3 and the group count becomes 5.
            selectedTotalNumber = selectedTotalNumber + (groupTotal ?: 0) - (groupSelected ?: 0)
            groupSelectedNumberMap[groupId] = groupTotal ?: 0
            goodsList.forEach {
                if (it.type == 0 && it.dishes!!.categoryId==groupId) {
                    it.dishes!!.dishId?.let { id -> goodsSelectedMap[id] = true }
                }
            }

        }
        goodsLiveData.postValue(goodsList)
        selectedTotalNumberLive.postValue(selectedTotalNumber)
    }

    fun toggleGoodsSelected(goods: DishBean) {
        // A dish missing from the map counts as unselected and is switched to selected.
        if (goodsSelectedMap.containsKey(goods.dishId) && (goodsSelectedMap[goods.dishId]==true)) {
            goodsSelectedMap[goods.dishId!!] = false
            // A missing group count starts from 0 before the adjustment.
            groupSelectedNumberMap[goods.categoryId] =
                (if (groupSelectedNumberMap.containsKey(goods.categoryId)) groupSelectedNumberMap[goods.categoryId]!!
                    else 0) - 1
            selectedTotalNumber--
        } else {
            goodsSelectedMap[goods.dishId!!] = true
            groupSelectedNumberMap[goods.categoryId] =
                (if (groupSelectedNumberMap.containsKey(goods.categoryId)) groupSelectedNumberMap[goods.categoryId]!!
                    else 0) + 1
            selectedTotalNumber++
        }
        goodsLiveData.postValue(goodsList)
        selectedTotalNumberLive.postValue(selectedTotalNumber)
    }

    fun toggleAllSelected() {
        // When every dish is selected this clears all; otherwise it selects all, including those
        // already selected.
        if (selectedTotalNumber == goodsTotalNumber) {
            selectedTotalNumber = 0
            goodsList.forEach {
                // Header rows carry the group counts and dish rows carry the per-dish flags; the
                // header's CategoryBean id is the group index set in initData.
                if(it.type==1){
                    groupSelectedNumberMap[it.categoryBean!!.id] = 0
                }else{
                    it.dishes!!.dishId?.let { id -> goodsSelectedMap[id] = false }
                }
            }
        } else {
            selectedTotalNumber = goodsTotalNumber
            goodsList.forEach {
                if(it.type==1){
                    groupGoodsTotalMap[it.categoryBean!!.id]?.let {total->
                        groupSelectedNumberMap[it.categoryBean!!.id] = total
                    }
                }else{
                    it.dishes!!.dishId?.let { id -> goodsSelectedMap[id] = true }
                }
            }

        }
        goodsLiveData.postValue(goodsList)
        selectedTotalNumberLive.postValue(selectedTotalNumber)
    }

    fun submit() {
        // With nothing selected, a toast is shown and no request is made.
        if (selectedTotalNumber == 0) {
            ToastUtils.showToast("请选择商品")
            return
        }
        val goodsIds = mutableListOf<Int>()
        goodsSelectedMap.forEach {
            if (it.value) {
                // Integer.parseInt throws NumberFormatException for a null key or one that is not
                // a decimal integer.
                goodsIds.add(Integer.parseInt(it.key))
            }
        }
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false, "提交中..."))
        TOSService.tosService.changeDishesStatus(
            ChangeGoodsStatusReq(
                goodsIds,
                if (dishStatus == 1) 0 else 1
            )
        )
            .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(object : BaseObserver<Any?>() {
                override fun onResult(resp: Any?) {
                    loadingState.postValue(LoadingState(LoadingEnum.Success, false))
                    // The second event carries the same status value that was sent in the request.
                    EventBus.getDefault().post(GoodsChangedEvent())
                    EventBus.getDefault()
                        .post(GoodsBatchManageEvent(if (dishStatus == 1) 0 else 1))
                    if (dishStatus == 1) {
                        ToastUtils.showToast("下架成功")
                    } else {
                        ToastUtils.showToast("上架成功")
                    }
                    respGoodsList.forEach {
                        // Remove the submitted dishes; decrementCount shifts the index after each removal
                        var decrementCount = 0
                        (0 until (it.dishes?.size ?: 0)).forEach { i ->
                            if (goodsSelectedMap.containsKey(it.dishes!![i - decrementCount].dishId) && (goodsSelectedMap[it.dishes!![i - decrementCount].dishId] == true)) {
                                // Example: with dishes a, b, c and a, b selected, i=0 removes
                                // index 0, i=1 checks index 0 (b) and removes it, and i=2 checks
                                // index 0 (c) and keeps it.
                                it.dishes?.removeAt(i - decrementCount)
                                decrementCount++
                            }
                        }
                    }
                    // Rebuilding sets every remaining flag to false and the selected total to 0,
                    // so the remaining dishes start unselected.
                    initData(respGoodsList)
                }

                override fun onError(e: Throwable) {
                    // On failure the rows and the selection are left unchanged, so the same
                    // selection can be submitted again.
                    loadingState.postValue(LoadingState(LoadingEnum.Error, false))
                    ToastUtils.showToast(e.message)
                }
            })
    }
}
