/*
 * ViewPager that wraps both touch entry points in the same guard; everything else is the stock
 * pager's behaviour.
 */
package com.talvirio.lifeseller.ui.adapter.forfood;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the photo viewer. A pinch on a zoomable page can end with a pointer index the pager
 * no longer knows; such a touch is dropped instead of crashing.
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Not intercepting leaves the event with the child page, such as the zoomable image.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Reported as not handled, so this one event is lost instead of the exception reaching
            // the app.
            return false;
        }
    }
}
