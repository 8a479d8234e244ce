/*
 * DiffUtil callback over an old and a new list that must both be set before calculateDiff runs.
 * Identity and content checks both use equals, so an item whose fields changed counts as removed
 * and inserted rather than changed.
 */
package com.jaldalia.tableOrder.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * 通用列表比较
 */
public class CommonDiffCallback<T> extends DiffUtil.Callback {

    private List<T> mOldData;//老数据集合
    private List<T> mNewData;//新数据集合

    public void setOldData(List<T> olds) {
        mOldData = olds;
    }

    public void setNewData(List<T> news) {
        mNewData = news;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as size 0, so diffing from or to null works as an empty list.
        return mOldData == null ? 0 : mOldData.size();
    }

    @Override
    public int getNewListSize() {
        return mNewData == null ? 0 : mNewData.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return diffItem(oldItemPosition, newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return diffItem(oldItemPosition, newItemPosition);
    }

    private boolean diffItem(int oldItemPosition, int newItemPosition) {
        int oldListSize = getOldListSize();
        int newListSize = getNewListSize();
        T oldItem = oldItemPosition < 0 || oldItemPosition >= oldListSize ? null : mOldData.get(oldItemPosition);
        T newItem = newItemPosition < 0 || newItemPosition >= newListSize ? null : mNewData.get(newItemPosition);
        // An out-of-range position or a null old entry gives false, so two null entries never
        // match.
        return oldItem != null && oldItem.equals(newItem);
    }

}
