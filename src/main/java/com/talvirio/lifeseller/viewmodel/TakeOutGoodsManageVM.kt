/*
 * Loads a seller's takeout menu and lets the screen take a dish on or off sale and add it to or
 * remove it from the recommended set. init or refresh calls the shop-detail endpoint, flattens its
 * categories into one list of header rows and dish rows, and publishes it through LiveData
 * together with the category names. Each toggle method sends one request, updates the dish bean in
 * place on success and posts a RecommendsGoodsManageFragment refresh event. It then either
 * refetches or reposts the list. loadingState reports every request, while initState only tracks
 * the first load until it reaches Success.
 */
package com.talvirio.lifeseller.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.wxy.frame.utils.ToastUtils
import com.talvirio.lifeseller.bean.PublicEntity
import com.talvirio.lifeseller.bean.ShopDetailBean
import com.talvirio.lifeseller.bean.ShopDishesMapBean
import com.talvirio.lifeseller.net.BaseCostApi
import com.talvirio.lifeseller.net.BaseForHereCostApi
import com.talvirio.lifeseller.ui.activity.shopmanage.TakeOutGoodsManageActivity
import com.talvirio.lifeseller.ui.adapter.TakeOutDishesEntity
import com.talvirio.lifeseller.ui.fragment.shop.goods.RecommendsGoodsManageFragment
import com.talvirio.lifeseller.util.ShareUtils
import io.reactivex.disposables.Disposable
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class TakeOutGoodsManageVM : ViewModel() {
    /**
     * Receives the same dishesList instance on each successful load, so observers hold a list that
     * later loads clear and refill.
     */
    val dishesListLiveData: MutableLiveData<MutableList<TakeOutDishesEntity>> by lazy { MutableLiveData() }
    val typeListLiveData: MutableLiveData<MutableList<String>> by lazy { MutableLiveData() }
    /**
     * Carries the message shown when a ninth distinct dish would be recommended; no request is
     * sent in that case.
     */
    val cannotRecommendLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    val loadingState: MutableLiveData<LoadingState> by lazy { MutableLiveData() }
    /**
     * Once this reaches Success it is never moved back to Loading or Error, so a failed later
     * refresh does not replace content already on screen with an error page.
     */
    val initState: MutableLiveData<LoadingEnum> by lazy { MutableLiveData() }

    val dishesList: MutableList<TakeOutDishesEntity> by lazy { mutableListOf() }
    val typeList: MutableList<String> by lazy { mutableListOf() }

    /**
     * Posts the loading state with true before fetching; both toggle methods post their states
     * with false instead.
     */
    fun init() {
        loadingState.postValue(LoadingState(LoadingEnum.Loading, true))
        if (initState.value != LoadingEnum.Success) {
            initState.postValue(LoadingEnum.Loading)
        }
        refresh()
    }

    fun refresh() {
        getClassifyData()
    }

    private fun getClassifyData() {
        val params = JSONObject()
        try {
            val sellId = ShareUtils.getInstance().getCache("sellId")
            // The cached seller id is stored as a string and is sent as an integer.
            params.put("sellInfoId", Integer.parseInt(sellId))
            params.put("isAllDishes",1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        BaseForHereCostApi.getInstance()
                .getShopperDetail(params, object : BaseForHereCostApi.BaseCostApiCallBack {
                    override fun onNext(tClass: Serializable) {
                        val bean = tClass as ShopDetailBean
                        // An info of 100 is the only success code; any other code, or a missing
                        // obj, shows the server message and posts Error.
                        if (bean.info == 100 && bean.obj != null) {
                            val obj: ShopDetailBean.ObjBean = bean.obj
                            val categoryList = obj.categoryList
                            // Both lists are cleared and rebuilt, so a refresh replaces the menu
                            // rather than appending to it.
                            typeList.clear()
                            dishesList.clear()
                            var count = 0

                            //临时存储id,用于去重复
                            val tempIdMap = HashMap<Int, ShopDishesMapBean>()

                            categoryList.forEach {
                                typeList.add(it.categoryName)
                                // Type 1 entries are category headers that carry only the name;
                                // the type 0 entries after them are dishes tagged with their
                                // category.
                                dishesList.add(TakeOutDishesEntity(1, it.categoryName))
                                for (dish in it.shopDishesMap) {
                                    var tempBean = dish
                                    // A dish listed under several categories reuses the first bean
                                    // seen for its id, so all rows for that dish share one object
                                    // and an in-place change such as a recommend toggle shows in
                                    // each of them; for example, id 5 under categories A and B
                                    // gives two rows over one bean.
                                    if (tempIdMap.containsKey(tempBean.id)) {
                                        tempBean = tempIdMap[dish.id] ?: tempBean
                                    } else {
                                        tempIdMap[dish.id] = tempBean
                                    }
                                    dishesList.add(TakeOutDishesEntity(0, tempBean, it.categoryName))
                                    // The count includes such repeat rows, so the example above
                                    // adds 2.
                                    count++
                                }
                            }
                            tempIdMap.clear()
                            typeListLiveData.postValue(typeList)
                            dishesListLiveData.postValue(dishesList)
                            loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                            if (initState.value != LoadingEnum.Success) {
                                initState.postValue(LoadingEnum.Success)
                            }

                            // The activity gets a goods-count event only when at least one dish
                            // row was built; an empty menu posts nothing.
                            if (count > 0) {
                                EventBus.getDefault().post(TakeOutGoodsManageActivity.GoodsCountUpdateEvent(count))
                            }
                        } else {
                            ToastUtils.showToast(bean.msg)
                            loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                            if (initState.value != LoadingEnum.Success) {
                                initState.postValue(LoadingEnum.Error)
                            }
                        }
                    }

                    // A failed request posts Error without showing a toast.
                    override fun onError(e: Throwable) {
                        loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                        if (initState.value != LoadingEnum.Success) {
                            initState.postValue(LoadingEnum.Error)
                        }
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
    }


    fun toggleDishesStatus(dishes: ShopDishesMapBean) {
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false,"提交中..."))
        // The status is read before the request, so the toast text is chosen from the state the
        // dish had before the change.
        val status: String = dishes.dishStatus
        val params = JSONObject()
        try {
            params.put("dishId", dishes.id)
            BaseCostApi.getInstance().dish_updown(params, object : BaseCostApi.BaseCostApiCallBack {
                override fun onNext(tClass: Serializable) {
                    val entity = tClass as PublicEntity
                    if (entity.info == 100) {
                        ToastUtils.showToast(if (status == "0") "下架成功" else "上架成功")
                        // The new status is taken from isOff rather than from the old status; the
                        // full refresh right after this replaces the list with server data anyway.
                        if (dishes.isOff) {
                            dishes.dishStatus = "0"
                        } else {
                            dishes.dishStatus = "1"
                        }
                        // Posted after every successful change so the recommend list can reload.
                        EventBus.getDefault().post(RecommendsGoodsManageFragment.RefreshRecommendListEvent(""))
                        refresh()
                    } else {
                        ToastUtils.showToast(entity.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    e.message?.let { ToastUtils.showToast(it) }
                    loadingState.postValue(LoadingState(LoadingEnum.Error, false))
                }

                // Success here only ends the submit state; the updated list arrives through
                // refresh.
                override fun onComplete() {
                    loadingState.postValue(LoadingState(LoadingEnum.Success, false))
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
            loadingState.postValue(LoadingState(LoadingEnum.Error, false))
        }
    }


    fun toggleRecommendState(dishes: ShopDishesMapBean) {

        // The limit is checked only when turning a recommendation on; removing one always goes to
        // the server.
        if (!dishes.isRecommend && !recommendCheck()) {
            cannotRecommendLiveData.postValue("推荐菜最多只能有8个")
            return
        }

        loadingState.postValue(LoadingState(LoadingEnum.Loading, false, "提交中..."))
        val params = org.json.JSONObject()
        try {
            val sellId = com.talvirio.lifeseller.util.ShareUtils.getInstance().getCache("sellId")
            params.put("sellId", Integer.parseInt(sellId))
            params.put("dishId", dishes.id)
            // Sends the target state: 0 withdraws a current recommendation and 1 adds one.
            params.put("isRecommend", if (dishes.isRecommend) 0 else 1)
            com.talvirio.lifeseller.net.BaseCostApi.getInstance().toggleRecommendState(params, object : com.talvirio.lifeseller.net.BaseCostApi.BaseCostApiCallBack {
                override fun onNext(tClass: java.io.Serializable) {
                    val entity = tClass as com.talvirio.lifeseller.bean.PublicEntity
                    if (entity.info == 100) {
                        // The local flag is flipped only after the server accepts the change, and
                        // the toast reads the flipped value.
                        dishes.setIsRecommend(if (!dishes.isRecommend) 1 else 0)
                        ToastUtils.showToast(if (dishes.isRecommend) "已推荐" else "已取消推荐")
                        EventBus.getDefault().post(RecommendsGoodsManageFragment.RefreshRecommendListEvent(""))
                        // Reposting the same list makes observers redraw the changed bean without
                        // another fetch.
                        dishesListLiveData.postValue(dishesListLiveData.value)
                    } else {
                        ToastUtils.showToast(entity.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    e.message?.let { ToastUtils.showToast(it) }
                    loadingState.postValue(LoadingState(LoadingEnum.Error, false))
                }

                override fun onComplete() {
                    loadingState.postValue(LoadingState(LoadingEnum.Success, false))
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
            loadingState.postValue(LoadingState(LoadingEnum.Error, false))
        }

    }

    //已推荐的不同菜品达到8个时不能再推荐
    private fun recommendCheck(): Boolean {
        // Distinct ids are collected because a dish under two categories appears in two rows but
        // counts only once.
        val list = mutableListOf<Int>()
        dishesList.forEach {
            if (it.dishes.isRecommend) {
                if (!list.contains(it.dishes.id)) {
                    list.add(it.dishes.id)
                }
            }
            // This is checked after each row, so the loop stops as soon as 8 distinct recommended
            // ids are found; with 7 it returns true, and the new recommendation brings the total
            // to 8.
            if (list.size >= 8) {
                return false
            }
        }
        return true

    }
}
