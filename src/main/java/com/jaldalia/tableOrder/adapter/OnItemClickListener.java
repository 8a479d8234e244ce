package com.jaldalia.tableOrder.adapter;

import android.view.View;

/**
 * 列表选项单击监听
 */
public interface OnItemClickListener{

    /** 列表点击事件处理
     * @param position        点击的第几项
     * @param v               点击了这个子布局
     */
    void onItemClick(int position, View v);
}
