/*
 * Loads a shop's dish categories, keeps the dishes of one selected category, and uploads their
 * order. init or refresh fetches the categories into typeList, fills dishesList from the first
 * category, and posts both through LiveData along with loading and initial state.
 * toggleSelectedGroup switches dishesList to another category's dishes. updateGoodsReorder sends
 * the ids of dishesList in their current order and posts isClose when the server accepts them.
 * dishesList and position are the state that both the selection and the upload depend on.
 */
package com.talvirio.lifeseller.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.wxy.frame.utils.ToastUtils
import com.talvirio.lifeseller.bean.Info
import com.talvirio.lifeseller.bean.ShopDetailBean
import com.talvirio.lifeseller.bean.ShopDishesMapBean
import com.talvirio.lifeseller.bean.SortDishesBean
import com.talvirio.lifeseller.net.BaseCostApi
import com.talvirio.lifeseller.net.BaseForHereCostApi
import com.talvirio.lifeseller.util.ShareUtils
import io.reactivex.disposables.Disposable
import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject

class TakeOutGoodsReorderVM : ViewModel() {
    //接口请求状态
    val loadingState by lazy {
        MutableLiveData<LoadingState>()
    }

    // 初始化请求状态
    val initState by lazy {
        MutableLiveData<LoadingEnum>()
    }

    val typeListLiveData by lazy {
        MutableLiveData<List<ShopDetailBean.ObjBean.CategoryListBean>>()
    }

    val dishesListLiveData by lazy {
        MutableLiveData<List<ShopDishesMapBean>>()
    }

    // 排序完成
    val isClose by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Categories from the last successful load; toggleSelectedGroup reads a category's dishes from
     * here by index.
     */
    val typeList by lazy {
        mutableListOf<ShopDetailBean.ObjBean.CategoryListBean>()
    }

    /**
     * Dishes of the selected category, in the order updateGoodsReorder sends. This same instance
     * is posted to dishesListLiveData, so observers hold a list that later loads clear and refill.
     */
    var dishesList = mutableListOf<ShopDishesMapBean>()

    /**
     * Index in typeList of the category whose dishes fill dishesList; it is reset to 0 on each
     * successful load that has categories.
     */
    var position = 0

    fun init() {
        loadingState.postValue(LoadingState(LoadingEnum.Loading, true))
        // Re-initialising after a success does not move initState back to Loading.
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
            // The cached sell id is converted to an integer before sending, and isAllDishes is
            // fixed at 1.
            params.put("sellInfoId", sellId.toInt())
            params.put("isAllDishes", 1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        BaseForHereCostApi.getInstance().getShopperDetail(params, object : BaseForHereCostApi.BaseCostApiCallBack {


            override fun onNext(tClass: Serializable) {
                val bean = tClass as ShopDetailBean
                // A response counts as success only when info is 100 and obj is non-null; any
                // other response shows its msg and is handled as an error.
                if (bean.info == 100 && bean.obj != null) {
                    val data = bean.obj.categoryList
                    //分类数据
                    typeList.clear()
                    data.forEach {
                        typeList.add(it)
                    }
                    // Cleared even when no categories came back, so an empty response empties the
                    // dish list instead of keeping the previous category's dishes.
                    dishesList.clear()
                    // 第一个分类明细
                    if (data.size > 0) {
                        data[0].shopDishesMap.forEach {
                            dishesList.add(it)
                        }
                        position = 0
                    }
                    typeListLiveData.postValue(typeList)
                    dishesListLiveData.postValue(dishesList)

                    loadingState.postValue(
                        LoadingState(
                            LoadingEnum.Success,
                            true
                        )
                    )
                    if (initState.value != LoadingEnum.Success) {
                        // On the first success, an empty category list yields NoData. For example,
                        // zero categories posts NoData, which leaves initState open to a later
                        // Success.
                        if (typeList.size > 0) {
                            initState.postValue(LoadingEnum.Success)
                        } else {
                            initState.postValue(LoadingEnum.NoData)
                        }
                    }
                } else {
                    ToastUtils.showToast(bean.msg)
                    loadingState.postValue(
                        LoadingState(
                            LoadingEnum.Error,
                            true
                        )
                    )
                    if (initState.value != LoadingEnum.Success) {
                        initState.postValue(LoadingEnum.Error)
                    }

                }
            }

            // A failed request leaves typeList and dishesList as they were after the last
            // successful load.
            override fun onError(e: Throwable) {
                loadingState.postValue(
                    LoadingState(
                        LoadingEnum.Error,
                        true
                    )
                )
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

    fun toggleSelectedGroup(pos: Int) {
        // 选择分组
        if (pos < typeList.size) {
            // 保存明细
            dishesList.clear()
            // The dishes are copied into dishesList rather than adopting the category's list, so
            // reordering dishesList does not change the order held in typeList.
            val shopDishesMaps = typeList[pos].shopDishesMap
            shopDishesMaps.forEach {
                dishesList.add(it)
            }
            dishesListLiveData.postValue(dishesList)

            position = pos
        }
    }

    // 更新排序
    fun updateGoodsReorder() {
        loadingState.postValue(
            LoadingState(
                LoadingEnum.Loading,
                true
            )
        )
        val sortBean = SortDishesBean()
        val sortIdArray = mutableListOf<Int>()
        // Ids are collected in dishesList order; for example, dishes with ids 7, 3 and 9 in that
        // order send [7, 3, 9].
        dishesList.forEach {
            sortIdArray.add(it.id)
        }
        sortBean.sortIdArr = sortIdArray

        BaseCostApi.getInstance().updateShopDishSequence(sortBean, object : BaseCostApi.BaseCostApiCallBack {
            override fun onNext(tClass: Serializable) {
                val info = tClass as Info
                // For any info other than 100, only the message is shown and isClose is not
                // posted.
                if (info.info == 100) {
                    ToastUtils.showToast("操作成功")
                    isClose.postValue(true)
                } else {
                    ToastUtils.showToast(info.msg)
                }
            }

            override fun onError(e: Throwable) {
                ToastUtils.showToast(e.message)
                loadingState.postValue(
                    LoadingState(
                        LoadingEnum.Error,
                        true
                    )
                )
            }

            // Completion marks loading as Success without checking the info value seen in onNext.
            override fun onComplete() {
                loadingState.postValue(
                    LoadingState(
                        LoadingEnum.Success,
                        true
                    )
                )
            }

            override fun onSubscribe(d: Disposable) {
            }
        })
    }

}
