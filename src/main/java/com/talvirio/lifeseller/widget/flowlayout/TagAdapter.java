/*
 * Holds the tag data and the selection set that TagFlowLayout reads and changes. The layout links
 * itself through mLayout when the adapter is set on it; until then, selections are only stored.
 */
package com.talvirio.lifeseller.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tag views of a TagFlowLayout and keeps which positions are selected. The select
 * and unselect listeners hear the user's taps, and the select listener also hears of the positions
 * selected before the adapter is set on its layout, or by a later setSelectedList.
 */
public abstract class TagAdapter<T> {
    private final List<T> mDatas;
    /**
     * Holds positions, not items; it is shared with TagFlowLayout, whose child at index i is the
     * tag for position i.
     */
    final Set<Integer> mSelected = new HashSet<>();
    /**
     * Null until TagFlowLayout.setAdapter runs; once set, it is what makes setSelectedList redraw
     * and notify.
     */
    TagFlowLayout mLayout;
    OnItemSelectListener mSelectListener;
    OnItemUnselectListener mUnselectListener;

    public TagAdapter(List<T> datas) {
        mDatas = datas;
    }

    public int getCount() {
        // A null list counts as empty, so the layout adds no tags.
        return mDatas == null ? 0 : mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Selects exactly these positions; positions outside the list (e.g. -1) are ignored. */
    public void setSelectedList(int... positions) {
        mSelected.clear();
        for (int position : positions) {
            // Duplicates collapse in the set; for example (2, 2, 7, -1) with five items selects
            // only 2.
            if (position >= 0 && position < getCount()) mSelected.add(position);
        }
        if (mLayout != null) {
            mLayout.refreshSelection();
            // Iterates over a copy, so a listener that changes the selection does not disturb the
            // loop.
            for (int position : new ArrayList<>(mSelected)) {
                if (mSelectListener != null) mSelectListener.onSelect(position, mLayout.getChildAt(position));
            }
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnItemUnselectListener(OnItemUnselectListener listener) {
        mUnselectListener = listener;
    }

    public interface OnItemSelectListener {
        void onSelect(int position, View view);
    }

    public interface OnItemUnselectListener {
        void unSelected(int position, View view);
    }
}
