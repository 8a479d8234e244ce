/*
 * Makes smooth scrolls bring the target item's start edge to the start of the RecyclerView,
 * instead of scrolling only as far as needed to make it visible. smoothScrollToPosition builds a
 * new inner scroller for each call, gives it the target position and starts it; the scroller keeps
 * the default speed and changes only the distance it computes.
 */
package com.jaldalia.tableOrder.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class AdvertiseLinearLayoutManager extends LinearLayoutManager {

    public AdvertiseLinearLayoutManager(Context context) {
        super(context);
    }

    public AdvertiseLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public AdvertiseLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /*重写smoothScrollToPosition方法，使用自定义的LinearSmoothScroller将目标项滚动到起始位置*/
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        AdvertiseLinearSmoothScroller linearSmoothScroller = new AdvertiseLinearSmoothScroller(recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    class AdvertiseLinearSmoothScroller extends LinearSmoothScroller {

        public AdvertiseLinearSmoothScroller(Context context) {
            super(context);
        }

        /**
         * Returns the default speed unchanged, so scroll timing matches a plain
         * LinearSmoothScroller and only the distance differs.
         */
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return super.calculateSpeedPerPixel(displayMetrics);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // snapPreference and viewEnd are ignored, so the distance is always boxStart minus
            // viewStart. For a view starting at 300 px in a box starting at 0, the distance is
            // -300, which lines the view up with the start even when it is already fully visible.
            return boxStart - viewStart;
        }
    }

}
