// Stand-in for AndroidSwipeLayout (com.daimajia.swipe, not served): a FrameLayout whose last child
// (the surface) can be dragged left to uncover its first child (the bottom view, at the right).
// PullOut pulls the bottom view in beside the surface; LayDown leaves it in place underneath.
// A drag past half the bottom's width opens it, otherwise it closes again.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    public enum ShowMode {
        LayDown, PullOut
    }

    /** Told when the layout opens or closes. */
    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private ShowMode mShowMode = ShowMode.PullOut;
    private SwipeListener mListener;
    private int mOffset;
    private boolean mOpen;
    private float mDownX;
    private float mDownY;
    private int mStartOffset;
    private final int mTouchSlop;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        mShowMode = mode;
        requestLayout();
    }

    public void setSwipeListener(SwipeListener listener) {
        mListener = listener;
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int bottomWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getMeasuredWidth();
    }

    /**
     * The surface jumps to its place at once, unlike the library's open(), which slides it by
     * default.
     */
    public void open() {
        mOffset = -bottomWidth();
        placeChildren();
        if (!mOpen) {
            mOpen = true;
            if (mListener != null) {
                mListener.onOpen(this);
            }
        }
    }

    public void close() {
        mOffset = 0;
        placeChildren();
        if (mOpen) {
            mOpen = false;
            if (mListener != null) {
                mListener.onClose(this);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mOpen) {
            mOffset = -bottomWidth();
        }
        placeChildren();
    }

    private void placeChildren() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        surface.layout(mOffset, surface.getTop(), mOffset + surface.getMeasuredWidth(), surface.getBottom());
        if (getChildCount() > 1) {
            View bottom = getChildAt(0);
            int width = bottom.getMeasuredWidth();
            int left = mShowMode == ShowMode.PullOut ? mOffset + surface.getMeasuredWidth() : getWidth() - width;
            bottom.layout(left, bottom.getTop(), left + width, bottom.getBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mStartOffset = mOffset;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - mDownX;
            if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onInterceptTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset = Math.max(-bottomWidth(), Math.min(0, mStartOffset + (int) (ev.getX() - mDownX)));
                placeChildren();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mOffset < -bottomWidth() / 2) {
                    open();
                } else {
                    close();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
