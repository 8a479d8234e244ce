/*
 * Shows one row per category, each holding a three-column grid of dishes that can be checked.
 * Tapping a dish changes the category's dishCount and isParentChecked in its bean and posts
 * IsDishSelectedEvent. It then refreshes the whole list, and each row's nested grid is rebuilt
 * from the bean state. setAllItemChoose sets the flags and counts in every category at once. A tap
 * on a category's select-all text goes to the outer item-child click listener.
 */
package com.talvirio.lifeseller.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.BatchLoadUnLoadBean
import com.talvirio.lifeseller.bean.Dish
import com.talvirio.lifeseller.event.IsDishSelectedEvent
import com.talvirio.lifeseller.util.DensityUtil
import com.talvirio.lifeseller.widget.GridSpacingItemDecoration
import org.greenrobot.eventbus.EventBus

class BatchLoadingUnLoadAdapter : BaseQuickAdapter<BatchLoadUnLoadBean, BaseViewHolder>(R.layout.item_batch_unload_list, ArrayList()) {

    /**
     * Reassigned on every bind, so it refers only to the grid of the row bound most recently.
     */
    private var businessDishesAdapter: BusinessDishesAdapter? = null

    override fun convert(helper: BaseViewHolder?, item: BatchLoadUnLoadBean?) {
        helper?.setText(R.id.tv_category_name, item?.categoryName)
        val tv_dish_name_number = helper?.getView<TextView>(R.id.tv_dish_name_number)
        val tv_select_all_types_products = helper?.getView<TextView>(R.id.tv_select_all_types_products)
        // The category's select-all text shows its selected state from isParentChecked.
        tv_select_all_types_products?.isSelected = item?.isParentChecked!!
        val rv_dish_name = helper?.getView<RecyclerView>(R.id.rv_dish_name)
        rv_dish_name?.layoutManager = GridLayoutManager(mContext, 3)
        // Each bind creates a new nested adapter, so the dish grid always matches the bean's
        // current dishList.
        businessDishesAdapter = BusinessDishesAdapter()
        // A recycled RecyclerView keeps its decorations, so spacing is added only once; adding it
        // on every bind would stack the gaps.
        if (rv_dish_name?.itemDecorationCount == 0) {
            rv_dish_name.addItemDecoration(GridSpacingItemDecoration(3, DensityUtil.dip2px(9f, mContext), false))
        }
        rv_dish_name?.adapter = businessDishesAdapter
        // With a null or empty dishList, the new adapter stays empty.
        if (item?.dishList != null && item.dishList.isNotEmpty()) {
            businessDishesAdapter?.replaceData(item.dishList)
        }
        // The badge shows the number of checked dishes and is hidden at zero.
        if (item?.dishCount!! > 0) {
            tv_dish_name_number?.visibility = View.VISIBLE
            tv_dish_name_number?.text = item.dishCount.toString()
        } else {
            tv_dish_name_number?.visibility = View.GONE
        }

        // The listener captures this row's bean, so toggles change that category's count. Example:
        // a category with 2 of 3 dishes checked gets a tap on the third, dishCount becomes 3, and
        // updateSelectedAll sets isParentChecked to true.
        businessDishesAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val dish = adapter.data[position] as Dish
            val dishList = adapter.data as ArrayList<Dish>
            when (view.id) {
                R.id.ll_dishes -> {
                    dish.isChildChecked = !dish.isChildChecked
                    val tvCheckShopName = view.findViewById<TextView>(R.id.tv_check_shop_name)
                    if (dish.isChildChecked) {
                        item.dishCount = item.dishCount + 1
                        tvCheckShopName.isSelected = true//选中
                    } else {
                        item.dishCount = item.dishCount - 1
                        tvCheckShopName.isSelected = false
                    }
                    updateSelectedAll(item, dishList)
                    EventBus.getDefault().post(IsDishSelectedEvent())//刷新二级的编辑.完成
                }
            }


        }
        helper?.addOnClickListener(R.id.tv_select_all_types_products)

    }

    /**
     * Sets isParentChecked to true only if the list is non-empty and every dish is checked; an
     * empty list gives false. It then rebinds every row.
     */
    fun updateSelectedAll(item: BatchLoadUnLoadBean, dishList: ArrayList<Dish>) {
        //判断二级的个数(size==0)，是否有二级
        var hasDishes = dishList.size != 0
        //判断二级列表里是不是都是isChecked==true
        // (是否全选)
        for (k in dishList.indices) {
            //判断集合中是否都是true   如果其中一条 是false. 就立即跳出循环
            if (!dishList[k].isChildChecked) {
                hasDishes = false
                break
            }
        }
        item.isParentChecked = hasDishes
        notifyDataSetChanged()
    }

    /**
     *  全选所有分类底下商品  true选中全选   false全部取消选中
     */
    fun setAllItemChoose(isSelected: Boolean) {
        // Categories with no dishes still get isParentChecked set, but their dishCount is left as
        // it was.
        val count = mData.size
        for (p in 0 until count) {
            val categoryItem = mData[p]
            categoryItem.isParentChecked = isSelected
            if (categoryItem.dishList == null || categoryItem.dishList.isEmpty()) {
                continue
            }
            //这里的size值替换
            if (isSelected) {
                // Selecting all sets the count to the list size, e.g. 5 dishes gives 5, which
                // matches every dish being marked checked below.
                categoryItem.dishCount = categoryItem.dishList.size
            } else {
                categoryItem.dishCount = 0
            }
            for (dish in categoryItem.dishList) {
                dish.isChildChecked = isSelected
            }
        }
        // Posted before the rebind so that listeners learn the selection changed.
        EventBus.getDefault().post(IsDishSelectedEvent())// 全选二级的编辑
        notifyDataSetChanged()
    }


}
