/*
 * A LinearLayoutManager whose smooth scrolls stop with the target item's start at the top edge of
 * the list, pushed down by the R.dimen.heart_anim_init_x dimension. smoothScrollToPosition makes a
 * new TopSmoothScroller for each call. The scroller reads that offset through the Context that
 * every constructor stores.
 */
package com.talvirio.lifeseller.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.R;

/**
 * 平滑滚动时将目标项对齐到顶部（加上固定偏移）
 */
public class FoodTopLayoutManager extends LinearLayoutManager {

    /**
     * The inner scroller reads the offset dimension through this Context.
     */
    private Context mContext;

    public FoodTopLayoutManager(Context context) {
        super(context);
        mContext = context;
    }

    public FoodTopLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        mContext = context;
    }

    public FoodTopLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class TopSmoothScroller extends LinearSmoothScroller {

        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // snapPreference and the end bounds are ignored, so the item aligns to the top from
            // either direction. For example, viewStart 300, boxStart 0 and offset 20 give -280,
            // which leaves the view starting at 20.
            return (int) (boxStart - viewStart + mContext.getResources().getDimension(R.dimen.heart_anim_init_x));
        }
    }
}
