/*
 * Adds list-editing helpers over the mData list inherited from BaseRecyclerAdapter, each pairing
 * one change to mData with the matching RecyclerView notification, and creates BaseDataBindHolder
 * rows that subclasses cast back with getBindingHolder.
 */
package com.jaldalia.tableOrder.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalia.tableOrder.adapter.holder.BaseDataBindHolder;

import java.util.List;

public abstract class BaseBindingAdapter<T> extends BaseRecyclerAdapter<T> {

    public BaseBindingAdapter() {
    }

    public BaseBindingAdapter(List<T> data) {
        super(data);
    }

    /**
     * 设置数据
     *
     * @param data
     */
    public void newData(List<T> data) {
        // Clears and then refills the same mData list and redraws every row, since the old and new
        // lists are not compared.
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     *
     * @param entities
     */
    public void append(List<T> entities) {
        // The size is read before addAll so the inserted range starts at the old end: five items
        // plus three gives notifyItemRangeInserted(5, 3).
        int count = mData.size();
        mData.addAll(entities);
        notifyItemRangeInserted(count, entities.size());
    }

    /**
     * 在指定位置添加数据
     *
     * @param position
     * @param bean
     */
    public void add(int position, T bean) {
        mData.add(position, bean);
        notifyItemInserted(position);
    }

    /**
     * 删除指定位置的条目
     *
     * @param position
     */
    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * 更新指定位置的Item
     *
     * @param position
     * @param bean
     */
    public void update(int position, T bean) {
        // mData is updated, and the bean also travels as a payload to the bind call.
        mData.set(position, bean);
        notifyItemChanged(position, bean);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(View rootView, int viewType) {
        return new BaseDataBindHolder<>(rootView);
    }

    protected <BD extends ViewDataBinding> BaseDataBindHolder<BD> getBindingHolder(RecyclerView.ViewHolder holder) {
        // Unchecked: only holders built by createHolder are known to be BaseDataBindHolder, and
        // the BD type itself is not verified.
        return (BaseDataBindHolder<BD>) holder;
    }
}
