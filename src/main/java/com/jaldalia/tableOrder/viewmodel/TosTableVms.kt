/*
 * Manages restaurant tables by sending TOSService requests for listing, detail, add, bind, delete
 * and edit. Each request runs on a new thread, and its result is delivered on the main thread.
 * Results go into LiveData from getVmHelper(), keyed by class. Each observe method registers on
 * the same class key that the matching request method posts to, which is how a screen receives
 * that action's outcome. Failed calls go to handleError instead of the success LiveData. Delete
 * and update results carry back the list position the caller passed in.
 */
package com.jaldalia.tableOrder.viewmodel

import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.jaldalia.tableOrder.net.BaseObserver
import com.jaldalia.tableOrder.net.TOSService
import com.jaldalia.tableOrder.net.reqs.SellIdPageReq
import com.jaldalia.tableOrder.net.reqs.TableAddReq
import com.jaldalia.tableOrder.net.reqs.TableBindReq
import com.jaldalia.tableOrder.net.reqs.TableDetailReq
import com.jaldalia.tableOrder.net.resps.TosTableDetailResp
import com.belvivia.basis.AppStateDummy

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 桌台相关ViewModels
 */
class TosTableVms : BaseViewModels() {
    //观察桌台列表
    fun observeTableList(owner: LifecycleOwner, observer: Observer<MutableList<TosTableDetailResp>>) {
        getVmHelper().getListLiveData(TosTableDetailResp::class.java).observe(owner, observer)
    }

    //观察获取桌台详情
    fun observeDetail(owner: LifecycleOwner, observer: Observer<TosTableDetailResp>) {
        getVmHelper().getLiveData(TosTableDetailResp::class.java).observe(owner, observer)
    }

    //获取桌台列表
    fun getTableList(page: Int) {
        // Only pageNo is set, so every other field of SellIdPageReq keeps its default; callers
        // pass the page they want, such as 1 for the first page.
        val tableListReq = SellIdPageReq().apply {
            pageNo = page
        }
        // The list observer from getVmHelper() fills the list LiveData keyed by
        // TosTableDetailResp, which is the one observeTableList watches.
        TOSService.getTosService()
            .getTableList(tableListReq)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getVmHelper().generateListObserver(TosTableDetailResp::class.java))
    }

    //获取桌台详情
    fun getTableDetail(tableId: Int) {
        // The second request field is null here, while deleteTable passes the sell id in the same
        // position.
        val detailReq = TableDetailReq(tableId, null)
        TOSService.getTosService()
            .getTableDetail(detailReq)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getVmHelper().generateObserver(TosTableDetailResp::class.java))
    }

    //桌台添加成功返回消息
    class AddTableSucceed(val msg: String)

    //观察添加桌台
    fun observeAddTable(owner: LifecycleOwner, observer: Observer<AddTableSucceed>) {
        getVmHelper().getLiveData(AddTableSucceed::class.java).observe(owner, observer)
    }

    //添加桌台
    fun addTable(tableInfo: TosTableDetailResp) {
        // The new table's id is not sent; the request takes the sell id from AppStateDummy plus
        // the table number, seats and remark from tableInfo.
        TOSService.getTosService()
            .addTable(
                TableAddReq(
                    AppStateDummy.getSellId().toInt(),
                    tableInfo.tableNo,
                    tableInfo.seats,
                    tableInfo.remark
                )
            )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {
                // On failure nothing is posted to the AddTableSucceed LiveData, so observers of
                // the add only hear of successes.
                override fun onError(e: Throwable) {
                    handleError(e)
                }

                override fun onResult(resp: Any) {
                    // The response body is ignored, and observers receive only a fixed success
                    // message.
                    getVmHelper().getLiveData(AddTableSucceed::class.java)
                        .postValue(AddTableSucceed("添加成功!"))
                }
            })
    }

    //桌台绑定成功返回消息
    class BindTableSucceed(val msg: String)

    //观察桌台绑定成功
    fun observeBindTable(owner: LifecycleOwner, observer: Observer<BindTableSucceed>) {
        getVmHelper().getLiveData(BindTableSucceed::class.java).observe(owner, observer)
    }

    //绑定桌台
    fun bindTable(tableId: Int, code: String?) {
        // A null or empty code posts an ErrorInfo and returns before any request, so the code!!
        // below only runs on a non-empty string.
        if (TextUtils.isEmpty(code)) {
            getVmHelper().getLiveData(ErrorInfo::class.java)
                    .postValue(ErrorInfo("桌台二维码ID有误，请联系客服人员！"))
            return
        }
        TOSService.getTosService()
            .bindTable(TableBindReq(tableId, code!!))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {
                override fun onError(e: Throwable) {
                    handleError(e)
                }

                override fun onResult(resp: Any) {
                    getVmHelper().getLiveData(BindTableSucceed::class.java)
                        .postValue(BindTableSucceed("绑定成功!"))
                }
            })
    }

    //桌台删除成功返回消息 position 列表中删除的下标
    class DeleteTableSucceed(val msg: String, val position: Int)

    //观察删除桌台
    fun observeDeleteTable(owner: LifecycleOwner, observer: Observer<DeleteTableSucceed>) {
        getVmHelper().getLiveData(DeleteTableSucceed::class.java).observe(owner, observer)
    }

    //删除桌台
    fun deleteTable(tableId: Int, position: Int) {
        // The table is identified by its id together with the current sell id.
        TOSService.getTosService()
            .deleteTable(TableDetailReq(tableId, AppStateDummy.getSellId().toInt()))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {
                override fun onError(e: Throwable) {
                    handleError(e)
                }

                override fun onResult(resp: Any) {
                    // The position is echoed back unchanged so the observer can remove that row
                    // from its list, for example row 3 after deleting the fourth table.
                    getVmHelper().getLiveData(DeleteTableSucceed::class.java)
                        .postValue(DeleteTableSucceed("删除成功!", position))
                }
            })
    }

    //修改桌台成功返回消息
    class UpdateTableSucceed(val msg: String, val position: Int)

    //观察修改桌台
    fun observeUpdateTable(owner: LifecycleOwner, observer: Observer<UpdateTableSucceed>) {
        getVmHelper().getLiveData(UpdateTableSucceed::class.java).observe(owner, observer)
    }

    //修改桌台
    fun updateTable(tableInfo: TosTableDetailResp, position: Int) {
        // Editing reuses TableAddReq but with five arguments, putting tableInfo.id first so the
        // server knows which table to change.
        TOSService.getTosService()
            .editTable(TableAddReq(tableInfo.id, AppStateDummy.getSellId().toInt(), tableInfo.tableNo, tableInfo.seats, tableInfo.remark))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {
                override fun onError(e: Throwable) {
                    handleError(e)
                }

                override fun onResult(resp: Any) {
                    // The position passed to updateTable comes back untouched so the caller can
                    // refresh that row.
                    getVmHelper().getLiveData(UpdateTableSucceed::class.java)
                        .postValue(UpdateTableSucceed("更新成功!", position))
                }
            })
    }
}
