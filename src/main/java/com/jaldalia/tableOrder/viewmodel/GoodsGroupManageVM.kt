/*
 * Loads a seller's goods categories from the service, lets the screen edit the list in memory and
 * submits the whole list back. All edits act on the list held in groupList and repost it, so
 * observers redraw after each change. loadingState drives the screen's loading, success and error
 * views. isClose tells the screen to finish after a save. init posts a Loading state and then
 * fetches; saveGroup checks the names before any request is sent and, on success, broadcasts
 * GoodsChangedEvent.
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
import com.jaldalia.tableOrder.net.reqs.Category
import com.jaldalia.tableOrder.net.reqs.EditGroupReq
import com.jaldalia.tableOrder.net.reqs.GroupsListReq
import com.belvivia.basis.AppStateDummy
import com.wxy.frame.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class GoodsGroupManageVM : ViewModel() {
    val loadingState by lazy { MutableLiveData<LoadingState>() }
    val groupList by lazy { MutableLiveData<MutableList<CategoryBean>>() }
    val isClose by lazy { MutableLiveData<Boolean>() }

    fun init() {
        loadingState.postValue(LoadingState(LoadingEnum.Loading, true))
        refresh()
    }

    fun refresh() {
        TOSService.tosService
                .getCategories(GroupsListReq(AppStateDummy.sellId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ArrayList<CategoryBean>>(){
                    override fun onResult(resp: ArrayList<CategoryBean>) {
                        loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                        groupList.postValue(resp)
                    }

                    override fun onError(e: Throwable) {
                        loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                        ToastUtils.showToast(e.message)
                    }
                })
    }

    /**
     * If groupList has no value yet, a new list is created and posted. Otherwise the existing list
     * is changed in place and posted again.
     */
    fun add(category: CategoryBean) {
        (groupList.value ?: mutableListOf()).apply {
            add(category); groupList.postValue(this)
        }
    }

    fun delete(position: Int) {
        // Removes the row only when its canDelete is true; a null list makes this a no-op, and an
        // out-of-range position throws from get.
        if (groupList.value?.get(position)?.canDelete == true) {
            groupList.value?.removeAt(position)
            groupList.postValue(groupList.value)
        }
    }

    fun moveToTop(position: Int) {
        // Moves the row to index 0, for example [A, B, C] at position 2 becomes [C, A, B].
        groupList.value?.get(position)?.also {
            groupList.value?.removeAt(position)
            groupList.value?.add(0, it)
            groupList.postValue(groupList.value)
        }
    }

    fun moveUp(position: Int) {
        // Expects position to be at least 1, since add needs position - 1 to be a valid index; for
        // example [A, B, C] at position 2 becomes [A, C, B].
        groupList.value?.get(position)?.also {
            groupList.value?.removeAt(position)
            groupList.value?.add(position - 1, it)
            groupList.postValue(groupList.value)
        }
    }

    fun moveDown(position: Int) {
        // Expects position below the last index, since add needs position + 1 to be valid after
        // the removal; for example [A, B, C] at position 0 becomes [B, A, C].
        groupList.value?.get(position)?.also {
            groupList.value?.removeAt(position)
            groupList.value?.add(position + 1, it)
            groupList.postValue(groupList.value)
        }
    }

    fun saveGroup() {
        // Collects the names seen so far, so a repeated name stops the save before any request is
        // made.
        val usedNames = hashSetOf<String>()
        val categories: MutableList<Category> = mutableListOf()
        groupList.value?.forEach {
            // A saved category (non-zero id) may not be blanked. A blank new row (id 0) passes
            // here and is left out at the next step, but its empty name is still recorded, so two
            // blank rows count as duplicates.
            if (TextUtils.isEmpty(it.categoryName) && it.id != 0) {
                ToastUtils.showToast("不能将分类名字修改为空"); return
            }
            if (usedNames.contains(it.categoryName)) {
                ToastUtils.showToast("商品分类名称不能重复"); return
            } else {
                usedNames.add(it.categoryName)
            }
            if (!TextUtils.isEmpty(it.categoryName))
                // Rows with id 0 are sent with a null id, and all others keep their id; the list
                // order is the order sent.
                categories.add(Category(it.categoryName, if (it.id == 0) null else it.id))
        }
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false, "提交中..."))
        TOSService.tosService
                .editCategories(EditGroupReq(categories, AppStateDummy.sellId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<Any?>() {
                    override fun onResult(resp: Any?) {
                        loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                        ToastUtils.showToast("保存成功")
                        // Closes the screen through its observer and posts GoodsChangedEvent so
                        // EventBus subscribers can reload goods.
                        isClose.postValue(true)
                        EventBus.getDefault().post(GoodsChangedEvent())
                    }

                    override fun onError(e: Throwable) {
                        loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                        ToastUtils.showToast(e.message)
                    }
                })
    }

}
