/*
 * Spaces RecyclerView rows apart and paints a divider in each gap. hasDivider decides for each
 * row, from its adapter position and the item count. getItemOffsets and onDraw both use it with
 * the same thickness, so the painted strip fills exactly the space reserved for it. Any
 * orientation other than RecyclerView.VERTICAL is laid out as horizontal.
 */
package com.belvivia.basis.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable between list rows: below each row for a vertical list (orientation 1), to the
 * right of each for a horizontal one (0), at least 1px thick. The divider after the last row is drawn only when
 * setShowLast(true).
 */
public class DefaultItemDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final Drawable mDivider;
    private boolean mShowLast;

    public DefaultItemDecoration(Context context, int orientation, int dividerRes) {
        mOrientation = orientation;
        // Without a context the divider is null, and hasDivider then turns off every gap.
        mDivider = context == null ? null : ContextCompat.getDrawable(context, dividerRes);
    }

    public void setShowLast(boolean showLast) {
        mShowLast = showLast;
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        if (mDivider == null) {
            return false;
        }
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Example: with 5 items, position 4 is the last and gets a gap only when mShowLast is set.
        // A detached row at NO_POSITION never gets one.
        return position != RecyclerView.NO_POSITION && (mShowLast || position < count - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == RecyclerView.VERTICAL) {
            // Drawables with no intrinsic size report -1, so the gap falls back to 1px.
            outRect.set(0, 0, 0, Math.max(1, mDivider.getIntrinsicHeight()));
        } else {
            outRect.set(0, 0, Math.max(1, mDivider.getIntrinsicWidth()), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are visited, so rows off screen draw nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == RecyclerView.VERTICAL) {
                // Adding the row's margin and translation keeps the divider against the row while
                // it animates.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + Math.max(1, mDivider.getIntrinsicHeight()));
            } else {
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                // Spans the parent's padded height, starting just past the row's right edge and
                // margin.
                mDivider.setBounds(left, parent.getPaddingTop(), left + Math.max(1, mDivider.getIntrinsicWidth()),
                        parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
