/*
 * Creates or renames one goods category and saves it to the server. init supplies the category
 * bean and whether it is new. saveGroup writes the entered name into that bean, stops on an empty
 * name, and routes to insertGoodsGroup or updateGoodsGroup. Each of these posts a Loading state
 * with a progress text, builds a JSON request with sellId from the ShareUtils cache and the
 * category fields, and on success posts the bean to saveGroupSuccessLiveData and a
 * GoodsChangedEvent on EventBus so other listeners can reload. The bean is shared and changed in
 * place, so the caller's instance sees the new name and id.
 */
package com.talvirio.lifeseller.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jaldalia.commodityManagement.bean.event.GoodsChangedEvent
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.jaldalia.tableOrder.net.BaseObserver
import com.wxy.frame.utils.ToastUtils
import com.talvirio.lifeseller.bean.ColumnManageBean
import com.talvirio.lifeseller.net.ApiService
import com.talvirio.lifeseller.net.CostApi
import com.talvirio.lifeseller.net.HttpReq
import com.talvirio.lifeseller.util.ShareUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class TakeOutEditGoodsGroupVM: ViewModel() {

    val loadingState by lazy { MutableLiveData<LoadingState>() }

    val saveGroupSuccessLiveData by lazy { MutableLiveData<ColumnManageBean.ObjBean.CategoryBean>() }

    /**
     * true routes saves to insertCategory, false to updateCategory; without init it defaults to
     * insert.
     */
    var isNewAdd: Boolean = true

    /**
     * Holds the reference passed to init; saveGroup and the insert success path write into it.
     */
    var categoryBean: ColumnManageBean.ObjBean.CategoryBean? = null

    fun init(categoryBean: ColumnManageBean.ObjBean.CategoryBean, isNewAdd: Boolean) {
        this.categoryBean = categoryBean
        this.isNewAdd = isNewAdd
    }

    fun saveGroup(categoryName: String) {
        // If init was never called, saving does nothing and shows no message.
        val categoryBean = categoryBean ?: return

        // The name is written before validation, so an empty input still replaces the bean's
        // previous name even though the save is refused.
        categoryBean.categoryName = categoryName

        // isEmpty is true for null or "", but a name made only of spaces passes.
        if (TextUtils.isEmpty(this.categoryBean?.categoryName)) {
            ToastUtils.showToast("分类名称不能为空")
            return
        }

        if (isNewAdd)
            insertGoodsGroup()
        else
            updateGoodsGroup()
    }

    private fun updateGoodsGroup() {
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false, "提交中..."))
        val json = JSONObject()
        // If a put throws, the exception is only printed and the request is still sent with the
        // fields set so far.
        try {
            json.put("sellId", ShareUtils.getInstance().getCache("sellId"))
            json.put("categoryId", categoryBean?.id)
            json.put("categoryName", categoryBean?.categoryName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The request runs on a new thread; observeOn delivers the callbacks on the main thread.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi::class.java)
                .updateCategory(HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<Any>() {
                    override fun onResult(resp: Any) {
                        loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                        ToastUtils.showToast("保存成功")

                        // Posts the same edited bean; its id is unchanged by an update.
                        saveGroupSuccessLiveData.postValue(categoryBean)
                        EventBus.getDefault().post(GoodsChangedEvent())
                    }

                    override fun onError(e: Throwable) {
                        loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                        ToastUtils.showToast(e.message)
                    }
                })
    }

    private fun insertGoodsGroup() {
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false, "提交中..."))
        val json = JSONObject()
        try {
            json.put("sellId", ShareUtils.getInstance().getCache("sellId"))
            // categoryId传sellId的用意是什么？
            json.put("categoryId", ShareUtils.getInstance().getCache("sellId"))
            json.put("categoryName", categoryBean?.categoryName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi::class.java)
                .insertCategory(HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<Any>() {
                    // The new id comes back as resp, and (resp as Number) accepts any numeric
                    // type, e.g. 42.0 becomes 42 and then "42". A non-numeric resp throws
                    // ClassCastException.
                    override fun onResult(resp: Any) {
                        loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                        ToastUtils.showToast("保存成功")

                        // 返回值为新分类的id
                        categoryBean!!.id = (resp as Number).toInt().toString()
                        // The posted bean now carries the server id, so the receiver can treat it
                        // as an existing category.
                        saveGroupSuccessLiveData.postValue(categoryBean)
                        EventBus.getDefault().post(GoodsChangedEvent())
                    }

                    // On failure the bean keeps the edited name and gets no id, and isNewAdd stays
                    // true, so saving again sends another insert.
                    override fun onError(e: Throwable) {
                        loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                        ToastUtils.showToast(e.message)
                    }
                })
    }
}
