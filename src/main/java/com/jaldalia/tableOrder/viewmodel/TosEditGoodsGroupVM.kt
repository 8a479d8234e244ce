/*
 * Creates or renames a goods category on the remote service and reports the outcome. Callers call
 * init first; saveGroup then writes the entered name into the shared categoryBean, rejects an
 * empty name and dispatches to insert or update according to isNewAdd. Both request paths run on
 * the io scheduler, deliver results on the main thread, and move loadingState from Loading to
 * Success or Error. On success they publish the bean through saveGroupSuccessLiveData and post a
 * GoodsChangedEvent on the default EventBus.
 */
package com.jaldalia.tableOrder.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jaldalia.commodityManagement.bean.event.GoodsChangedEvent
import com.jaldalia.tableOrder.bean.CategoryBean
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.jaldalia.tableOrder.net.BaseObserver
import com.jaldalia.tableOrder.net.TOSService
import com.jaldalia.tableOrder.net.reqs.EditSingleGroupReq
import com.jaldalia.tableOrder.net.reqs.InsertSingleGroupReq
import com.belvivia.basis.AppStateDummy
import com.wxy.frame.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class TosEditGoodsGroupVM : ViewModel() {
    /**
     * Shared by both request paths, which dereference it with !!; it stays null until init runs,
     * and saveGroup returns silently while it is null.
     */
    var categoryBean: CategoryBean? = null
    val loadingState: MutableLiveData<LoadingState> by lazy {
        MutableLiveData<LoadingState>()
    }
    val saveGroupSuccessLiveData: MutableLiveData<CategoryBean> by lazy {
        MutableLiveData<CategoryBean>()
    }
    /**
     * Defaults to true, so a save without init (once categoryBean is set) goes down the insert
     * path.
     */
    var isNewAdd = true
    fun init(categoryBean: CategoryBean, isNewAdd: Boolean) {
        this.categoryBean = categoryBean
        this.isNewAdd = isNewAdd
    }

    fun saveGroup(categoryName: String) {
        categoryBean ?: return
        // The name is written before validation, so an empty input still overwrites the bean's
        // previous name even though no request is sent.
        categoryBean!!.categoryName = categoryName
        // TextUtils.isEmpty is true only for null or zero length; a name of spaces passes and is
        // submitted.
        if (TextUtils.isEmpty(categoryBean?.categoryName)) {
            ToastUtils.showToast("分类名称不能为空")
            return
        }
        if (isNewAdd) {
            insertGoodsGroup()
        } else {
            updateGoodsGroup()
        }
    }

    private fun updateGoodsGroup() {
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false, "提交中..."))
        TOSService.getTosService().editCategories(
            EditSingleGroupReq(
                categoryBean!!.id,
                categoryBean!!.categoryName,
                AppStateDummy.sellId.toInt()
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onResult(resp: Any?) {
                    loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                    ToastUtils.showToast("保存成功")
                    // Posts the same bean instance, now carrying the name set in saveGroup and its
                    // unchanged id.
                    saveGroupSuccessLiveData.postValue(categoryBean)
                    EventBus.getDefault().post(GoodsChangedEvent())
                }

                // No event or success value is posted, but the bean keeps the new name assigned in
                // saveGroup.
                override fun onError(e: Throwable) {
                    loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                    ToastUtils.showToast(e.message)
                }
            })
    }

    private fun insertGoodsGroup() {
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false, "提交中..."))
        TOSService.getTosService().insertCategory(
            InsertSingleGroupReq(
                categoryBean!!.categoryName,
                AppStateDummy.sellId.toInt()
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Int>() {
                // the response carries the id assigned to the new group
                override fun onResult(resp: Int) {
                    loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                    ToastUtils.showToast("保存成功")
                    // The id is set before postValue so observers of saveGroupSuccessLiveData
                    // receive the bean with its server-assigned id; a later save with isNewAdd
                    // still true would insert again.
                    categoryBean!!.id = resp
                    saveGroupSuccessLiveData.postValue(categoryBean)
                    EventBus.getDefault().post(GoodsChangedEvent())
                }

                override fun onError(e: Throwable) {
                    loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                    ToastUtils.showToast(e.message)
                }
            })
    }

}
