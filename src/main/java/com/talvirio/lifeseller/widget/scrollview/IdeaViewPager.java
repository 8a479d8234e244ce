/*
 * Shares touch handling with its parent, so horizontal swipes page the images while mostly
 * vertical drags go back to the scroll view.
 */
package com.talvirio.lifeseller.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** The header image pager; it keeps horizontal drags from being taken by the scroll view. */
public class IdeaViewPager extends ViewPager {
    private float mDownX;
    private float mDownY;

    public IdeaViewPager(Context context) {
        super(context);
    }

    public IdeaViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            // Claims the gesture on touch-down, so the parent cannot take it before the drag
            // direction is known.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getY() - mDownY) > Math.abs(ev.getX() - mDownX)) {
            // For example, a move of 5 px across and 20 px down hands the gesture back to the
            // parent.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
