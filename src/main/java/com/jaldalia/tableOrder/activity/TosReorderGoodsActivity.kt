/*
 * Lets the user reorder dishes inside a category, using the category and goods adapters from the
 * base activity. initView registers observers for categories, goods, errors and save success, then
 * requests the goods list. Picking a category loads that category's goods. The right bar icon
 * saves the new order. On success the screen sets RESULT_OK and finishes, which the caller of
 * startForResult receives.
 */
package com.jaldalia.tableOrder.activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jaldalia.commodityManagement.activity.ReorderGoodsBaseActivity
import com.jaldalia.commodityManagement.bean.IGoodsGroup
import com.jaldalia.commodityManagement.bean.IReorderGoods
import com.jaldalia.tableOrder.bean.CategoryBean
import com.jaldalia.tableOrder.bean.DishBean
import com.jaldalia.tableOrder.viewmodel.ReOrderGoodsVM
import com.wxy.frame.utils.ToastUtils

class TosReorderGoodsActivity : ReorderGoodsBaseActivity() {
    companion object {
        fun startForResult(context: Activity, requestCode: Int) {
            context.startActivityForResult(Intent(context, TosReorderGoodsActivity::class.java), requestCode)
        }
    }

    private val vms: ReOrderGoodsVM by lazy {
        ViewModelProvider(this)[ReOrderGoodsVM::class.java]
    }

    override fun onRightBarIconClicked() {
        // If no position changed, nothing is saved and the screen stays open.
        if (goodsAdapter.isPositionChanged()) {
            // The category id comes from the currently checked category item. The casts assume the
            // adapters hold CategoryBean and DishBean items.
            @Suppress("UNCHECKED_CAST")
            vms.saveReorderedGoods(
                (categoryAdapter.data[categoryAdapter.getCheck()] as CategoryBean).categoryId,
                goodsAdapter.data as List<DishBean>
            )
        }
    }

    override fun initView() {
        super.initView()

        vms.observeReorderGoodsSucceed(this, Observer {
            ToastUtils.showToast("操作成功")
            setResult(RESULT_OK)
            finish()
        })
        vms.observeErrors(this, Observer {
            ToastUtils.showToast(it?.error)
        })

        vms.observeCategories(this, Observer {
            categoryAdapter.setNewData(it as MutableList<IGoodsGroup>)
        })

        vms.observeGoodsList(this, Observer {
            if (it != null) {
                val list = ArrayList<IReorderGoods>()
                // The items are copied into an IReorderGoods list for the adapter, and a null list
                // clears the goods.
                list.addAll(it)
                goodsAdapter.setNewData(list)
            } else {
                goodsAdapter.setNewData(ArrayList())
            }
        })

        vms.getGoodsList()
    }

    override fun onClickGoodsGroup(data: IGoodsGroup, pos: Int) {
        // The goods for this category arrive through the observeGoodsList observer.
        vms.getGoodsByCategory((data as CategoryBean).id)
    }
}
