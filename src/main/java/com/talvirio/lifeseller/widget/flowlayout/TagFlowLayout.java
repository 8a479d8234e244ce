/*
 * Turns each adapter position into a child view in order, so a child's index equals its position,
 * and keeps the views' selected state in step with the adapter's selection set. setAdapter links
 * the adapter back to this layout and reports any stored selection. Taps go through onTagClick,
 * which applies the max count. It then changes the set, the view and the listeners together in
 * select.
 */
package com.talvirio.lifeseller.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter. Tapping a tag toggles its selection, shown through the
 * view's selected state. With a max select count of 1 a tap moves the selection and the chosen tag
 * cannot be cleared; a larger count refuses taps beyond it; 0 or less means no limit.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> mAdapter;
    /**
     * -1 by default, which means no limit.
     */
    private int mMaxSelect = -1;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mAdapter = adapter;
        // Lets the adapter's setSelectedList redraw this layout later.
        adapter.mLayout = this;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = tagView(adapter, i);
            final int position = i;
            tag.setOnClickListener(v -> onTagClick(position));
            addView(tag);
        }
        // Marks the views that were selected before the adapter was set.
        refreshSelection();
        // Positions selected before the adapter was set are chosen ones: the select listener hears of them.
        if (adapter.mSelectListener != null) {
            for (int position : new ArrayList<>(adapter.mSelected)) {
                adapter.mSelectListener.onSelect(position, getChildAt(position));
            }
        }
    }

    private <T> View tagView(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    public void setMaxSelectCount(int count) {
        mMaxSelect = count;
    }

    void refreshSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            // Child index i is position i, because setAdapter adds the views in order.
            getChildAt(i).setSelected(mAdapter.mSelected.contains(i));
        }
    }

    private void onTagClick(int position) {
        Set<Integer> selected = mAdapter.mSelected;
        if (selected.contains(position)) {
            // With a single choice, tapping the chosen tag leaves it chosen.
            if (mMaxSelect == 1) return;
            select(position, false);
            return;
        }
        if (mMaxSelect == 1 && !selected.isEmpty()) {
            // Example with max 1: if {2} is selected and tag 4 is tapped, tag 2 is unselected
            // first (the unselect listener fires), then 4 is selected.
            select(selected.iterator().next(), false);
        } else if (mMaxSelect > 1 && selected.size() >= mMaxSelect) {
            // A full set ignores taps on new tags; tapping a selected tag still clears it through
            // the branch above.
            return;
        }
        select(position, true);
    }

    private void select(int position, boolean select) {
        View tag = getChildAt(position);
        tag.setSelected(select);
        if (select) {
            mAdapter.mSelected.add(position);
            if (mAdapter.mSelectListener != null) mAdapter.mSelectListener.onSelect(position, tag);
        } else {
            mAdapter.mSelected.remove(position);
            if (mAdapter.mUnselectListener != null) {
                mAdapter.mUnselectListener.unSelected(position, tag);
            }
        }
    }
}
