/*
 * Binds table detail records to swipeable list rows and sends each row's edit, delete, bind and
 * show-code actions to the adapter's click listener. createHolder gives each row full width and a
 * 12dp top margin, then hands off to the base holder creation. onBindViewHolder sets the binding
 * data and attaches fresh listeners on every bind. The position passed with each action is read
 * when the user taps, not when the row is bound.
 */
package com.jaldalia.tableOrder.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.databinding.TosItemTableListBinding
import com.jaldalia.tableOrder.net.resps.TosTableDetailResp
import com.jaldalia.tableOrder.widget.SwipeItemLayout
import com.belvivia.basis.utils.ScreenUtil

/**
 * 桌位管理
 */
class TosTableListAdapter : BaseBindingAdapter<TosTableDetailResp>() {


    override fun createHolder(view: View?, viewType: Int): RecyclerView.ViewHolder {
        view?.apply {
            // Replaces any existing layout params, so each row fills the width and sits 12dp below
            // the row above it.
            view?.layoutParams =
                    (RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
                        setMargins(0, ScreenUtil.getInstance().dip2px(12f), 0, 0)
                    }
        }
        return super.createHolder(view, viewType)
    }

    override fun getLayoutIdByType(viewType: Int): Int {
        return R.layout.tos_item_table_list
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: TosTableDetailResp?, position: Int) {
        // A null item returns before anything on the row is changed.
        if (null == data) {
            return
        }

        getBindingHolder<TosItemTableListBinding>(holder).binding.let {
            it.tableItem = data
            // isBound is true only when codeUrl is neither null nor empty.
            it.isBound = !TextUtils.isEmpty(data.codeUrl)
            // The listener captures this bind's data; getAdapterPosition is evaluated at click
            // time, so it reflects later moves and can be RecyclerView.NO_POSITION (-1) if the row
            // was removed.
            it.layoutSwipe.setSwipeActionListener(object : SwipeItemLayout.ISwipeActionListener {
                override fun onCLickEdit() {
                    // Actions are forwarded only when mOnItemClickListener implements
                    // IOnChildClickListener; a plain OnItemClickListener receives none of these
                    // four callbacks.
                    if (mOnItemClickListener is IOnChildClickListener) {
                        (mOnItemClickListener as IOnChildClickListener).onClickEdit(holder.getAdapterPosition(), data)
                    }
                }

                override fun onClickDelete() {
                    if (mOnItemClickListener is IOnChildClickListener) {
                        (mOnItemClickListener as IOnChildClickListener).onClickDelete(holder.getAdapterPosition(), data)
                    }
                }
            })
            it.tvBind.setOnClickListener {
                if (mOnItemClickListener is IOnChildClickListener) {
                    (mOnItemClickListener as IOnChildClickListener).onClickBind(holder.getAdapterPosition(), data)
                }
            }
            it.ivCode.setOnClickListener {
                if (mOnItemClickListener is IOnChildClickListener) {
                    (mOnItemClickListener as IOnChildClickListener).onClickShowCode(holder.getAdapterPosition(), data)
                }
            }
        }
    }

    /**
     * Extends the item listener with one callback per row action, each given the adapter position
     * and the bound record.
     */
    interface IOnChildClickListener : OnItemClickListener<TosTableDetailResp> {

        /**
         * 编辑
         * 删除
         * 绑定/修改绑定
         * 二维码
         */
        fun onClickEdit(position: Int, data: TosTableDetailResp)
        fun onClickDelete(position: Int, data: TosTableDetailResp)
        fun onClickShowCode(position: Int, data: TosTableDetailResp)
        fun onClickBind(position: Int, data: TosTableDetailResp)

    }

}
