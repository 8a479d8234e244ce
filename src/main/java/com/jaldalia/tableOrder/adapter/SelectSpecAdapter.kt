/*
 * Shows a list of spec groups, each row holding a nested, wrapping list of option buttons whose
 * selection is reported upward through two callback layers. For each SelectSpecInfo the outer
 * adapter wraps every Specs in a SpecItemInfo, marks only the defaultPosition index as selected,
 * and hands the list to a new SelectSpecSubAdapter. The sub adapter keeps single choice when
 * isMultiChoice is 0 and passes its whole item list to ISpecSelectCallback after each check
 * change. The outer adapter keeps only the selected specs and forwards them with the group name to
 * ISpecChangeCallback.
 */
package com.jaldalia.tableOrder.adapter

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.bean.Specs
import com.jaldalia.tableOrder.databinding.TosItemSelectSpecListBinding
import com.jaldalia.tableOrder.databinding.TosItemSelectSpecSubListBinding

/**
 * 输入信息：规格选择列表适配
 */
class SelectSpecAdapter : BaseBindingAdapter<SelectSpecAdapter.SelectSpecInfo>() {

    /**
     * Read only when a selection event fires, so it may be set after binding; while it is null,
     * changes are dropped.
     */
    private var callback: ISpecChangeCallback? = null

    /** 观察规格变化 */
    public fun observeSpecChange(callback: ISpecChangeCallback) {
        this.callback = callback
    }

    /**
     * The layout manager, the SpecItemInfo list and the sub adapter are built fresh on every bind,
     * so a rebound row starts again from defaultPosition.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: SelectSpecInfo?, position: Int) {
        if (data != null) {
            val bindingHolder = getBindingHolder<TosItemSelectSpecListBinding>(holder)
            bindingHolder.binding
                .setItem(data)
            val layoutManager = FlexboxLayoutManager(holder.itemView.context)
                .also {
                    it.flexDirection = FlexDirection.ROW //按正常方向横向摆放 每行多了再放下一行
                    it.flexWrap = FlexWrap.WRAP          //设置自动折行
                    it.justifyContent = JustifyContent.FLEX_START//放在起始位置
                }

            bindingHolder.binding
                .subSpecList
                .layoutManager = layoutManager
            val specList = data.specList
            val subSpecList = arrayListOf<SpecItemInfo>()
            val length = specList.size
            for (i in 0 until length) {
                // Only the index equal to defaultPosition starts selected, e.g. defaultPosition 1
                // with three specs gives false, true, false; an out-of-range value such as -1
                // selects none.
                subSpecList.add(SpecItemInfo(data.defaultPosition == i, specList[i]))
            }
            val adapter = SelectSpecSubAdapter(subSpecList)
                .apply {
                    //观察规格子规格选择
                    setOnSpecSelectStateChangeCallback(object : ISpecSelectCallback {
                        override fun onSelectChanged(selectedSpecs: List<SpecItemInfo>) {
                            val changedSelectedSpecList = arrayListOf<Specs>()
                            for (spec in selectedSpecs) {
                                if (spec.isSelected) {
                                    changedSelectedSpecList.add(spec.spec)
                                }
                            }
                            // data.name comes from the row bound here, and the list may be empty
                            // when every option has been unchecked.
                            this@SelectSpecAdapter.callback?.onSpecSelectChanged(data.name, changedSelectedSpecList)
                        }

                    })
                }
            bindingHolder.binding
                .subSpecList
                .adapter = adapter
        }
    }

    override fun getLayoutIdByType(viewType: Int): Int {
        return R.layout.tos_item_select_spec_list
    }


    /**
     * 输出信息：规格选项变化回调
     */
    interface ISpecChangeCallback {
        /**
         * selectedSpecs holds only the options whose isSelected is true, in list order.
         */
        fun onSpecSelectChanged(specName: String, selectedSpecs: ArrayList<Specs>)
    }

    /**
     * 输出信息：规格数据
     */
    data class SelectSpecInfo(val name: String, val specList: List<Specs>, val defaultPosition: Int)


    /**
     * isSelected is changed in place by the sub adapter's check listener, so it always holds the
     * latest state for its option.
     */
    data class SpecItemInfo(var isSelected: Boolean = false, val spec: Specs)

    /**
     * 输入信息：子规格单选/复选布局
     */
    class SelectSpecSubAdapter(specList: List<SpecItemInfo>)
        : BaseBindingAdapter<SpecItemInfo>(specList) {

        /** 回调 */
        private var callback: ISpecSelectCallback? = null
        /** 规格选择回调 */
        fun setOnSpecSelectStateChangeCallback(selectCallback: ISpecSelectCallback) {
            callback = selectCallback
        }

        /** 最后触发选中的位置 */
        private var lastSelectPosition = specList.indexOfFirst { it.isSelected }.coerceAtLeast(0)

        /**
         * The listener captures this bind's data but reads holder.adapterPosition when it fires,
         * so it compares the row's current position with lastSelectPosition.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: SpecItemInfo?, position: Int) {
            if (data != null) {
                val bindingHolder = getBindingHolder<TosItemSelectSpecSubListBinding>(holder)
                //子规格数据
                bindingHolder.binding
                    .setSpec(data)
                //规格类型
                bindingHolder.binding
                    .setIsMultipleChoice(data.spec.isMultiChoice == 1)
                //选中监听
                val checkedChangedListener = object : CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                        //更新规格信息
                        if (0 == data.spec.isMultiChoice) {//单选
                            // lastSelectPosition starts at the first preselected index, or 0 when
                            // none is preselected. Example: last is 0 and row 2 is checked, so row
                            // 0 is cleared and redrawn, row 2 is set and redrawn, and last becomes
                            // 2. Unchecking, or checking the row already recorded, only updates
                            // that row's flag.
                            if (isChecked && holder.adapterPosition != lastSelectPosition) {
                                //取消上一个 + 选中当前
                                mData[lastSelectPosition].isSelected = false
                                notifyItemChanged(lastSelectPosition, mData[lastSelectPosition])
                                data.isSelected = isChecked
                                lastSelectPosition = holder.adapterPosition
                                notifyItemChanged(holder.adapterPosition, data)
                            } else {//取消当前位置选择 || 选择同一位置
                                data.isSelected = isChecked
                            }
                        } else {//多选
                            data.isSelected = isChecked
                        }
                        // The full item list is sent, unselected options included, and the
                        // receiver filters it.
                        callback?.onSelectChanged(mData)
                    }
                }
                // Both buttons share one listener, so single and multiple choice go through the
                // same branch logic above.
                bindingHolder.binding
                    .btnRadio
                    .setOnCheckedChangeListener(checkedChangedListener)
                bindingHolder.binding
                    .btnCheck
                    .setOnCheckedChangeListener(checkedChangedListener)
            }

        }

        override fun getLayoutIdByType(viewType: Int): Int {
            return R.layout.tos_item_select_spec_sub_list
        }
    }

    /**
     * 输出信息：回调
     */
    interface ISpecSelectCallback {
        /** 选择状态变更回调 */
        fun onSelectChanged(selectedSpecs: List<SpecItemInfo>)
    }
}
