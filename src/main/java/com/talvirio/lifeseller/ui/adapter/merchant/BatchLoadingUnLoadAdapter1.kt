/*
 * Shows the categories for batch listing and delisting of dishes, each row holding its own
 * three-column grid of dishes bound by a fresh BusinessDishesAdapter1. Tapping a dish flips its
 * isChildChecked flag, moves the category's dishCount up or down, recomputes the category's
 * isParentChecked through updateSelectedAll and posts IsDishSelectedEvent. setAllItemChoose writes
 * one checked state into every category and dish at once. Both paths change the Category and
 * CategoryGoods objects in place, then call notifyDataSetChanged so every row is rebound from
 * those flags.
 */
package com.talvirio.lifeseller.ui.adapter.merchant

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.Category
import com.talvirio.lifeseller.bean.CategoryGoods
import com.talvirio.lifeseller.event.IsDishSelectedEvent
import com.talvirio.lifeseller.util.DensityUtil
import com.talvirio.lifeseller.widget.GridSpacingItemDecoration

import org.greenrobot.eventbus.EventBus

/**
 * 批量上架下架
 */
class BatchLoadingUnLoadAdapter1 :
    BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_batch_unload_list1, ArrayList()) {

    /**
     * Reassigned on every convert call, so it only refers to the inner adapter of the row bound
     * most recently.
     */
    private var businessDishesAdapter: BusinessDishesAdapter1? = null
    override fun convert(helper: BaseViewHolder?, item: Category?) {
        helper?.setText(R.id.tv_category_name, item?.categoryName)

        val tvDishNameSize = helper?.getView<TextView>(R.id.tv_dish_name_number)  // 菜品数量
        val tvSelectAllCategory = helper?.getView<TextView>(R.id.tv_select_all_types_products)  // 全选当前分类
        tvSelectAllCategory?.isSelected = item?.isParentChecked!!
        val rvDishNames = helper?.getView<RecyclerView>(R.id.rv_dish_name)  // 菜品列表
        rvDishNames?.layoutManager = GridLayoutManager(mContext, 3)
        // A new inner adapter is built on each bind, so the dish grid is always rebuilt from the
        // current goods flags.
        businessDishesAdapter = BusinessDishesAdapter1()
        // Recycled RecyclerViews keep their decorations, so this check stops a new 9dp spacing
        // decoration from piling up on each rebind.
        if (rvDishNames != null && rvDishNames.itemDecorationCount == 0) {
            rvDishNames.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    DensityUtil.dip2px(9f, mContext),
                    false
                )
            )
        }  // 设置item之间的间隔
        rvDishNames?.adapter = businessDishesAdapter

        val categoryGoodsList = item?.categoryGoodsList
        if (!categoryGoodsList.isNullOrEmpty()) {
            businessDishesAdapter?.replaceData(categoryGoodsList)
        }
        // dishCount holds the number of checked dishes in this category, and the badge is hidden
        // when it is zero.
        if (item?.dishCount!! > 0) {
            tvDishNameSize?.visibility = View.VISIBLE
            tvDishNameSize?.text = item.dishCount.toString()
        } else {
            tvDishNameSize?.visibility = View.GONE
        }


        // 菜品item点击事件
        businessDishesAdapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->

            val categoryGoods: CategoryGoods = adapter!!.data[position] as CategoryGoods
            val categoryGoodsList: ArrayList<CategoryGoods> = adapter.data as ArrayList<CategoryGoods>
            when (view.id) {
                R.id.ll_dishes -> {

                    // 当前菜品，选中状态取反
                    categoryGoods.isChildChecked = !categoryGoods.isChildChecked
                    val tvCheackItem = view.findViewById<TextView>(R.id.tv_check_shop_name)
                    // For example, with 2 of 3 dishes checked, tapping the third raises dishCount
                    // from 2 to 3 and selects its check view at once, without rebinding the cell.
                    if (categoryGoods.isChildChecked) {
                        item.dishCount += 1
                        tvCheackItem.isSelected = true
                    } else {
                        item.dishCount -= 1
                        tvCheackItem.isSelected = false
                    }

                    // 刷新分类全选状态
                    updateSelectedAll(item!!, categoryGoodsList)

                    //  通知菜品选中状态改变
                    EventBus.getDefault().post(IsDishSelectedEvent())
                }
            }
        })

        // Taps on the select-all view reach the outer adapter's item-child click listener, not
        // this adapter.
        helper?.addOnClickListener(R.id.tv_select_all_types_products)
    }


    /**
     * 根据菜品选中状态刷新分类全选状态
     */
    fun updateSelectedAll(item: Category, dishList: ArrayList<CategoryGoods>) {
        // An empty or null list leaves this false, so a category with no dishes is never marked
        // fully selected.
        var checkedAll = false
        if (!dishList.isNullOrEmpty()) {  // 选中状态
            checkedAll = true
            // The loop stops at the first unchecked dish; for [true, false, true] it ends on the
            // second entry with false.
            for (index in dishList.indices) {
                val isChecked = dishList[index].isChildChecked
                if (!isChecked) {
                    checkedAll = false
                    break
                }
            }
        }

        item.isParentChecked = checkedAll
        notifyDataSetChanged()
    }


    /**
     * 设置分类选中状态  isSelected true 全选；false 全不选；
     */
    fun setAllItemChoose(isSelected: Boolean) {
        // dishCount becomes the list size or 0, so the badges match the new flags, while
        // categories with no goods only get the parent flag.
        for (index in data.indices) {
            val item = data[index]
            item.isParentChecked = isSelected  // 分类选中状态

            val categoryGoodsList = item.categoryGoodsList
            if (!categoryGoodsList.isNullOrEmpty()) {
                if (isSelected) {
                    item.dishCount = categoryGoodsList.size
                } else {
                    item.dishCount = 0
                }
                for (i in categoryGoodsList.indices) {
                    categoryGoodsList[i].isChildChecked = isSelected
                }
            }
        }

        //  通知菜品选中状态改变
        EventBus.getDefault().post(IsDishSelectedEvent())

        notifyDataSetChanged()
    }

}
