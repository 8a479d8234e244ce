/*
 * Loads the goods list grouped by category, keeps each category's dishes in memory, shows one
 * category at a time and sends a new dish order to the server. getGoodsList must run first,
 * because it fills reorderedGoods, publishes the categories and then shows the first category
 * through getGoodsByCategory. Results reach the UI only through vmHelper live data, which the
 * observe methods subscribe to. Network calls run on the io scheduler and deliver on the main
 * thread.
 */
package com.jaldalia.tableOrder.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.jaldalia.tableOrder.bean.CategoryBean
import com.jaldalia.tableOrder.bean.DishBean
import com.jaldalia.tableOrder.bean.GoodsList
import com.jaldalia.tableOrder.net.BaseObserver
import com.jaldalia.tableOrder.net.TOSService
import com.jaldalia.tableOrder.net.reqs.GoodsListReq
import com.jaldalia.tableOrder.net.reqs.UpdateGoodsSortReq

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReOrderGoodsVM : BaseViewModels() {

    //把菜品分类序号和对应的菜品列表 存起来 方便使用
    private val reorderedGoods = HashMap<Int, ArrayList<DishBean>>()

    fun observeReorderGoodsSucceed(owner: LifecycleOwner, observer: Observer<ReorderGoodsSucceed>) {
        vmHelper.getLiveData(ReorderGoodsSucceed::class.java).observe(owner, observer)
    }

    fun observeGoodsList(owner: LifecycleOwner, observer: Observer<ArrayList<DishBean>>) {
        vmHelper.getArrayListLiveData(DishBean::class.java).observe(owner, observer)
    }

    fun observeCategories(owner: LifecycleOwner, observer: Observer<ArrayList<CategoryBean>>) {
        vmHelper.getArrayListLiveData(CategoryBean::class.java).observe(owner, observer)
    }

    data class ReorderGoodsSucceed(var msg: String)

    /**
     * 修改排序后把该分类下新的菜品顺序提交到服务器
     */
    fun saveReorderedGoods(categoryId: Int, goods: List<DishBean>) {
        /**
         * An empty list sends no request and posts nothing, so observers get no callback.
         */
        if (goods.isNullOrEmpty()) return
        /**
         * Only dish ids are sent, in list order; for example, dishes with ids 7, 3 and 9 become
         * sorts [7, 3, 9].
         */
        val sorts = ArrayList<Int>()
        goods.forEach {
            sorts.add(it.dishId.toInt())
        }
        TOSService.getTosService()
            .updateDishesSort(UpdateGoodsSortReq(categoryId, sorts))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {
                // The response body is ignored; any success posts the same fixed message.
                override fun onResult(resp: Any) {
                    vmHelper.getLiveData(ReorderGoodsSucceed::class.java)
                        .postValue(ReorderGoodsSucceed("排序已更新"))
                }

                override fun onError(e: Throwable) {
                    handleError(e)
                }
            })


    }

    fun getGoodsList() {
        TOSService.getTosService().getGoodsList(GoodsListReq(-1))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ArrayList<GoodsList>>() {
                override fun onResult(resp: ArrayList<GoodsList>) {
                    // An empty response posts neither categories nor dishes.
                    if (resp.isNotEmpty()) {
                        val categories = ArrayList<CategoryBean>()
                        for (i in 0 until resp.size) {
                            val categoryBean = CategoryBean(
                                resp[i].categoryName.orEmpty(),
                                i,
                                resp[i].categoryId
                            )
                            if (!resp[i].dishes.isNullOrEmpty()) {
                                // The first category is pre-selected only when it has dishes.
                                if (i == 0) {
                                    categoryBean.isSelected = true
                                }
                                // Copied into a new ArrayList, so the cached list is a separate
                                // object from the response's list.
                                reorderedGoods[i] = ArrayList(resp[i].dishes)
                            }
                            categories.add(categoryBean)
                        }
                        vmHelper.getArrayListLiveData(CategoryBean::class.java)
                            .postValue(categories)
                        // Shows the first category's dishes right after the category list is
                        // posted.
                        getGoodsByCategory(categories[0].id)
                    }
                }

                override fun onError(e: Throwable) {
                    // Unlike saveReorderedGoods, errors here are posted straight to ErrorInfo,
                    // with an empty string when the throwable has no message.
                    vmHelper.getLiveData(ErrorInfo::class.java).postValue(ErrorInfo(e.message.orEmpty()))
                }
            })
    }

    fun getGoodsByCategory(categoryId: Int) {
        // A missing key posts null, not an empty list, so observers must handle null.
        if (reorderedGoods.containsKey(categoryId)) {
            vmHelper.getArrayListLiveData(DishBean::class.java).postValue(reorderedGoods[categoryId])
        } else
            vmHelper.getArrayListLiveData(DishBean::class.java).postValue(null)
    }
}
