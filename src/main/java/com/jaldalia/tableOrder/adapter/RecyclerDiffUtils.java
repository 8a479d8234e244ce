/*
 * Computes a diff between an adapter's list and a new list, copies the new contents into the old
 * list, and then dispatches the changes.
 */
package com.jaldalia.tableOrder.adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RecyclerDiffUtils {
    public static <T> void diff(List<T> oldList, List<T> newList, RecyclerView.Adapter adapter, CommonDiffCallback<T> callback){
        callback.setOldData(oldList);
        callback.setNewData(newList);
        // The diff must be calculated before clear, because the callback holds the same oldList
        // object; clearing first would make its old size 0.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callback);
        oldList.clear();
        if(newList != null){
            oldList.addAll(newList);
        }
        diffResult.dispatchUpdatesTo(adapter);
    }
}
