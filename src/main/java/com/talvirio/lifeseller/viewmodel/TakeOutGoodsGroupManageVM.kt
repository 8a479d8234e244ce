/*
 * Holds the editable list of goods groups for a seller, loads it from the server, lets the screen
 * add, delete and reorder entries, and sends the result back. Every list edit changes the list
 * held in groupList in place and then reposts it, so observers see the new order. The seller id is
 * read from the shared cache under "sellId" on both load and save. initState tracks only the first
 * load: once it reaches Success it is never changed again, so later refreshes and failures touch
 * only loadingState. A successful save sets isClose and posts a GoodsChangedEvent on the default
 * EventBus.
 */
package com.talvirio.lifeseller.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jaldalia.commodityManagement.bean.event.GoodsChangedEvent
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.wxy.frame.utils.ToastUtils
import com.talvirio.lifeseller.bean.ColumnManageBean
import com.talvirio.lifeseller.bean.Info
import com.talvirio.lifeseller.net.BaseCostApi
import com.talvirio.lifeseller.util.ShareUtils
import io.reactivex.disposables.Disposable
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TakeOutGoodsGroupManageVM : ViewModel() {
    val loadingState by lazy { MutableLiveData<LoadingState>() }
    val initState by lazy { MutableLiveData<LoadingEnum>() }
    val groupList by lazy { MutableLiveData<MutableList<ColumnManageBean.ObjBean.CategoryBean>>() }
    val isClose by lazy { MutableLiveData<Boolean>() }

    /**
     * Shows the loading indicator and marks the first load as Loading unless it already succeeded,
     * then fetches the list.
     */
    fun init() {
        loadingState.postValue(LoadingState(LoadingEnum.Loading, true))
        if (initState.value != LoadingEnum.Success) {
            initState.postValue(LoadingEnum.Loading)
        }
        refresh()
    }

    fun refresh() {
        val obj = JSONObject()
        try {
            obj.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        BaseCostApi.getInstance().getDishesCategoryManage(obj,
            object : BaseCostApi.BaseCostApiCallBack {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(tClass: Serializable) {
                    val bean = tClass as ColumnManageBean
                    // Only status 100 with a non-null obj replaces the list. Anything else shows
                    // the server message and, before a first success, marks the screen as failed.
                    if (bean.getInfo() == 100 && bean.getObj() != null) {
                        val category = bean.getObj()
                        val categoryList = category.category
                        groupList.postValue(categoryList)
                        if (initState.value != LoadingEnum.Success) {
                            initState.postValue(LoadingEnum.Success)
                        }
                    } else {
                        ToastUtils.showToast(bean.getMsg())
                        if (initState.value != LoadingEnum.Success) {
                            initState.postValue(LoadingEnum.Error)
                        }
                    }
                }

                // A failed request leaves the current list unchanged.
                override fun onError(e: Throwable) {
                    loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                    if (initState.value != LoadingEnum.Success) {
                        initState.postValue(LoadingEnum.Error)
                    }
                    ToastUtils.showToast(e.message)
                }

                // Clears the indicator after any completed request, whatever the status was.
                override fun onComplete() {
                    loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                }
            })
    }

    /**
     * 添加
     */
    fun add(category: ColumnManageBean.ObjBean.CategoryBean) {
        // If nothing has been loaded yet, a new list is created so the first group can still be
        // added.
        var groupList = groupList.value
        if (groupList == null) {
            groupList = ArrayList()
        }
        groupList!!.add(category)
        this.groupList.postValue(groupList)
    }

    /**
     * 删除
     */
    fun delete(position: Int) {
        val listBean = groupList.value?.get(position)
        // A group is removed only when it holds no dishes; otherwise nothing happens. position
        // must be inside the list, or get throws.
        if (listBean != null && listBean.shopDishesList.size == 0) {
            groupList.value?.removeAt(position)
            groupList.postValue(groupList.value)
        }
    }

    /**
     * 移到顶部
     */
    fun moveToTop(position: Int) {
        // Example: position 3 in [A, B, C, D] gives [D, A, B, C].
        val listBean = groupList.value?.get(position)
        if (listBean != null) {
            groupList.value?.removeAt(position)
            groupList.value?.add(0, listBean)
            groupList.postValue(groupList.value)
        }
    }

    /**
     * 上移
     */
    fun moveUp(position: Int) {
        // position must be at least 1, because position 0 would insert at -1. Example: position 2
        // in [A, B, C] gives [A, C, B].
        val listBean = groupList.value?.get(position)
        if (listBean != null) {
            groupList.value?.removeAt(position)
            groupList.value?.add(position - 1, listBean)
            groupList.postValue(groupList.value)
        }
    }

    /**
     * 下移
     */
    fun moveDown(position: Int) {
        // position must be below the last index, so position + 1 is at most the size left after
        // the removal. Example: position 0 in [A, B, C] gives [B, A, C].
        val listBean = groupList.value?.get(position)
        if (listBean != null) {
            groupList.value?.removeAt(position)
            groupList.value?.add(position + 1, listBean)
            groupList.postValue(groupList.value)
        }
    }

    fun saveGroup() {
        val goodsGroup = groupList.value
        val array = JSONArray()
        // The array follows list order, so the server receives the order set on screen.
        goodsGroup?.forEach {
            // An existing group (non-null id) with an empty name stops the whole save before any
            // request. return leaves saveGroup itself because forEach is inline.
            if (TextUtils.isEmpty(it.categoryName) && it.id != null) {
                ToastUtils.showToast("不能将分类名字修改为空")
                return
            }
            // New groups with an empty name are skipped. A new group's id is null, and
            // JSONObject.put with a null value leaves the id key out.
            if (!TextUtils.isEmpty(it.categoryName)) {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("categoryName", it.categoryName)
                    jsonObject.put("id", it.id)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                array.put(jsonObject)
            }
        }
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false, "提交中..."))
        val obj = JSONObject()
        try {
            obj.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"))
            obj.put("dishesCategoryManage", array)
            BaseCostApi.getInstance().updateDishesCategoryManage(obj,
                object : BaseCostApi.BaseCostApiCallBack {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(tClass: Serializable) {
                        val bean = tClass as Info
                        // On any other status only the message is shown and isClose is not set.
                        // onComplete later resets the indicator.
                        if (bean.getInfo() == 100) {
                            loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                            ToastUtils.showToast("保存成功")
                            isClose.postValue(true)
                            EventBus.getDefault().post(GoodsChangedEvent())
                        } else {
                            ToastUtils.showToast(bean.getMsg())
                        }
                    }

                    override fun onError(e: Throwable) {
                        loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                        ToastUtils.showToast(e.message)
                    }

                    override fun onComplete() {
                        loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                    }
                })
        } catch (e: JSONException) {
            e.printStackTrace()
            loadingState.postValue(LoadingState(LoadingEnum.Error, true))
            ToastUtils.showToast(e.message)
        }
    }
}
