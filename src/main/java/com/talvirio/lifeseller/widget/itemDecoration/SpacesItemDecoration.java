/*
 * Gives every item the same inset on all sides, so the gap between two items is twice that inset.
 */
package com.talvirio.lifeseller.widget.itemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Half of space px on every side of each item, so neighbouring items sit space px apart. */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    public SpacesItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // Integer half: a space of 15 gives 7 per side, so neighbours sit 14 px apart and the list
        // edges get 7 px.
        int half = mSpace / 2;
        outRect.set(half, half, half, half);
    }
}
