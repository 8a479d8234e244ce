/*
 * Base RecyclerView adapter that keeps its own list of items and leaves three steps to subclasses:
 * the layout id for each view type, building the holder from the inflated view, and binding one
 * item. Each inflated item view gets a click handler that looks up the item at click time, offers
 * it to onInterceptItemClick and then to the registered listener. notifyRefresh replaces the list
 * through a DiffUtil pass, and notifyAddMore appends items with a range insert.
 */
package com.jaldalia.tableOrder.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView Adapter 基类
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter, since both constructors create a fresh ArrayList; this lets
     * notifyRefresh clear and refill it without touching the caller's list.
     */
    protected List<T> mData;
    protected OnItemClickListener<T> mOnItemClickListener;

    private CommonDiffCallback<T> mDiffCallback = new CommonDiffCallback<>();

    public BaseRecyclerAdapter() {
        this.mData = new ArrayList<>();
    }

    public BaseRecyclerAdapter(List<T> dataList) {
        this.mData = new ArrayList<>();
        // A null dataList makes ArrayList.addAll throw a NullPointerException.
        this.mData.addAll(dataList);
    }

    /**
     * 获取对应holder view的布局id
     *
     * @param viewType 用于区分类型的值
     * @return layoutid
     */
    protected abstract int getLayoutIdByType(int viewType);

    /**
     * 创建viewHolder
     *
     * @param view     view
     * @param viewType view类型
     * @return viewholder
     */
    protected abstract RecyclerView.ViewHolder createHolder(View view, int viewType);

    /**
     * 将数据绑定到viewholder
     *
     * @param holder   viewHolder
     * @param item     item Data
     * @param position 位置
     */
    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, T item, int position);


    /**
     * When true, the parent is passed to inflate (with attachToRoot false), so the root's layout_*
     * attributes become layout params; when false, they are ignored.
     */
    protected boolean itemHasParent() {
        return true;
    }

    /**
     * Return true to consume the click so the OnItemClickListener is not called.
     */
    protected boolean onInterceptItemClick(View view, T item, int position) {
        return false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(
                        getLayoutIdByType(viewType),
                        itemHasParent() ? parent : null,
                        false
                );
        RecyclerView.ViewHolder holder = createHolder(view, viewType);
        view.setOnClickListener(v -> {
            // Position is read when the click happens rather than captured here, because the
            // holder is reused for other rows; an unbound holder gives a negative value, which the
            // next check drops.
            int pos = holder.getAdapterPosition();
            if (mData == null || pos < 0 || pos >= mData.size()) return;
            if (onInterceptItemClick(v, mData.get(pos), pos)) return;
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, mData.get(pos), pos);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // An empty list or an out-of-range position gives a null item, so subclass binding must
        // accept null.
        T item = mData.isEmpty() || position < 0 || position >= mData.size() ? null : mData.get(position);
        onBindViewHolder(holder, item, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        T item = mData.isEmpty() || position < 0 || position >= mData.size() ? null : mData.get(position);
        onBindViewHolder(holder, item, position, payloads);
    }

    /**
     * Default calls super, which falls back to the two-argument bind and rebinds the whole row;
     * override it to apply payloads partially.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, T item, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T t, int position);
    }

    public void notifyRefresh(List<T> newList) {
        // After this call mData holds the contents of newList, or is empty when newList is null.
        RecyclerDiffUtils.diff(mData, newList, this, mDiffCallback);
    }

    public void notifyAddMore(List<T> addItems) {
        if (addItems == null || addItems.isEmpty()) return;
        int size = mData.size();
        mData.addAll(addItems);
        // Example: with 3 items and 2 added, the new rows are reported as inserted from position
        // 3, count 2.
        notifyItemRangeInserted(size, addItems.size());
    }
}
