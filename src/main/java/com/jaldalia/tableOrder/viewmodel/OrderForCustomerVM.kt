/*
 * Loads the full goods list and builds two lists for the ordering screen: category tabs, and a
 * flat dish list with a header row before each category's dishes. Both are stored in vmHelper
 * LiveData keyed by element class, and the two observe methods attach to those entries. Stock
 * counts are handed to CartManager before either list is posted. A failed request posts an
 * ErrorInfo instead.
 */
package com.jaldalia.tableOrder.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jaldalia.tableOrder.bean.CategoryBean
import com.jaldalia.tableOrder.bean.DishEntityCart
import com.jaldalia.tableOrder.bean.GoodsList
import com.jaldalia.tableOrder.cart.CartManager
import com.jaldalia.tableOrder.net.BaseObserver
import com.jaldalia.tableOrder.net.TOSService
import com.jaldalia.tableOrder.net.reqs.GoodsListReq
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class OrderForCustomerVM : BaseViewModels(){

    fun observeDishList(owner: LifecycleOwner, observer: Observer<ArrayList<DishEntityCart>>) {
        vmHelper.getArrayListLiveData(DishEntityCart::class.java).observe(owner,observer)

    }

    fun observeTypeList(owner: LifecycleOwner, observer: Observer<ArrayList<CategoryBean>>) {
        vmHelper.getArrayListLiveData(CategoryBean::class.java).observe(owner,observer)

    }

     fun getForOrderDishList(){
        TOSService.tosService.getGoodsList(GoodsListReq(-1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ArrayList<GoodsList>>(){
            override fun onResult(resp: ArrayList<GoodsList>) {
                // An empty response posts nothing, so observers keep their previous lists.
                if (resp.isNotEmpty()) {
                    val typeList = arrayListOf<CategoryBean>()
                    val listAll = arrayListOf<DishEntityCart>()
                    //<dishId, dishStockInt>
                    val map = HashMap<Int, Int>()
                    (0 until resp.size).forEach m@{ i ->
                        if (resp[i].dishes == null || resp[i].dishes!!.isEmpty())
                            // Categories with null or empty dishes get no tab or header row. The
                            // index i still advances, so the tab ids (the raw response index) can
                            // have gaps.
                            return@m
                        val type = CategoryBean(resp[i].categoryName ?: "", i)
                        // Only the response's first entry is marked selected; if that entry was
                        // skipped, no tab starts selected.
                        if (i == 0) type.isSelected = true
                        typeList.add(type)
                        listAll.add(DishEntityCart(1, type))
                        resp[i].dishes?.forEach {
                            // Each dish row shares the same CategoryBean instance as its header.
                            type.dishIdList.add(it.dishId)
                            listAll.add(DishEntityCart(0, type, it))
                            // When a dishId appears in more than one category, the first stock
                            // value wins. Dishes with a null inventoryQuantity are left out of the
                            // map.
                            if (!map.containsKey(it.dishId.toInt())) {
                                it.inventoryQuantity?.let { q -> map[it.dishId.toInt()] = q }
                            }
                        }
                    }
                    CartManager.updateGoodsInventory(map)
                    vmHelper.getArrayListLiveData(DishEntityCart::class.java).postValue(listAll)
                    vmHelper.getArrayListLiveData(CategoryBean::class.java).postValue(typeList)
                }

            }

            override fun onError(e: Throwable) {

                // A null error message is posted as an empty string.
                vmHelper.getLiveData(ErrorInfo::class.java).postValue(ErrorInfo(e.message ?: ""))
            }
        }

        )
    }
}
