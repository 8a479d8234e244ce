/*
 * Derives two values from the vertical scroll offset: a 0 to 1 fraction for the color listener,
 * and the index of the last section whose start offset has been passed. The pager and title bar
 * height come from setViewPager, and the offsets from setArrayDistance. Without a pager, no
 * fraction is reported.
 */
package com.talvirio.lifeseller.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scroll view over a page with a header image pager and sections that start at the given
 * offsets. While scrolling it reports how far the pager has scrolled away under the title bar
 * (0 to 1) and which section is on top; setPosition scrolls to a section.
 */
public class IdeaScrollView extends ScrollView {
    private IdeaViewPager mViewPager;
    private int mHeaderHeight;
    private List<Integer> mDistances = new ArrayList<>();
    /**
     * Starts at -1, so the first scroll event always reports a section.
     */
    private int mSelected = -1;
    private OnScrollChangedColorListener mColorListener;
    private OnSelectedIndicateChangedListener mIndicateListener;

    public IdeaScrollView(Context context) {
        super(context);
    }

    public IdeaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** headerHeight is the title bar height that covers the top of the page. */
    public void setViewPager(IdeaViewPager viewPager, int headerHeight) {
        mViewPager = viewPager;
        mHeaderHeight = headerHeight;
    }

    public void setArrayDistance(List<Integer> distances) {
        // Copied, so later changes to the caller's list are not seen.
        mDistances = new ArrayList<>(distances);
    }

    public void setPosition(int position) {
        if (position >= 0 && position < mDistances.size()) {
            // Scrolls so that the section's start offset is at the top; an index outside the list
            // does nothing.
            smoothScrollTo(0, mDistances.get(position));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mColorListener != null && mViewPager != null) {
            // The minimum of 1 avoids division by zero when the pager is not taller than the bar.
            // Example: a 600 px pager under a 100 px bar gives a range of 500, so t = 250 reports
            // 0.5 and t ≥ 500 reports 1.
            int range = Math.max(1, mViewPager.getHeight() - mHeaderHeight);
            float percentage = Math.max(0f, Math.min(1f, (float) t / range));
            mColorListener.onChanged(percentage);
            mColorListener.onChangedFirstColor(percentage);
            // The second color gets the complement, so 0.2 becomes 0.8.
            mColorListener.onChangedSecondColor(1 - percentage);
        }
        int selected = 0;
        for (int i = 0; i < mDistances.size(); i++) {
            // Keeps the last section that starts at or above t; offsets [0, 800, 1500] with t =
            // 900 give 1, and below the first offset it stays 0.
            if (t >= mDistances.get(i)) selected = i;
        }
        // Reports only when the section changes, not on every scrolled pixel.
        if (selected != mSelected) {
            mSelected = selected;
            if (mIndicateListener != null) mIndicateListener.onSelectedChanged(selected);
        }
    }

    public void setOnScrollChangedColorListener(OnScrollChangedColorListener listener) {
        mColorListener = listener;
    }

    public void setOnSelectedIndicateChangedListener(OnSelectedIndicateChangedListener listener) {
        mIndicateListener = listener;
    }

    public interface OnScrollChangedColorListener {
        void onChanged(float percentage);

        void onChangedFirstColor(float percentage);

        void onChangedSecondColor(float percentage);
    }

    public interface OnSelectedIndicateChangedListener {
        void onSelectedChanged(int position);
    }
}
