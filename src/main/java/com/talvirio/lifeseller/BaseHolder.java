/*
 * Wraps a row view for BaseAdapter. Child lookups are cached in a SparseArray keyed by id, so
 * rebinding a recycled row skips findViewById. The cast to V is unchecked, so asking for the wrong
 * view type fails only where the result is used.
 */
package com.talvirio.lifeseller;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of BaseAdapter; getView(id) looks each child up once and caches it.
 */
public class BaseHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View getView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = mViews.get(id);
        // A missing id stores null, which reads as absent, so the lookup runs again on the next
        // call.
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return (V) view;
    }
}
